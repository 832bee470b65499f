package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.Activity.SignUp;
import com.ralvitro.mechanicapp.Activity.SignUpTest;
import com.ralvitro.mechanicapp.common.Prefrences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Choose the app language on its own screen and in the sign-up and profile popups. */
public class LanguageTest extends ServerTestBase {

    /** Clicks the radio button of the row at position in a language list. */
    private static void pick(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The radio button of the row at position, once the list is laid out. */
    private static RadioButton row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rb_lang);
    }

    /** Clicks a view the way the user can: only when it is on screen. */
    static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
    }

    private static void assertLanguage(Activity activity, String code, String name) {
        assertEquals(code, Prefrences.getInstance().getLanguage(activity));
        assertEquals(name, Prefrences.getInstance().getLanguageValue(activity));
        assertEquals(code, activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageScreenStoresChoiceAndLoginShowsIt() {
        LoginActivity login = loginScreen();
        assertEquals("English", login.tvSelectedLangauge.getText().toString());
        assertEquals("Login", login.tvTitle.getText().toString());
        tap(login.llLanguage);
        Intent started = nextStarted(login);
        LanguageActivity language = launch(LanguageActivity.class, started);
        assertEquals(9, language.rlLanguage.getAdapter().getItemCount());
        pick(language.rlLanguage, 1);
        assertLanguage(language, "hi", "Hindi");
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        assertTrue(language.isFinishing());

        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);   // redraws the login screen
        LoginActivity again = loginScreen();
        assertEquals("Hindi", again.tvSelectedLangauge.getText().toString());
        assertEquals("लॉगिन", again.tvTitle.getText().toString());
    }

    @Test
    public void signUpSpinnerAndPopupsStoreChoiceThatPopupsTick() {
        SignUp signUp = launch(SignUp.class);
        // The handler sets its spinner's selection again; like a device's, this spinner reports
        // only a change, where Robolectric's default would report every call and recurse.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            SignUpTest.choose(signUp.findViewById(R.id.spLanguagePreference), "Gujarati");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertLanguage(signUp, "gu", "Gujarati");
        tap(signUp.findViewById(R.id.iv_lang));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(row(popup.findViewById(R.id.rVLang), 8).isChecked());
        pick(popup.findViewById(R.id.rVLang), 2);
        assertLanguage(signUp, "bn", "Bangla");

        signIn();
        ProfileActivity profile = launch(ProfileActivity.class);
        tap(profile.ivLang);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pick(profile.rVLang, 1);
        assertLanguage(profile, "hi", "Hindi");
        assertEquals("Hindi", profile.tvLanguage.getText().toString());
    }
}

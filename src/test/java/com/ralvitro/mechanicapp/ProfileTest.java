/*
 * Exercises the profile screen against the test server: the details it shows, the bank-details
 * form with its checks and edit limit, the KYC-pending state, offline start, photo upload and the
 * language popup. open goes from home to the profile and waits until the name is filled in. dialog
 * and message read the most recent AlertDialog the screen raised. Bank changes go through tvEdit,
 * whose dialog text depends on KYC status and how many saves have been made, and then through
 * tvSave. The tests check toasts, field errors and whether tvSave is visible.
 */
package com.ralvitro.mechanicapp;

import static com.ralvitro.mechanicapp.Activity.SignUpTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.Activity.SignUpTest;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The profile screen. */
public class ProfileTest extends ServerTestBase {

    /** Opens the profile from home and waits for the server's details. */
    private static ProfileActivity open(Intent homeIntent) {
        HomeActivity home = launch(HomeActivity.class, homeIntent);
        home.rlMyProfile.performClick();
        ProfileActivity p = launch(ProfileActivity.class, nextStarted(home));
        // The name stays empty until the server's details arrive, so settle from SignUpTest waits
        // for it.
        settle(() -> p.tvName.getText().length() > 0);
        return p;
    }

    private static AlertDialog dialog() {
        // Casts the latest dialog to the AndroidX AlertDialog, so any other kind of dialog fails
        // here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog d) {
        // Reads the text in the dialog's standard android.R.id.message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static void setBank(ProfileActivity p, String paytm, String holder, String account, String ifsc) {
        p.etPtm.setText(paytm);
        p.etAccountHolder.setText(holder);
        p.etBankNo.setText(account);
        p.etIFSC.setText(ifsc);
    }

    @Test
    public void profileShowsServerDetailsAndKeepsBankDetails() {
        ProfileActivity p = open(signIn());
        assertEquals("Ravi Kumar", p.tvName.getText().toString());
        assertEquals(MOBILE, p.tvMobile.getText().toString());
        assertEquals("LC1001", p.tvLoyality.getText().toString());
        assertEquals("Sharma Auto Spares", p.tvDistributorName.getText().toString());
        assertEquals("1550", p.tvBalancePoint.getText().toString());
        assertEquals("12 MG Road, Pune", p.tvLocation.getText().toString());

        p.tvEdit.performClick();
        // The first edit shows the count message; the negative button dismisses it and leaves the
        // form open for input.
        assertEquals(p.getString(R.string.count_message), message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        setBank(p, "9876543210", "Ravi Kumar", "123456789012", "SBIN0001234");
        p.tvSave.performClick();
        settle(() -> "Bank details saved".equals(lastToast()));

        // A fresh screen reloads from the server, so the saved values and their Pending status
        // show the server kept them.
        ProfileActivity again = launch(ProfileActivity.class);
        settle(() -> "123456789012".equals(again.etBankNo.getText().toString()));
        assertEquals("9876543210", again.etPtm.getText().toString());
        assertEquals("Ravi Kumar", again.etAccountHolder.getText().toString());
        assertEquals("SBIN0001234", again.etIFSC.getText().toString());
        assertEquals("Pending", again.etBankStatus.getText().toString());
    }

    @Test
    public void bankDetailsAreCheckedAndEditableThreeTimes() {
        ProfileActivity p = open(signIn());
        p.tvEdit.performClick();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Each save checks one field at a time and marks the first bad one: a five-digit etPtm
        // number is flagged before the empty fields are reached.
        setBank(p, "98765", "", "", "");
        p.tvSave.performClick();
        assertEquals(p.getString(R.string.ptmNo_valid), String.valueOf(p.etPtm.getError()));
        setBank(p, "9876543210", "Ravi Kumar", "1234", "");
        p.tvSave.performClick();
        assertEquals(p.getString(R.string.accountNo_valid), String.valueOf(p.etBankNo.getError()));
        setBank(p, "9876543210", "Ravi Kumar", "123456789012", "SBIN");
        p.tvSave.performClick();
        assertEquals(p.getString(R.string.ifsc_valid), String.valueOf(p.etIFSC.getError()));

        p.etIFSC.setText("SBIN0001234");
        // The three refused saves above do not count toward the limit: three saves still succeed
        // after them.
        for (int edit = 1; edit <= 3; edit++) {
            // The first pass reuses the edit already open; each later pass reopens edit first.
            if (edit > 1) p.tvEdit.performClick();
            // The previous save already left "Bank details saved" as the last toast, so only a
            // rise in the count shows this save's reply has come.
            int toasts = ShadowToast.shownToastCount();
            p.tvSave.performClick();
            settle(() -> ShadowToast.shownToastCount() > toasts);   // the save's reply: the dialog is shared
            assertEquals("Bank details saved", lastToast());
        }
        // A fourth edit shows the exceed-limit message and hides save.
        p.tvEdit.performClick();
        assertEquals(p.getString(R.string.exceed_limit_message), message(dialog()));
        assertEquals(View.GONE, p.tvSave.getVisibility());
    }

    @Test
    public void pendingKycHidesCardAndRefusesBankEdit() {
        // A second mechanic whose KYC is pending; its loyalty row is hidden, and edit shows the
        // edit message with save hidden.
        ProfileActivity p = open(signIn(loginScreen(), "9123456780", "test456"));
        assertEquals("Pending", p.tvKYCStatus.getText().toString());
        assertEquals(View.GONE, p.llLoyality.getVisibility());
        p.tvEdit.performClick();
        assertEquals(p.getString(R.string.edit_message), message(dialog()));
        assertEquals(View.GONE, p.tvSave.getVisibility());
    }

    @Test
    public void editOfflineBeforeAnyProfileOffersNothing() {
        // With network(null) the screen toasts no_internet and loads no profile, and edit then
        // leaves save hidden.
        network(null);
        ProfileActivity p = launch(ProfileActivity.class);
        assertEquals(p.getString(R.string.no_internet), lastToast());
        p.tvEdit.performClick();
        assertEquals(View.GONE, p.tvSave.getVisibility());
    }

    @Test
    public void photoIsCroppedSquareAndStoredOnServer() throws IOException {
        ProfileActivity p = open(signIn());
        // pickAndCrop from SignUpTest picks an image and crops it through the editProfile control,
        // which starts the upload.
        SignUpTest.pickAndCrop(p, p.editProfile);
        settle(() -> "Uploaded Successfully".equals(lastToast()));
        String photo = Prefrences.getInstance().getPartnerUrl(p);
        // The stored photo name starts with "Photograph_", and the server's profile JSON holds the
        // same name under "PHOTO".
        assertTrue(photo, photo.startsWith("Photograph_"));
        String profile = SignUpTest.serverGet("mechanic/profile", Prefrences.getInstance().getToken(p));
        assertTrue(profile, profile.contains("\"PHOTO\":\"" + photo + "\""));
    }

    @Test
    public void languagePickedInPopupIsKeptAfterUpdate() {
        ProfileActivity p = open(signIn());
        // The language at index 1 of the list is the one picked below; its stored code is expected
        // to be "hi".
        String hindi = UtilityMethods.getLanguage(p).get(1);
        p.ivLang.performClick();
        AlertDialog popup = dialog();
        RecyclerView list = popup.findViewById(R.id.rVLang);
        // Rows in the popup exist only after a layout pass, so this waits until position 1 has a
        // view holder.
        settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_lang).performClick();
        assertEquals(hindi, p.tvLanguage.getText().toString());
        assertEquals("hi", Prefrences.getInstance().getLanguage(p));
        // Update finishes the screen and starts it again; the restarted screen must still show the
        // picked language.
        popup.findViewById(R.id.btnUpdate).performClick();
        assertTrue(p.isFinishing());
        ProfileActivity restarted = launch(ProfileActivity.class, nextStarted(p));
        assertEquals(hindi, restarted.tvLanguage.getText().toString());
    }
}

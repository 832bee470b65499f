package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralvitro.mechanicapp.Activity.RewardCategory;
import com.ralvitro.mechanicapp.common.Prefrences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import loyaltyserver.LoyaltyServer;

public class HomeTest extends ServerTestBase {

    /** Logs a mechanic in through the login screen and opens the home screen it leads to. */
    static HomeActivity home(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class);
        login.etMobile.setText(mobile);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = launch(HomeActivity.class, nextStarted(login));
        waitFor(() -> home.tvPoint.getText().length() > 0);
        return home;
    }

    /** HTTP status of a GET of the server replacement with the given session token. */
    int status(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestProperty("Authorization", "Basic x");
        c.setRequestProperty("token", token);
        return c.getResponseCode();
    }

    @Test
    public void homeShowsNamePointsAndBadgesAndOpensRewards() {
        HomeActivity home = home(MOBILE, PASSWORD);
        assertEquals("1550", home.tvPoint.getText().toString());
        assertEquals("Ravi Kumar", home.tvName.getText().toString());
        assertEquals(MOBILE, home.tvMobile.getText().toString());
        assertEquals(View.GONE, home.tvCartBadge.getVisibility());
        assertEquals(View.VISIBLE, home.tvNotificationBadge.getVisibility());
        assertEquals("1", home.tvNotificationBadge.getText().toString());

        home.rlRedemption.performClick();
        assertEquals(RewardCategory.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void kycPendingMechanicIsKeptOutOfRedemptionAndRefer() {
        HomeActivity home = home("9123456780", "test456");
        assertEquals("200", home.tvPoint.getText().toString());
        home.rlRedemption.performClick();
        assertEquals("Pending Kyc Details", lastToast());
        home.llEarnRefer.performClick();
        assertEquals("Pending Kyc Details", lastToast());
        assertNull(nextStarted(home));
    }

    @Test
    public void logoutEndsSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = home(MOBILE, PASSWORD);
        String token = Prefrences.getInstance().getToken(home);
        assertEquals(200, status("mechanic/points", token));

        home.ivLogout.performClick();
        waitFor(home::isFinishing);
        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", Prefrences.getInstance().getToken(home));
        assertEquals(403, status("mechanic/points", token));
    }

    @Test
    public void backAsksBeforeExit() {
        HomeActivity home = home(MOBILE, PASSWORD);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit from app?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateUntilCancelledButForceAlways() throws Exception {
        restartServerWithVersion("NORMAL");
        HomeActivity home = home(MOBILE, PASSWORD);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(update).getTitle().toString());
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        ShadowAlertDialog.reset();
        home(MOBILE, PASSWORD);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        restartServerWithVersion("FORCE");
        home = home(MOBILE, PASSWORD);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(home.isFinishing());
    }

    /** Restarts the server replacement from the seed, with a required update of the given type. */
    void restartServerWithVersion(String type) throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/seed-data.json")), "UTF-8").replace(
                "{\"IS_UPDATE_REQUIRED\": \"NO\", \"VERSION\": \"1\", \"TYPE_OF_UPDATE\": \"NORMAL\"}",
                "{\"IS_UPDATE_REQUIRED\": \"YES\", \"VERSION\": \"99\", \"TYPE_OF_UPDATE\": \"" + type + "\"}");
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.getBytes("UTF-8"));
        server.stop();
        server = LoyaltyServer.start(0, file.toString());
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        Files.delete(file);
    }

    @Test
    public void firstLoginShowsBannersThenCurrentFlyer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home(MOBILE, PASSWORD);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment banners = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> banners.getView() != null);
        assertEquals("Scan and earn", ((TextView) banners.getView().findViewById(R.id.tvBannerTitle)).getText().toString());

        banners.getView().findViewById(R.id.ivBannerClose).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != banners
                && home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment flyer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> flyer.getView() != null);
        android.widget.LinearLayout items = flyer.getView().findViewById(R.id.llBannerItems);
        assertEquals(1, items.getChildCount());
        assertEquals("Double points week", ((TextView) items.getChildAt(0).findViewById(R.id.tvBannerTitle)).getText().toString());
    }

    @Test
    public void surveyRowShownUntilAttempted() {
        HomeActivity home = home(MOBILE, PASSWORD);
        waitFor(() -> home.llSurvey.getVisibility() == View.VISIBLE);
        home.llSurvey.performClick();
        assertEquals(QuestinaireActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}

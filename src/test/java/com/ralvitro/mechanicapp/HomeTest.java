/*
 * Tests the home screen after login and the dialogs it raises: balance and badges, the KYC block,
 * logout, the exit prompt, update offers, and first-login banners. Logins go through the login
 * screen and wait for the stored balance. call sends raw HTTP to the test server with the stored
 * token, to check or change the server's state. The order of home's replies is controlled by
 * swapping RxJava's IO scheduler through RxJavaHooks. firstLogin makes requests run immediately,
 * while homeWithStatusReplyHeld holds them and releases them selectively, and each resets the hook
 * in a finally block. shown and dialog find the AlertDialog or the tagged DialogFragment that is
 * on screen.
 */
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
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralvitro.mechanicapp.Activity.RewardCategory;
import com.ralvitro.mechanicapp.common.Prefrences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import loyaltyserver.LoyaltyServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

public class HomeTest extends ServerTestBase {

    /** Logs a mechanic in through the login screen and opens the home screen it leads to. */
    static HomeActivity home(String mobile, String password) {
        return home(loginScreen(), mobile, password);
    }

    static HomeActivity home(LoginActivity login, String mobile, String password) {
        HomeActivity home = launch(HomeActivity.class, signIn(login, mobile, password));
        // The stored balance is written once the points reply is handled, so waiting for it makes
        // home's views ready to read.
        waitFor(() -> !Prefrences.getInstance().getBAL_POINTS(home).isEmpty());
        return home;
    }

    /** Sends a request to the server replacement with a session token; returns the HTTP status. */
    static int call(LoyaltyServer server, String method, String path, String token) throws Exception {
        // Builds the URL from the server's current port, which changes when
        // restartServerWithVersion starts a new server.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Basic x");
        c.setRequestProperty("token", token);
        // getResponseCode sends the request and returns the status, even for an error status such
        // as 403.
        return c.getResponseCode();
    }

    static String storedToken() {
        return Prefrences.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeShowsNamePointsAndBadgesAndOpensRewards() {
        HomeActivity home = home(MOBILE, PASSWORD);
        // 1550 is the seeded mechanic's balance; the badges show an empty cart and one
        // notification.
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
        // Clearing the toasts makes the next lastToast come from the refer click rather than the
        // first click.
        ShadowToast.reset();
        home.llEarnRefer.performClick();
        assertEquals("Pending Kyc Details", lastToast());
        assertNull(nextStarted(home));
    }

    @Test
    public void logoutEndsSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = home(MOBILE, PASSWORD);
        String token = storedToken();
        assertEquals(200, call(server, "GET", "mechanic/points", token));

        home.ivLogout.performClick();
        waitFor(home::isFinishing);
        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent clears the task and the stored token is emptied, and the old token then
        // gets 403 from the server.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", Prefrences.getInstance().getToken(home));
        assertEquals(403, call(server, "GET", "mechanic/points", token));
    }

    /** The showing dialog with the given message or title, or null. */
    static AlertDialog shown(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // getMessage and getTitle return a CharSequence, so String.valueOf turns each into a
            // String before equals. A missing title or message becomes the text null and does not
            // match.
            if (d instanceof AlertDialog && d.isShowing() && (text.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))
                    || text.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, such as dismissing the dialog,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeExit() {
        HomeActivity home = home(MOBILE, PASSWORD);
        home.onBackPressed();
        AlertDialog dialog = shown("Do you want to exit from app?");
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        click(shown("Do you want to exit from app?"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateUntilCancelledButForceAlways() throws Exception {
        // With NORMAL, cancel dismisses the offer and it is not shown at the next login. With
        // FORCE, the positive button finishes home.
        restartServerWithVersion("NORMAL");
        home(MOBILE, PASSWORD);
        waitFor(() -> shown("Update Available") != null);
        click(shown("Update Available"), DialogInterface.BUTTON_NEGATIVE);

        HomeActivity again = home(MOBILE, PASSWORD);
        waitFor(() -> again.llSurvey.getVisibility() == View.VISIBLE);   // asked for after the version reply
        assertNull(shown("Update Available"));

        restartServerWithVersion("FORCE");
        HomeActivity forced = home(MOBILE, PASSWORD);
        waitFor(() -> shown("Update Available") != null);
        click(shown("Update Available"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(forced.isFinishing());
    }

    /** Restarts the server replacement from the seed, with a required update of the given type. */
    void restartServerWithVersion(String type) throws Exception {
        // String.replace needs the seed's exact version text, spacing included, to swap in a
        // required update to version 99.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/seed-data.json")), "UTF-8").replace(
                "{\"IS_UPDATE_REQUIRED\": \"NO\", \"VERSION\": \"1\", \"TYPE_OF_UPDATE\": \"NORMAL\"}",
                "{\"IS_UPDATE_REQUIRED\": \"YES\", \"VERSION\": \"99\", \"TYPE_OF_UPDATE\": \"" + type + "\"}");
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.getBytes("UTF-8"));
        server.stop();
        // Port 0 lets the system pick a free port, and the app's base URL property is then pointed
        // at it.
        server = LoyaltyServer.start(0, file.toString());
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        Files.delete(file);
    }

    /** The dialog fragment on show, once it is another than the given one and has its view. */
    static DialogFragment dialog(HomeActivity home, DialogFragment previous) {
        waitFor(() -> {
            // Comparing identity with previous tells a newly shown fragment apart from the one
            // just closed under the same tag. A non-null view means its layout exists and can be
            // searched.
            DialogFragment d = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
            return d != null && d != previous && d.getView() != null;
        });
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * A fresh login whose storage request, asked by the login screen, is answered as given.
     * Home's popup-status and live-banner replies race; requests sent one after the other on the
     * calling thread make their replies arrive in the order a quick network gives them.
     */
    static HomeActivity firstLogin(boolean allow) {
        LoginActivity login = loginScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // The login screen must have asked for write storage and then read storage, in that order.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        int[] answers = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(answers, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // When allowing, the shadow application also grants the permissions, so later
            // permission checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The result is delivered straight to the activity, as the system would deliver it after
        // the user answers.
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        // With the immediate scheduler, each request runs on the calling thread when it is
        // subscribed, so the replies come back in request order.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            return home(login, MOBILE, PASSWORD);
        } finally {
            RxJavaHooks.reset();
        }
    }

    @Test
    public void refusedStoragePermissionOpensHomeWithoutBanners() {
        HomeActivity home = firstLogin(false);
        // Waiting for the first-time flag to clear shows the first-login path has run, so an
        // absent dialog fragment means no banners were shown, not that they are still to come.
        waitFor(() -> !LoginActivity.isFirstTime);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void firstLoginShowsBannersThenCurrentFlyerThenDetailsPopup() throws Exception {
        signIn();
        // Made with the first session's token, before firstLogin logs in again.
        assertEquals(200, call(server, "POST", "mechanic/updatePayTmStatus?paytmUpdateAlertStatus=1", storedToken()));
        HomeActivity home = firstLogin(true);
        DialogFragment banners = dialog(home, null);
        LinearLayout items = banners.getView().findViewById(R.id.llBannerItems);
        // The first dialog holds both banners, with Scan and earn first. Closing it shows the
        // flyer with one item, and closing that leads to the Update Details alert.
        assertEquals(2, items.getChildCount());
        assertEquals("Scan and earn", ((TextView) items.getChildAt(0).findViewById(R.id.tvBannerTitle)).getText().toString());

        banners.getView().findViewById(R.id.ivBannerClose).performClick();
        DialogFragment flyer = dialog(home, banners);
        items = flyer.getView().findViewById(R.id.llBannerItems);
        assertEquals(1, items.getChildCount());
        assertEquals("Double points week", ((TextView) items.getChildAt(0).findViewById(R.id.tvBannerTitle)).getText().toString());

        flyer.getView().findViewById(R.id.ivBannerClose).performClick();
        waitFor(() -> shown("Update Details") != null);
    }

    /**
     * Home on a later launch whose popup-status reply is still to come: its requests are held and
     * all but the first, the status request that onCreate sends first, are let through.
     */
    static HomeActivity homeWithStatusReplyHeld() {
        List<Runnable> held = new ArrayList<>();
        // Clearing the flag sends home down its later-launch path instead of the first-login path.
        LoginActivity.isFirstTime = false;
        // Schedulers.from with held::add as its executor only stores each task, so no request runs
        // while home is created.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(held::add));
        HomeActivity home;
        try {
            home = launch(HomeActivity.class);
        } finally {
            RxJavaHooks.reset();
        }
        // Runs every held task but the first, leaving the status request unanswered. This needs at
        // least one held task, since subList(1, 0) would throw.
        held.subList(1, held.size()).forEach(Runnable::run);
        return home;
    }

    @Test
    public void flyerClosesBeforeThePopupStatusReply() {
        signIn();
        HomeActivity home = homeWithStatusReplyHeld();
        dialog(home, null).getView().findViewById(R.id.ivBannerClose).performClick();   // the live banner's flyer
        // With the status reply held, closing the flyer shows no details alert and leaves home
        // open.
        assertNull(shown("Update Details"));
        assertFalse(home.isFinishing());
    }
}

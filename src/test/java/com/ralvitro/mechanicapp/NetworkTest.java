/*
 * Checks the two failure paths of a request on the verify-user and login screens: an error reply
 * from the server and a request that cannot connect. Each case is judged by the toast the user
 * sees and by the progress dialog, which must be closed; assertProgressClosed checks the most
 * recent dialog.
 */
package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The network layer: a reply from the server comes back through apiSuccess (see LoginTest), an
 * error reply through apiError with the server's message, a failed request through error(); the
 * progress dialog closes on each.
 */
public class NetworkTest extends ServerTestBase {

    /**
     * Takes the latest dialog to be the request's ProgressDialog; a dialog opened after it would
     * fail the instanceof check.
     */
    private static void assertProgressClosed() {
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        assertFalse(progress.isShowing());
    }

    @Test
    public void errorReplyReachesScreenThroughApiError() {
        VerifyUserActivity verify = launch(VerifyUserActivity.class);
        // A number the server does not know, so it replies with an error message and no screen
        // starts.
        verify.etMobile.setText("9000000009");
        verify.btnSubmit.performClick();
        waitFor(() -> "This mobile number is not registered".equals(lastToast()));
        assertProgressClosed();
        assertNull(nextStarted(verify));
    }

    @Test
    public void unreachableServerReachesError() throws Exception {
        // Pointing the base URL property at the port from freePort makes requests fail to connect;
        // the toast is expected to name that port.
        int port = freePort();
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + port + "/");
        VerifyUserActivity verify = launch(VerifyUserActivity.class);
        verify.etMobile.setText(MOBILE);
        verify.btnSubmit.performClick();
        waitFor(() -> lastToast() != null && lastToast().contains(String.valueOf(port)));
        assertProgressClosed();

        LoginActivity login = loginScreen();
        login.etMobile.setText(MOBILE);
        login.etPassword.setText(PASSWORD);
        // Clears the earlier failure's toast so the wait below is met only by the login request's
        // own error.
        ShadowToast.reset();
        login.btnLogin.performClick();
        waitFor(() -> lastToast() != null);
        assertTrue(lastToast().contains(String.valueOf(port)));
        assertProgressClosed();
        assertNull(nextStarted(login));
    }
}

/*
 * Drives the login screens under Robolectric against the test server from ServerTestBase, covering
 * password login, OTP login and forgot password end to end. The before-hook copies System.out into
 * a buffer, and sms reads back the OTP or new password that the server prints there. The
 * after-hook restores the console. otpStep walks from the login screen through the mobile-number
 * screen to the OTP screen, and both the OTP test and the forgot-password test use it. Each flow
 * is judged by the next started activity, the toast it shows and the session token stored in
 * Prefrences.
 */
package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BannerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Log in with password or OTP, forgot password; wrong input is refused. */
public class LoginTest extends ServerTestBase {
    /**
     * Holds everything printed during the current test; JUnit makes a new instance per test, so
     * the buffer starts empty each time and sms never sees another test's codes.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The real System.out, saved before redirection so restoreConsole can put it back; without it
     * later tests would keep writing through this test's buffer.
     */
    private PrintStream out;

    /** The server prints each OTP and new password on its console in place of an SMS. */
    @Before
    public void captureConsole() {
        out = System.out;
        // Copies each byte both to the buffer and to the real console, so the log stays visible
        // while sms can parse it; the true flag makes the stream flush on println.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                console.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(out);
    }

    /**
     * Returns the digits from the last line of the form "<what> for <MOBILE>: <digits>", or null
     * if none was printed; taking the last match lets a re-sent code win, e.g. after 111111 and
     * then 345678 it returns 345678.
     */
    private String sms(String what) {
        Matcher m = Pattern.compile(what + " for " + MOBILE + ": (\\d+)").matcher(console.toString());
        String last = null;
        while (m.find()) {
            last = m.group(1);
        }
        return last;
    }

    /** Clicks a view the way the user can: only when it is on screen. */
    static void tap(View view) {
        // Fails the test when the view is hidden, which a bare performClick would not, so a tap
        // cannot reach a control the user could not see.
        assertTrue(view.isShown());
        view.performClick();
    }

    private static String token() {
        // The session token the app stores; the tests expect an empty string without a session and
        // a 32-character value after a login.
        return Prefrences.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    /** Login screen → mobile-number step → OTP screen, for the OTP login or forgot password. */
    private static OtpActivity otpStep(boolean forgotPassword) {
        LoginActivity login = loginScreen();
        login.etMobile.setText(MOBILE);
        // The flag picks the route to the mobile-number screen: the forgot-password link or the
        // OTP login link.
        tap(forgotPassword ? login.tvForgotPassword : login.tvSubmit);
        // Launching with the intent the login screen started carries the typed number over, which
        // the next line checks was pre-filled.
        VerifyUserActivity verify = launch(VerifyUserActivity.class, nextStarted(login));
        assertEquals(MOBILE, verify.etMobile.getText().toString());
        verify.btnSubmit.performClick();
        // Submitting sends a request, so the OTP screen starts only after the reply; this polls
        // until an activity start has been recorded.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        return launch(OtpActivity.class, nextStarted(verify));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void passwordLoginOpensHomeWithNameAndBanners() {
        // The intent returned by signIn is the one home is opened with, so its extras can be
        // checked before launching.
        Intent home = signIn();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The banners travel to home as a serializable list under the key "BannerIamgesList", and
        // the server supplies two.
        assertEquals(2, ((List<BannerModel>) home.getSerializableExtra("BannerIamgesList")).size());
        assertTrue(LoginActivity.isFirstTime);
        assertEquals(32, token().length());
        HomeActivity activity = launch(HomeActivity.class, home);
        assertEquals("Ravi Kumar", activity.tvName.getText().toString());
        assertEquals(MOBILE, activity.tvMobile.getText().toString());
        // The points balance arrives through a later request, so it is polled instead of asserted
        // at once.
        waitFor(() -> "1550".equals(activity.tvPoint.getText().toString()));
    }

    @Test
    public void loginFormTogglesPasswordAndRefusesEmptyShortAndWrongInput() {
        LoginActivity login = loginScreen();
        // The password starts masked; each tap on the eye swaps the transformation method, so two
        // taps bring back masking.
        assertTrue(login.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login.ivEye);
        assertTrue(login.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(login.ivEye);
        assertTrue(login.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Validation runs in order (empty mobile, short mobile, empty password) and each failure
        // stops before any request, which is why these toasts can be asserted at once.
        login.btnLogin.performClick();
        assertEquals("Please enter mobile number", lastToast());
        login.etMobile.setText("98765");
        login.btnLogin.performClick();
        assertEquals("Please enter a valid 10 digit mobile number", lastToast());
        login.etMobile.setText(MOBILE);
        login.btnLogin.performClick();
        assertEquals("Please enter password", lastToast());
        // Only a wrong password reaches the server; its refusal arrives asynchronously, starts
        // nothing and leaves the token empty.
        login.etPassword.setText("wrong");
        login.btnLogin.performClick();
        waitFor(() -> "Invalid mobile number or password".equals(lastToast()));
        assertNull(nextStarted(login));
        assertEquals("", token());

        // Clearing the number first means the verify-user screen opens with a blank field, so it
        // repeats the same two mobile checks.
        login.etMobile.setText("");
        tap(login.tvSubmit);
        VerifyUserActivity verify = launch(VerifyUserActivity.class, nextStarted(login));
        verify.btnSubmit.performClick();
        assertEquals("Please enter mobile number", lastToast());
        verify.etMobile.setText("98765");
        verify.btnSubmit.performClick();
        assertEquals("Please enter a valid 10 digit mobile number", lastToast());
        assertNull(nextStarted(verify));
    }

    @Test
    public void otpLoginRefusesWrongOtpThenOpensHome() {
        OtpActivity otp = otpStep(false);
        otp.btnSubmit.performClick();
        assertEquals("Please enter OTP", lastToast());
        // The OTP the server printed for this number.
        String sent = sms("Login OTP");
        // Chooses a code that surely differs from the sent one: 111111, or 222222 when 111111 is
        // the sent code.
        otp.etOtp.setText(sent.equals("111111") ? "222222" : "111111");
        otp.btnSubmit.performClick();
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertNull(nextStarted(otp));
        assertEquals("", token());

        // The correct code still works after a refusal, so a wrong attempt does not use up the
        // sent OTP.
        otp.etOtp.setText(sent);
        otp.btnSubmit.performClick();
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals(32, token().length());
        // A successful OTP login also stores the mechanic's name.
        assertEquals("Ravi Kumar", Prefrences.getInstance().getPartnerName(otp));
    }

    @Test
    public void forgotPasswordSendsNewPasswordThatLogsIn() {
        OtpActivity otp = otpStep(true);
        // On the forgot-password route the code is printed under the same "Login OTP" label.
        otp.etOtp.setText(sms("Login OTP"));
        otp.btnSubmit.performClick();
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        // A correct OTP here returns to login and finishes the OTP screen without creating a
        // session.
        assertEquals("A new password has been sent to your mobile number", lastToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertTrue(otp.isFinishing());
        assertEquals("", token());

        LoginActivity login = loginScreen();
        login.etMobile.setText(MOBILE);
        login.etPassword.setText(PASSWORD);
        login.btnLogin.performClick();
        // The old PASSWORD is now refused, proving it was replaced; the new one is read from the
        // console and logs in.
        waitFor(() -> "Invalid mobile number or password".equals(lastToast()));
        login.etPassword.setText(sms("New password"));
        login.btnLogin.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}

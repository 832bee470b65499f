/*
 * Tests two forms that send text to the server: feedback from the home screen's contact row, and a
 * query raised from the login screen's timings text. Each form is first submitted with fields
 * missing and must stay open with a toast naming the missing field. It is then filled in and must
 * finish with a thank-you toast.
 */
package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** Feedback from home's contact row, and raising a query from the login screen. */
public class FeedbackTest extends ServerTestBase {

    /** Clicks a view the way the user can: only when it is on screen. */
    static void tap(View view) {
        // isShown is true only when the view and all its ancestors are visible and attached, so a
        // hidden row fails the test rather than being clicked.
        assertTrue(view.isShown());
        view.performClick();
    }

    @Test
    public void homeContactRowSendsFeedback() {
        HomeActivity home = launch(HomeActivity.class, signIn());
        waitFor(() -> home.rlContactUs.getVisibility() == View.VISIBLE);
        tap(home.rlContactUs);
        FeedbackActivity feedback = launch(FeedbackActivity.class, nextStarted(home));
        feedback.btnSubmit.performClick();
        assertEquals("Please enter your feedback", lastToast());
        assertFalse(feedback.isFinishing());

        feedback.etFeedback.setText("The scanner works well");
        feedback.btnSubmit.performClick();
        waitFor(feedback::isFinishing);
        assertEquals("Thank you for your feedback", lastToast());
    }

    @Test
    public void queryFromLoginRefusesMissingFieldsThenIsSubmitted() {
        LoginActivity login = loginScreen();
        tap(login.tvtimings);
        QueryActivtiy query = launch(QueryActivtiy.class, nextStarted(login));
        query.btnSubmit.performClick();
        assertEquals("Please enter your name", lastToast());
        query.etName.setText("Amit");
        query.btnSubmit.performClick();
        assertEquals("Please enter mobile number", lastToast());
        // Five digits fail the ten-digit check; the next number has ten.
        query.etMobile.setText("12345");
        query.btnSubmit.performClick();
        assertEquals("Please enter a valid 10 digit mobile number", lastToast());
        query.etMobile.setText("9000000009");
        query.btnSubmit.performClick();
        assertEquals("Please enter your query", lastToast());
        assertFalse(query.isFinishing());

        query.etQuery.setText("How do I register?");
        query.btnSubmit.performClick();
        waitFor(query::isFinishing);
        assertEquals("Your query has been submitted successfully", lastToast());
    }
}

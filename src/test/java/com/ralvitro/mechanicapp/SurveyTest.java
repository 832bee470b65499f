package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;


import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class SurveyTest extends ServerTestBase {

    /** Opens the survey from the home screen's survey row, with its questions loaded. */
    static QuestinaireActivity survey() {
        HomeActivity home = HomeTest.home(MOBILE, PASSWORD);
        waitFor(() -> home.llSurvey.getVisibility() == View.VISIBLE);
        home.llSurvey.performClick();
        QuestinaireActivity survey = launch(QuestinaireActivity.class, nextStarted(home));
        waitFor(() -> survey.answerFields.size() == 3);
        return survey;
    }

    /** The questionnaire status the server replacement gives the signed-in mechanic. */
    String status() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/mechanic/getQuestionnaireStatus").openConnection();
        c.setRequestProperty("Authorization", "Basic x");
        c.setRequestProperty("token", HomeTest.storedToken());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void answeredSurveyIsSubmittedFromHomeRow() throws Exception {
        QuestinaireActivity survey = survey();
        survey.optionBoxes.get(0).get(1).setChecked(true);
        survey.answerFields.get(1).setText("25");
        survey.answerFields.get(2).setText("Power tools");
        survey.btnSubmit.performClick();
        waitFor(survey::isFinishing);
        assertEquals("Thank you for taking the survey", lastToast());
        assertTrue(status().contains("\"IS_ATTEMPTED\":true"));
    }

    @Test
    public void unansweredQuestionAndEndedSessionAreRefused() throws Exception {
        QuestinaireActivity survey = survey();
        survey.optionBoxes.get(0).get(0).setChecked(true);
        survey.answerFields.get(2).setText("Power tools");
        survey.btnSubmit.performClick();
        assertEquals("Please answer question 2", lastToast());
        assertTrue(status().contains("\"IS_ATTEMPTED\":false"));

        survey.answerFields.get(1).setText("25");
        HomeTest.call(server, "POST", "mechanic/logout", HomeTest.storedToken());
        survey.btnSubmit.performClick();
        waitFor(() -> "Session expired, please log in again".equals(lastToast()));
        assertFalse(survey.isFinishing());
    }
}

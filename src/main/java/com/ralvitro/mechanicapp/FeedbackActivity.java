/*
 * Collects one free-text feedback message and posts it. The submit handler trims and checks the
 * text, wraps it in a FeedbackModel and hands it to sendFeedback, which dispatches a FEEDBACK
 * request with this activity as the listener. apiSuccess handles the reply: it shows a message and
 * closes the screen. apiError and error only show a toast, so the typed text stays for another
 * try.
 */
package com.ralvitro.mechanicapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.FeedbackModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;

/**
 * Sends the logged-in mechanic's feedback text with FEEDBACK and closes once the server accepts
 * it.
 */
public class FeedbackActivity extends AppCompatActivity implements PostDispatchs {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etFeedback)
    EditText etFeedback;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.feedback));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means text made only of spaces or line breaks counts as empty and
                // is never sent.
                String feedback = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(feedback)) {
                    UtilityMethods.showToast(FeedbackActivity.this, getResources().getString(R.string.scan_enter_feedback));
                    return;
                }
                // Only the query is set; no name or mobile number is put in the model here.
                FeedbackModel feedbackModel = new FeedbackModel();
                feedbackModel.setQuery(feedback);
                sendFeedback(feedbackModel);
            }
        });
    }

    public void sendFeedback(FeedbackModel feedbackModel) {
        // Offline, nothing is dispatched and no progress dialog opens; the user only gets a toast.
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.FEEDBACK, feedbackModel, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case FEEDBACK:
                ResponseModel responseModel = (ResponseModel) response;
                // When the reply's success text is empty, the app's own sent message is used
                // instead, so a toast always appears.
                UtilityMethods.showToast(this, TextUtils.isEmpty(responseModel.success)
                        ? getResources().getString(R.string.scan_feedback_sent) : responseModel.success);
                // The screen closes only on a FEEDBACK success; any other response type falls
                // through the switch and is ignored.
                finish();
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {
        UtilityMethods.showToast(this, error.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }
}

/*
 * Validates name, mobile number and query text in that order and builds a FeedbackModel from the
 * trimmed values. sendQuery posts it as USER_QUERY with this activity as the listener. A success
 * reply shows a fixed message and closes the screen; failures only show a toast and keep the form
 * filled.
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

/**
 * Raise a query without being logged in: name, mobile number and the query text are sent as a
 * USER_QUERY with a FeedbackModel body. Opened from the login screen's help line.
 */
public class QueryActivtiy extends AppCompatActivity implements PostDispatchs {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etQuery)
    EditText etQuery;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.login_query_title));
        // String.valueOf turns the version value from UtilityMethods into text for the label.
        tvVersion.setText(String.valueOf(UtilityMethods.geApptVersion(QueryActivtiy.this)));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is built or sent unless every field passes validateData.
                if (validateData()) {
                    FeedbackModel feedbackModel = new FeedbackModel();
                    feedbackModel.setName(etName.getText().toString().trim());
                    feedbackModel.setMobileNo(etMobile.getText().toString().trim());
                    feedbackModel.setQuery(etQuery.getText().toString().trim());
                    sendQuery(feedbackModel);
                }
            }
        });
    }

    /**
     * Stops at the first failing field with a single toast. Example: a filled name with the mobile
     * "12345" fails the 10-character check, so the query text is not looked at yet.
     */
    public boolean validateData() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            UtilityMethods.showToast(QueryActivtiy.this, "Please enter your name");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            UtilityMethods.showToast(QueryActivtiy.this, "Please enter mobile number");
            return false;
        }
        // Length is counted after trimming, so 9 or 11 characters both fail.
        if (etMobile.getText().toString().trim().length() != 10) {
            UtilityMethods.showToast(QueryActivtiy.this, "Please enter a valid 10 digit mobile number");
            return false;
        }
        if (TextUtils.isEmpty(etQuery.getText().toString().trim())) {
            UtilityMethods.showToast(QueryActivtiy.this, "Please enter your query");
            return false;
        }
        return true;
    }

    public void sendQuery(FeedbackModel feedbackModel) {
        // Offline, no request is made and no progress dialog opens.
        if (UtilityMethods.isNetworkAvailable(QueryActivtiy.this)) {
            UtilityMethods.showProgressDialog(QueryActivtiy.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(QueryActivtiy.this, ResponseTypes.USER_QUERY, feedbackModel, null, this);
        } else {
            UtilityMethods.showToast(QueryActivtiy.this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case USER_QUERY:
                // The reply body is not read; every USER_QUERY success gives the same fixed
                // message.
                UtilityMethods.showToast(QueryActivtiy.this, "Your query has been submitted successfully");
                finish();
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // On failure the screen stays open with all fields filled, so the query can be resent.
        UtilityMethods.showToast(QueryActivtiy.this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(QueryActivtiy.this, error);
    }
}

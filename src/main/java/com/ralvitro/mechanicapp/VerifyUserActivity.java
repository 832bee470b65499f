/*
 * Collects a mobile number, checks it, and asks the server to send an OTP; on success it opens
 * OtpActivity with the number and the same mode flag. The flag comes from the launching intent and
 * decides both the title and which request type goes out. A number passed in the "mobileNo" extra
 * prefills the field. Failures from connectivity or the request only raise a toast, and the screen
 * stays open.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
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
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;

/**
 * The mobile-number step of the OTP login and of forgot password ("isForgotPassword" extra). The
 * server sends an OTP to the number (SEND_OTP, or FORGOT_PASSWORD_INIT for forgot password), and
 * OtpActivity takes the OTP.
 */
public class VerifyUserActivity extends AppCompatActivity implements GetDispatchs {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    boolean isForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_user);
        ButterKnife.bind(this);
        // Defaults to false, the OTP-login mode, when the extra is absent.
        isForgotPassword = getIntent().getBooleanExtra("isForgotPassword", false);
        if (isForgotPassword) {
            tvTitle.setText(getResources().getString(R.string.login_verify_user_title));
        } else {
            tvTitle.setText(getResources().getString(R.string.login_with_otp));
        }
        // An empty or absent extra leaves the field as the layout has it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mobileNo"))) {
            etMobile.setText(getIntent().getStringExtra("mobileNo"));
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out only after validation passes, and it carries the trimmed
                // text.
                if (validateData()) {
                    verifyUser(etMobile.getText().toString().trim());
                }
            }
        });
    }

    public boolean validateData() {
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            UtilityMethods.showToast(VerifyUserActivity.this, "Please enter mobile number");
            return false;
        }
        // Counts the characters of the trimmed text: a 9- or 11-character entry is rejected, and
        // exactly 10 passes.
        if (etMobile.getText().toString().trim().length() != 10) {
            UtilityMethods.showToast(VerifyUserActivity.this, "Please enter a valid 10 digit mobile number");
            return false;
        }
        return true;
    }

    public void verifyUser(String mobileNo) {
        if (UtilityMethods.isNetworkAvailable(VerifyUserActivity.this)) {
            UtilityMethods.showProgressDialog(VerifyUserActivity.this, null, "Please Wait...");
            // The mode flag picks the request type; the progress dialog is shown just before
            // dispatch.
            DispatchGetResponse.disptatchRequest(VerifyUserActivity.this, isForgotPassword ? ResponseTypes.FORGOT_PASSWORD_INIT : ResponseTypes.SEND_OTP, mobileNo, null, this);
        } else {
            UtilityMethods.showToast(VerifyUserActivity.this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            // Both request types lead to the same OTP screen, and the flag passed on tells
            // OtpActivity which flow it is in. This screen is not finished, so Back returns to it.
            case SEND_OTP:
            case FORGOT_PASSWORD_INIT:
                UtilityMethods.showToast(VerifyUserActivity.this, "OTP sent to your mobile number");
                // The number passed on is read from the field again at this point, trimmed.
                startActivity(new Intent(VerifyUserActivity.this, OtpActivity.class)
                        .putExtra("mobileNo", etMobile.getText().toString().trim())
                        .putExtra("isForgotPassword", isForgotPassword));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        UtilityMethods.showToast(VerifyUserActivity.this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(VerifyUserActivity.this, error);
    }
}

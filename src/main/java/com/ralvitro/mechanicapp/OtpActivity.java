/*
 * Finishes the OTP login or the forgot-password flow for one mobile number. onCreate reads the
 * number and the isForgotPassword flag from the intent. Submit sends the OTP with verifyOtp as a
 * VERIFY_OTP request. In apiSuccess the flag picks the path. The OTP login reuses LoginActivity's
 * storeUserDetail, getBannerList and openHome, and its banner list comes back tagged LOGIN. Forgot
 * password posts FORGOT_PASSWORD and then returns to the login screen.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BannerModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;

import java.util.List;

/**
 * The OTP step after VerifyUserActivity, for the number in the "mobileNo" extra. The OTP is
 * checked with VERIFY_OTP. For the OTP login the session is stored and the home screen opens;
 * for forgot password ("isForgotPassword" extra) FORGOT_PASSWORD then has a new password sent
 * and the login screen comes back.
 */
public class OtpActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etOtp)
    EditText etOtp;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Read once from the intent in onCreate; null if the extra is missing.
     */
    String mobileNo;
    /**
     * False when the extra is absent, which selects the OTP login.
     */
    boolean isForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        mobileNo = getIntent().getStringExtra("mobileNo");
        isForgotPassword = getIntent().getBooleanExtra("isForgotPassword", false);
        tvTitle.setText(getResources().getString(R.string.login_otp_title));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so an OTP made of spaces is refused before any
                // request.
                if (TextUtils.isEmpty(etOtp.getText().toString().trim())) {
                    UtilityMethods.showToast(OtpActivity.this, "Please enter OTP");
                } else {
                    verifyOtp(etOtp.getText().toString().trim());
                }
            }
        });
    }

    public void verifyOtp(String otp) {
        if (UtilityMethods.isNetworkAvailable(OtpActivity.this)) {
            UtilityMethods.showProgressDialog(OtpActivity.this, null, "Please Wait...");
            // The mobile number and the OTP go as the request's two parameters, with this activity
            // as the listener for the reply.
            DispatchGetResponse.disptatchRequest(OtpActivity.this, ResponseTypes.VERIFY_OTP, mobileNo, otp, this);
        } else {
            UtilityMethods.showToast(OtpActivity.this, "No Internet Connection");
        }
    }

    public void forgotPassword() {
        if (UtilityMethods.isNetworkAvailable(OtpActivity.this)) {
            UtilityMethods.showProgressDialog(OtpActivity.this, null, "Please Wait...");
            // Called only after the OTP was accepted in the forgot-password path; the mobile
            // number is the request body.
            DispatchPostResponse.disptatchRequest(OtpActivity.this, ResponseTypes.FORGOT_PASSWORD, mobileNo, null, this);
        } else {
            UtilityMethods.showToast(OtpActivity.this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case VERIFY_OTP:
                LoginResponseModel loginResponseModel = (LoginResponseModel) response;
                // In the forgot-password path the token is only tested and never stored, so no
                // session starts.
                if (isForgotPassword) {
                    // A reply without a token means the OTP was not accepted.
                    if (loginResponseModel == null || TextUtils.isEmpty(loginResponseModel.getToken())) {
                        UtilityMethods.showToast(OtpActivity.this, "Invalid OTP");
                    } else {
                        forgotPassword();
                    }
                } else if (LoginActivity.storeUserDetail(OtpActivity.this, loginResponseModel)) {
                    // Reached only when storeUserDetail stored a token; when it fails it has shown
                    // its own message and this screen stays open.
                    LoginActivity.getBannerList(OtpActivity.this, this);
                }
                break;
            // The banner list, see LoginActivity.getBannerList.
            case LOGIN:
                LoginActivity.openHome(OtpActivity.this, (List<BannerModel>) response);
                break;
            case FORGOT_PASSWORD:
                UtilityMethods.showToast(OtpActivity.this, "A new password has been sent to your mobile number");
                Intent intent = new Intent(OtpActivity.this, LoginActivity.class);
                // CLEAR_TOP closes the screens above a LoginActivity already in the task, so back
                // from the login screen does not return to the verify or OTP steps.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Errors only show a toast; the OTP field keeps its text for another try.
        UtilityMethods.showToast(OtpActivity.this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(OtpActivity.this, error);
    }
}

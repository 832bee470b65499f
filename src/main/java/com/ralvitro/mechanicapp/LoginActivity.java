/*
 * Runs the password login and hands off to the other entry screens. The login button validates the
 * mobile number and password, then login posts a LOGIN request. apiSuccess stores the session with
 * storeUserDetail and asks for banners with getBannerList. The banner list also arrives tagged
 * LOGIN and goes to openHome. OtpActivity shares these three static helpers, so both login paths
 * store the same details and reach HomeActivity the same way. The other taps open
 * VerifyUserActivity, SignUp, LanguageActivity for a result, and QueryActivtiy.
 */
package com.ralvitro.mechanicapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.Activity.SignUp;
import com.ralvitro.mechanicapp.common.LocaleManager;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BannerModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Login with mobile number and password (LOGIN). Also the way to the OTP login and forgot
 * password (VerifyUserActivity, then OtpActivity), sign-up, the language choice and raising a
 * query.
 */
public class LoginActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {

    /**
     * Set just before HomeActivity opens after a login, so that HomeActivity shows the banner
     * dialog once; HomeActivity clears it. A start from SplashActivity leaves it false.
     */
    public static boolean isFirstTime = false;

    /**
     * Request code that onActivityResult matches to know the reply came from LanguageActivity.
     */
    static final int REQUEST_LANGUAGE = 200;
    static final int REQUEST_STORAGE = 201;

    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.ivEye)
    ImageView ivEye;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvtimings)
    TextView tvtimings;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.btnSignUp)
    TextView btnSignUp;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.ll_sumbit)
    LinearLayout llSumbit;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tvSelectedLangauge)
    TextView tvSelectedLangauge;
    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;

    /**
     * Tracks the eye toggle. It is false on start, so the first tap shows the password, and each
     * later tap flips it and picks the matching transformation.
     */
    boolean isPasswordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved language is applied before setContentView, so the layout inflates with it.
        if (!Prefrences.getInstance().getLanguage(LoginActivity.this).equalsIgnoreCase("")) {
            LocaleManager.setNewLocale(LoginActivity.this, Prefrences.getInstance().getLanguage(LoginActivity.this));
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.GONE);
        // HomeActivity shows the banner dialog and flyer after a login only with both storage
        // permissions, so they are asked for here; HomeActivity reads the answer itself.
        if (savedInstanceState == null) {
            // Because this sits inside the null check, the prompt runs on the first creation only.
            // recreate() after a language pick hands the activity a saved state, so it does not
            // ask again.
            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
        tvTitle.setText(getResources().getString(R.string.login_title));
        // Shows the stored display name of the chosen language; when no choice is stored the label
        // reads English.
        if (!TextUtils.isEmpty(Prefrences.getInstance().getLanguageValue(LoginActivity.this))) {
            tvSelectedLangauge.setText(Prefrences.getInstance().getLanguageValue(LoginActivity.this));
        } else {
            tvSelectedLangauge.setText("English");
        }

        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPasswordVisible = !isPasswordVisible;
                if (isPasswordVisible) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation changes,
                // so typing continues where it left off.
                etPassword.setSelection(etPassword.getText().length());
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && short-circuits, so the password is checked only after the mobile number
                // passes, and at most one toast shows.
                if (validateMobile() && validatePassword()) {
                    LoginResponseModel loginResponseModel = new LoginResponseModel();
                    loginResponseModel.setMobileNo(etMobile.getText().toString().trim());
                    // The password is sent as typed and is not trimmed, while the mobile number is
                    // trimmed.
                    loginResponseModel.setPassword(etPassword.getText().toString());
                    login(loginResponseModel);
                }
            }
        });
        // The OTP path and forgot password both start with the mobile-number step.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed number goes along as typed, even when empty; the 10-digit rule is
                // not applied on this path.
                startActivity(new Intent(LoginActivity.this, VerifyUserActivity.class).putExtra("mobileNo", etMobile.getText().toString().trim()));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same first step as the OTP login, with isForgotPassword true to pick the
                // forgot-password path later in OtpActivity.
                startActivity(new Intent(LoginActivity.this, VerifyUserActivity.class).putExtra("mobileNo", etMobile.getText().toString().trim()).putExtra("isForgotPassword", true));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, SignUp.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result with REQUEST_LANGUAGE, so onActivityResult can redraw this
                // screen.
                startActivityForResult(new Intent(LoginActivity.this, LanguageActivity.class), REQUEST_LANGUAGE);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        tvtimings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, QueryActivtiy.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * A language picked in LanguageActivity is already stored; recreating redraws this screen in it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LanguageActivity sets RESULT_OK only after a pick. Leaving it with back gives
        // RESULT_CANCELED, so nothing is redrawn.
        if (requestCode == REQUEST_LANGUAGE && resultCode == RESULT_OK) {
            recreate();
        }
    }

    /**
     * The check runs on the trimmed text and needs exactly 10 characters. " 9876543210 " trims to
     * 10 and passes, and "987654321" has 9 and fails. An inner space counts, so "98765 43210" has
     * 11 and fails.
     */
    public boolean validateMobile() {
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            UtilityMethods.showToast(LoginActivity.this, "Please enter mobile number");
            return false;
        }
        if (etMobile.getText().toString().trim().length() != 10) {
            UtilityMethods.showToast(LoginActivity.this, "Please enter a valid 10 digit mobile number");
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked and nothing is trimmed, so a password made of spaces passes.
     */
    public boolean validatePassword() {
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            UtilityMethods.showToast(LoginActivity.this, "Please enter password");
            return false;
        }
        return true;
    }

    public void login(LoginResponseModel loginResponseModel) {
        // Offline, there is no request and no progress dialog, only a toast.
        if (UtilityMethods.isNetworkAvailable(LoginActivity.this)) {
            UtilityMethods.showProgressDialog(LoginActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(LoginActivity.this, ResponseTypes.LOGIN, loginResponseModel, null, this);
        } else {
            UtilityMethods.showToast(LoginActivity.this, "No Internet Connection");
        }
    }

    /**
     * Stores the session token and the user's details from a login reply. Returns false, after
     * a message, when the reply carries no token, so the caller stays on its screen.
     */
    static boolean storeUserDetail(Context context, LoginResponseModel loginResponseModel) {
        // Example: a reply whose token is "" fails here, shows the message and stores nothing, so
        // no partial session is written.
        if (loginResponseModel == null || TextUtils.isEmpty(loginResponseModel.getToken())) {
            UtilityMethods.showToast(context, "Login failed, please try again");
            return false;
        }
        Prefrences.getInstance().storeToken(context, loginResponseModel.getToken());
        // The partner code and profile are stored as the reply gives them, without null checks.
        Prefrences.getInstance().storePartnerCode(context, loginResponseModel.getPartnerCode());
        Prefrences.getInstance().storeUserProfile(context, loginResponseModel.getPartnerName(), loginResponseModel.getPartnerMobile(), loginResponseModel.getPartnerUrl());
        // Only the distributor code is guarded: when the reply has none, the distributor code
        // stored before is left untouched.
        if (loginResponseModel.getDistributorCode() != null) {
            Prefrences.getInstance().setDistributorCode(context, loginResponseModel.getDistributorCode());
        }
        return true;
    }

    /**
     * Asks for the banners (getBannerList) that HomeActivity shows once after login. The List of
     * BannerModel comes back to the listener as LOGIN, like the password login's reply.
     */
    static void getBannerList(Activity activity, GetDispatchs listener) {
        // Offline, home opens at once with an empty banner list, so the session just stored still
        // leads in; no progress dialog is shown.
        if (UtilityMethods.isNetworkAvailable(activity)) {
            UtilityMethods.showProgressDialog(activity, null, "Please Wait...");
            // This request is sent under LOGIN rather than its own type, so the listener's
            // apiSuccess must tell the banner list from a login reply by its class.
            DispatchGetResponse.disptatchRequest(activity, ResponseTypes.LOGIN, null, null, listener);
        } else {
            openHome(activity, new ArrayList<BannerModel>());
        }
    }

    /**
     * Opens HomeActivity as the only screen of a new task, with the banners it shows on first
     * launch.
     */
    static void openHome(Activity activity, List<BannerModel> banners) {
        // Set before HomeActivity starts, so the flag is already true when HomeActivity is
        // created.
        isFirstTime = true;
        Intent intent = new Intent(activity, HomeActivity.class);
        // The banners are copied into an ArrayList, which is Serializable, so any List can go into
        // the extra. banners must not be null, or the copy throws.
        intent.putExtra("BannerIamgesList", new ArrayList<BannerModel>(banners));
        // NEW_TASK with CLEAR_TASK clears the whole existing task, so the login, verify and OTP
        // screens are gone and back from home does not return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The calling screen also finishes itself.
        activity.finish();
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            // First the password login's reply, then the banner list.
            case LOGIN:
                // One LOGIN tag covers two replies. The password login returns a
                // LoginResponseModel. The getBannerList reply is the banner list, which goes to
                // the else branch.
                if (response instanceof LoginResponseModel) {
                    // getBannerList runs only when a token was stored; otherwise storeUserDetail
                    // has already shown its message and the user stays here.
                    if (storeUserDetail(LoginActivity.this, (LoginResponseModel) response)) {
                        getBannerList(LoginActivity.this, this);
                    }
                } else {
                    openHome(LoginActivity.this, (List<BannerModel>) response);
                }
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Errors only show a toast; the entered details stay so the user can try again.
        UtilityMethods.showToast(LoginActivity.this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(LoginActivity.this, error);
    }
}

/*
 * Runs the home screen shown after login: it shows the point balance, cart and notification
 * badges, profile details and tiles that open the other screens. Each server request goes through
 * DispatchGetResponse or DispatchPostResponse with this activity as the receiver, and apiSuccess
 * handles each reply by its ResponseTypes value. onCreate sets the locale, binds the views and
 * sends the popup-status, device-details and live-banner requests, while onResume calls
 * CallAllService each time to refresh points, check the app version and reload the profile photo.
 * On the first launch after login, the popup-status reply opens a banner dialog, its close opens
 * the flyer, and the flyer's close may open a details popup; on later launches the banner reply
 * opens the flyer directly. kyc_Status, set from the points reply, decides whether the redemption
 * and refer tiles open their screens.
 */
package com.ralvitro.mechanicapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.ralvitro.mechanicapp.Activity.Dashboard;
import com.ralvitro.mechanicapp.Activity.ReferredMechanicActivity;
import com.ralvitro.mechanicapp.Activity.RewardCategory;
import com.ralvitro.mechanicapp.common.DialogFragment;
import com.ralvitro.mechanicapp.common.ExceptionHandler;
import com.ralvitro.mechanicapp.common.FlyerDailogFragment;
import com.ralvitro.mechanicapp.common.GpsUtils;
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
import com.ralvitro.mechanicapp.serverrequesthandler.models.LiveBannerImage;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.PointsModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.VersionModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements GetDispatchs and PostDispatchs so the request dispatchers can hand replies back to
 * apiSuccess, apiError and error on this instance. It also implements the two dialog close
 * listeners so that closing the banner dialog and then the flyer moves the popup sequence along.
 */
public class HomeActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs, DialogFragment.MyDialogCloseListener, FlyerDailogFragment.MyFlyerDialogCloseListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCartBadge)
    TextView tvCartBadge;
    @BindView(R.id.tvNotificationBadge)
    TextView tvNotificationBadge;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    /**
     * Stays empty until a POINTS reply arrives. The redemption and both refer tiles compare it
     * with "Approved", ignoring case, so a click before that reply, or with any other status, only
     * shows the pending-KYC toast.
     */
    String kyc_Status = "";
    @BindView(R.id.llmainEarnRefer)
    LinearLayout llmainEarnRefer;
    @BindView(R.id.llEarnRefer)
    LinearLayout llEarnRefer;
    @BindView(R.id.llEarnRefer1)
    LinearLayout llEarnRefer1;
    @BindView(R.id.llSurvey)
    LinearLayout llSurvey;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvMyProfile)
    TextView tvMyProfile;
    @BindView(R.id.tvRedeemRewards)
    TextView tvRedeemRewards;
    @BindView(R.id.RedemptionHistory)
    TextView RedemptionHistory;
    @BindView(R.id.rlTransHistory)
    LinearLayout rlTransHistory;
    @BindView(R.id.ivLogout)
    ImageButton ivLogout;
    @BindView(R.id.rlMyProfile)
    LinearLayout rlMyProfile;
    @BindView(R.id.rlContactUs)
    LinearLayout rlContactUs;
    @BindView(R.id.rlContactUs1)
    LinearLayout rlContactUs1;
    @BindView(R.id.rlRedemption)
    LinearLayout rlRedemption;
    @BindView(R.id.rlBarCodeScan)
    LinearLayout rlBarCodeScan;
    @BindView(R.id.rlRedemptionHistory)
    LinearLayout rlRedemptionHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivCart)
    ImageButton ivCart;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.clNotification)
    CoordinatorLayout clNotification;
    @BindView(R.id.ivConversation)
    ImageButton ivNotification;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tvRaiseQuery)
    AppCompatTextView tvRaiseQuery;
    @BindView(R.id.RaiseAQuery)
    AppCompatTextView RaiseAQuery;
    @BindView(R.id.tvScanCode)
    AppCompatTextView tvScanCode;
    @BindView(R.id.tvDashboard)
    AppCompatTextView tvDashboard;
    @BindView(R.id.tvPointBal)
    TextView tvPointBal;
    @BindView(R.id.tvReferEarn)
    TextView tvReferEarn;
    @BindView(R.id.tvReferEarn1)
    TextView tvReferEarn1;
    @BindView(R.id.ivProfile)
    CircleImageView ivProfile;
    @BindView(R.id.clCart)
    CoordinatorLayout clCart;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view1)
    View view1;
    /**
     * Replaced by the "BannerIamgesList" intent extra when the popup-status reply arrives on a
     * first launch, then handed to DialogFragment for the banner dialog.
     */
    List<BannerModel> listImages = new ArrayList<>();
    /**
     * Holds the raw LIVEBANNERIMAGE reply. Banners whose visibility flag is "1" and whose time
     * window covers currentDateandTime are appended to liveBannerImageFinalList, and that list
     * decides whether the flyer opens.
     */
    List<LiveBannerImage> liveBannerImageList = new ArrayList<>();
    List<LiveBannerImage> liveBannerImageFinalList = new ArrayList<>();
    String status = "";
    boolean isFlyerShow = true;
    /**
     * Taken once in onCreate, so banners are filtered against the moment the screen was created,
     * not the moment the banner reply arrives.
     */
    String currentDateandTime;
    UtilityMethods utilityMethods;
    String deviceLanguage = "";
    /**
     * Set only by the PTM_POPUP_STATUS response. showFlyerDailog and handleFlyerDialogClose read
     * it and open no details popup while that response has not arrived.
     */
    PointsModel ptmPopupStatusModel;
    /**
     * Whether this screen opened right after a login, read when it is created, so the banner
     * dialog and the flyer follow that launch whichever of their two replies arrives first.
     */
    boolean isFirstLaunch = LoginActivity.isFirstTime;
    /**
     * Holds the most recent exit dialog so that its button handlers can dismiss it. Each
     * exitDialog call replaces it.
     */
    AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs ExceptionHandler as the default handler for uncaught exceptions on every thread
        // of the process, replacing whatever default handler was set before.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        // The pattern must match the one used to parse the banner start and end times in
        // apiSuccess, because currentDateandTime is parsed back with it for the comparison.
        currentDateandTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Log.e("currentDateandTime", currentDateandTime);
        // A stored language preference wins. An empty preference falls back to the device locale's
        // language code.
        if (!Prefrences.getInstance().getLanguage(HomeActivity.this).equalsIgnoreCase("")) {
            LocaleManager.setNewLocale(HomeActivity.this, Prefrences.getInstance().getLanguage(HomeActivity.this));
        } else {
            LocaleManager.setNewLocale(HomeActivity.this, Locale.getDefault().getLanguage());
        }
        setContentView(R.layout.activity_home_2);
        utilityMethods = new UtilityMethods();
        // Binding must come after setContentView and before any use of the bound fields, such as
        // tvVersion below and the listeners in intailizeViews.
        ButterKnife.bind(this);
        Log.e("tesitngLang", "" + Prefrences.getInstance().getLanguage(HomeActivity.this));
        Log.e("defaultLang", "" + Locale.getDefault().getLanguage());
        // This response fills ptmPopupStatusModel and, on the first launch, opens the banner
        // dialog.
        getpayTmUpdateInfo();
        tvVersion.setText(String.valueOf(UtilityMethods.geApptVersion(HomeActivity.this)));
        intailizeViews();
        // The login model is reused only as a carrier for the device model, brand, SDK level and
        // app version code. It is posted as SEND_USER_DETAILS, and apiSuccess does nothing with
        // that reply.
        LoginResponseModel loginResponseModel = new LoginResponseModel();
        loginResponseModel.setDevice_model(Build.MODEL);
        loginResponseModel.setDevice_name(Build.BRAND);
        loginResponseModel.setDevice_OS(String.valueOf(Build.VERSION.SDK_INT));
        loginResponseModel.setVersion(String.valueOf(UtilityMethods.geApptVersion(HomeActivity.this)));
        sendUserDetails(loginResponseModel);
        tvName.setText(Prefrences.getInstance().getPartnerName(HomeActivity.this));
        tvMobile.setText(Prefrences.getInstance().getPartnerMobile(HomeActivity.this));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        // The banner reply and the popup-status reply can come back in either order.
        // isFirstLaunch, captured before either arrives, keeps the flyer logic tied to this
        // launch.
        getLiveBannerList();
        Log.e("today date", currentDate);
        System.out.println("home=============>>>>>>");
    }

    /**
     * Runs on every onResume, on a RESULT_OK for request code 1000, and from the snackbar's Retry.
     * For each language name from UtilityMethods.getLanguage it compares the device's display
     * language: on a match it applies the stored language, or that name when none is stored; on a
     * mismatch it applies the stored language if there is one. For example, with three names, no
     * stored language and a device display language equal to the second, setNewLocale runs once,
     * with the second name; if nothing matches, it never runs.
     */
    public void CallAllService() {
        for (int i = 0; i < UtilityMethods.getLanguage(HomeActivity.this).size(); i++) {
            if (UtilityMethods.getLanguage(HomeActivity.this).get(i).equalsIgnoreCase(Locale.getDefault().getDisplayLanguage())) {
                if (Prefrences.getInstance().getLanguage(HomeActivity.this).equalsIgnoreCase("")) {
                    LocaleManager.setNewLocale(HomeActivity.this, UtilityMethods.getLanguage(HomeActivity.this).get(i));
                } else {
                    LocaleManager.setNewLocale(HomeActivity.this, Prefrences.getInstance().getLanguage(HomeActivity.this));
                }
            } else {
                if (!Prefrences.getInstance().getLanguage(HomeActivity.this).equalsIgnoreCase("")) {
                    LocaleManager.setNewLocale(HomeActivity.this, Prefrences.getInstance().getLanguage(HomeActivity.this));
                }
            }
        }
        // Both requests go out without waiting on each other; their replies arrive separately in
        // apiSuccess as POINTS and UPDATE_VERSION.
        getPoints();
        updateRequired();
        // The photo is loaded only when a partner image name is stored; otherwise ivProfile keeps
        // whatever image the layout gives it.
        if (!TextUtils.isEmpty(Prefrences.getInstance().getPartnerUrl(HomeActivity.this))) {
            Picasso.get().load("https://cdn.example/uploads/image/" + Prefrences.getInstance().getPartnerUrl(HomeActivity.this)).into(ivProfile);
        }
        // Clears the scanner's static flag each time this screen refreshes.
        BarCodeScannerActivity.isScanningPerformed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on a fresh start the points and version
        // requests follow the three requests already sent from onCreate.
        CallAllService();
        // The labels are read again from resources on every resume, so they follow whatever
        // configuration the resources have at that moment.
        setValue();
    }

    public void setValue() {
        // Only these nine labels are refreshed here; the other texts keep what the layout
        // inflated.
        tvPointBal.setText(getResources().getString(R.string.point_balance));
        tvMyProfile.setText(getResources().getString(R.string.my_profile));
        tvReferEarn.setText(getResources().getString(R.string.refer_earnC_));
        tvReferEarn1.setText(getResources().getString(R.string.refer_earnC_));
        tvDashboard.setText(getResources().getString(R.string.dashboard));
        tvScanCode.setText(getResources().getString(R.string.barcode_scan));
        tvRedeemRewards.setText(getResources().getString(R.string.redemption));
        RedemptionHistory.setText(getResources().getString(R.string.redemption_history_));
        tvRaiseQuery.setText(getResources().getString(R.string.feedback));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For GPS_REQUEST, both RESULT_OK and RESULT_CANCELED open ReferredMechanicActivity, and
        // isEnable tells it which outcome occurred. Any other result code does nothing.
        switch (requestCode) {
            case GpsUtils.GPS_REQUEST:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(HomeActivity.this, ReferredMechanicActivity.class);
                    intent.putExtra("isEnable", true);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    startActivity(intent);
                } else if (resultCode == RESULT_CANCELED) {
                    Intent intent = new Intent(HomeActivity.this, ReferredMechanicActivity.class);
                    intent.putExtra("isEnable", false);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    startActivity(intent);
                }
                break;
            // For request code 1000, a RESULT_OK refreshes the screen through CallAllService, and
            // any other result is ignored.
            case 1000:
                if (resultCode == RESULT_OK) {
                    CallAllService();
                }
                break;
        }
    }

    /**
     * Returns without doing anything when neither fine nor coarse location permission is granted.
     * A successful lookup can still produce a null location, and then no address lookup runs.
     */
    private void getLocation() {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(HomeActivity.this);
        if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Task<Location> task = client.getLastLocation();
        task.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    getAddress(location.getLatitude(), location.getLongitude());
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("Exception-------", "addOnFailureListener: " + e.getMessage());
            }
        });
    }

    /**
     * Reverse-geocodes the point and toasts the first address line, trimmed. It returns that line
     * followed by a newline, or an empty string when the geocoder finds nothing or throws
     * IOException, which is only logged.
     */
    private String getAddress(double latitude, double longitude) {
        StringBuilder result = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(HomeActivity.this, Locale.getDefault());
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList.size() > 0) {
                Address address = addressList.get(0);
                result.append(address.getAddressLine(0)).append("\n");
                Toast.makeText(HomeActivity.this, result.toString().trim(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        return result.toString();
    }

    /**
     * The same launch as in onActivityResult, reused by the refer tiles once GpsUtils reports the
     * GPS state.
     */
    private void openReferredMechanic(boolean isEnable) {
        Intent intent = new Intent(HomeActivity.this, ReferredMechanicActivity.class);
        intent.putExtra("isEnable", isEnable);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        startActivity(intent);
    }

    /**
     * flag carries the popup status string from the PTM_POPUP_STATUS reply into DialogFragment.
     * This activity is passed as the close listener, and handleDialogClose then continues with the
     * flyer.
     */
    void showDialog(String flag) {
        DialogFragment newFragment = new DialogFragment();
        newFragment.newInstance(HomeActivity.this, listImages, flag, this);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * When live banners exist, a non-cancelable flyer is shown, and its close leads to
     * handleFlyerDialogClose. When none exist, the flow goes straight to the details popup, if the
     * PayTm modal status has arrived and is "1".
     */
    void showFlyerDailog() {
        if (liveBannerImageFinalList.size() > 0) {
            FlyerDailogFragment flyerFragment = new FlyerDailogFragment();
            flyerFragment.newInstance(HomeActivity.this, liveBannerImageFinalList, this);
            flyerFragment.setCancelable(false);
            flyerFragment.show(getSupportFragmentManager(), "dialog");
        } else {
            if (ptmPopupStatusModel != null && ptmPopupStatusModel.getPayTmModalStatus().equalsIgnoreCase("1")) {
                utilityMethods.showDetailPopup(HomeActivity.this);
            }
        }
    }

    /**
     * Called once from onCreate. The listeners stay attached, and the POINTS reply later decides
     * which of the paired tiles (llEarnRefer or llEarnRefer1, rlContactUs or rlContactUs1) is
     * visible.
     */
    public void intailizeViews() {

        rlMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, ProfileActivity.class).putExtra("comeFrom", "Landing"));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, CartDetailActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
        rlContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HomeActivity.this, FeedbackActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // rlContactUs1 is the contact tile shown to sales-person accounts in place of rlContactUs;
        // both open the same screen.
        rlContactUs1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HomeActivity.this, FeedbackActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        llSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, QuestinaireActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        rlBarCodeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The scan tile asks for confirmation first. The dialog cannot be cancelled, and
                // OK is its only button, which dismisses it and opens the scanner.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
                builder.setMessage(getResources().getString(R.string.scan));
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        startActivity(new Intent(HomeActivity.this, BarCodeScannerActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                builder.show();

            }
        });
        rlTransHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, Dashboard.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        rlRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match ignores case, so "approved" also passes. Until the POINTS reply
                // arrives, kyc_Status is empty and the toast is shown.
                if (kyc_Status.equalsIgnoreCase("Approved")) {
                    startActivity(new Intent(HomeActivity.this, RewardCategory.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    UtilityMethods.showToast(HomeActivity.this, "Pending Kyc Details");
                }
            }
        });
        llEarnRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kyc_Status.equalsIgnoreCase("Approved")) {
                    // With GPS already on, the callback opens the refer screen; otherwise the
                    // settings prompt comes back through onActivityResult (GpsUtils.GPS_REQUEST).
                    new GpsUtils(HomeActivity.this).turnGPSOn(new GpsUtils.onGpsListener() {
                        @Override
                        public void gpsStatus(boolean isGPSEnable) {
                            openReferredMechanic(isGPSEnable);
                        }
                    });
                } else {
                    UtilityMethods.showToast(HomeActivity.this, "Pending Kyc Details");
                }
            }
        });
        llEarnRefer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as llEarnRefer; this tile is the one made visible for sales-person
                // accounts.
                if (kyc_Status.equalsIgnoreCase("Approved")) {
                    new GpsUtils(HomeActivity.this).turnGPSOn(new GpsUtils.onGpsListener() {
                        @Override
                        public void gpsStatus(boolean isGPSEnable) {
                            openReferredMechanic(isGPSEnable);
                        }
                    });
                } else {
                    UtilityMethods.showToast(HomeActivity.this, "Pending Kyc Details");
                }
            }
        });
        rlRedemptionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GpsUtils(HomeActivity.this).turnGPSOn(new GpsUtils.onGpsListener() {
                    @Override
                    public void gpsStatus(boolean isGPSEnable) {
                    }
                });
            }
        });
        rlRedemptionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, RedemptionHistoryActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });

        // The toolbar back button goes through onBackPressed, so it shows the exit confirmation
        // too.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back does not close the screen directly. Only
        // "Yes" in the exit dialog finishes it.
        exitDialog();
    }

    /**
     * The progress dialog is skipped while the static LoginActivity.isFirstTime is still true,
     * that is, until this instance's banner reply clears it. It reads the static flag, not
     * isFirstLaunch.
     */
    public void getPoints() {
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            if (!LoginActivity.isFirstTime) {
                UtilityMethods.showProgressDialog(HomeActivity.this, null, "Please Wait...");
            }
            DispatchGetResponse.disptatchRequest(HomeActivity.this, ResponseTypes.POINTS, null, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }
    }

    /**
     * The reply fills ptmPopupStatusModel, which both showFlyerDailog and handleFlyerDialogClose
     * read before opening the details popup.
     */
    public void getpayTmUpdateInfo() {
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            UtilityMethods.showProgressDialog(HomeActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(HomeActivity.this, ResponseTypes.PTM_POPUP_STATUS, null, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case POINTS:
                PointsModel pointsModel = (PointsModel) response;
                if (pointsModel != null) {
                    // A value of 1 switches to the sales-person layout: scanning and the main
                    // refer block are hidden, and the "1" variants of the refer and contact tiles
                    // are shown. Any other value shows the standard tiles and hides the variants.
                    if (pointsModel.getIs_DB_sales_person() == 1) {
                        rlBarCodeScan.setVisibility(View.GONE);
                        llEarnRefer1.setVisibility(View.VISIBLE);
                        rlContactUs1.setVisibility(View.VISIBLE);
                        llEarnRefer.setVisibility(View.GONE);
                        rlContactUs.setVisibility(View.GONE);
                        llmainEarnRefer.setVisibility(View.GONE);
                    } else {
                        rlBarCodeScan.setVisibility(View.VISIBLE);
                        llEarnRefer1.setVisibility(View.GONE);
                        rlContactUs1.setVisibility(View.GONE);
                        llEarnRefer.setVisibility(View.VISIBLE);
                        rlContactUs.setVisibility(View.VISIBLE);
                        llmainEarnRefer.setVisibility(View.VISIBLE);
                    }
                    kyc_Status = pointsModel.getKYC_STATUS();
                    // A null distributor code leaves the previously stored code unchanged.
                    if (pointsModel.getDISTRIBUTOR_CODE() != null) {
                        Prefrences.getInstance().setDistributorCode(HomeActivity.this, pointsModel.getDISTRIBUTOR_CODE());
                    }
                    // Any USER_TYPE other than "VALID", ignoring case, opens the unregistered-user
                    // dialog, whose close logs out. Because POINTS is requested on every resume,
                    // the check repeats each time the screen comes back.
                    if (!pointsModel.getUSER_TYPE().equalsIgnoreCase("VALID")) {
                        showUnregisteredUserDialog(HomeActivity.this, "", "");
                    }
                    // An empty or "0" count hides the badge, and any other value shows it. For
                    // example, a cart count of "3" makes tvCartBadge visible with the text 3.
                    if (!TextUtils.isEmpty(pointsModel.getCartCount())) {
                        if (pointsModel.getCartCount().equalsIgnoreCase("0")) {
                            tvCartBadge.setVisibility(View.GONE);
                            tvCartBadge.setText(pointsModel.getCartCount());
                        } else {
                            tvCartBadge.setVisibility(View.VISIBLE);
                            tvCartBadge.setText(pointsModel.getCartCount());
                        }
                    } else {
                        tvCartBadge.setVisibility(View.GONE);
                        tvCartBadge.setText(pointsModel.getCartCount());
                    }
                    // Same rule as the cart badge, applied to the notification count.
                    if (!TextUtils.isEmpty(pointsModel.getNotificationCount())) {
                        if (pointsModel.getNotificationCount().equalsIgnoreCase("0")) {
                            tvNotificationBadge.setVisibility(View.GONE);
                            tvNotificationBadge.setText(pointsModel.getNotificationCount());
                        } else {
                            tvNotificationBadge.setVisibility(View.VISIBLE);
                            tvNotificationBadge.setText(pointsModel.getNotificationCount());
                        }
                    } else {
                        tvNotificationBadge.setVisibility(View.GONE);
                        tvNotificationBadge.setText(pointsModel.getNotificationCount());
                    }
                    // The balance is kept as the string the server sent, both in preferences and
                    // on screen.
                    Prefrences.getInstance().storeUserPoints(HomeActivity.this, pointsModel.getBalancePoints());
                    Log.i("balancePoints", pointsModel.getBalancePoints());
                    tvPoint.setText(pointsModel.getBalancePoints());
                }
                break;
            case LIVEBANNERIMAGE:
                liveBannerImageList = (List<LiveBannerImage>) response;
                for (LiveBannerImage liveBannerImage : liveBannerImageList) {
                    // Banners with a visibility flag other than "1" are never considered.
                    if (liveBannerImage.getBannerVisibilityStatus().equalsIgnoreCase("1")) {

                        try {
                            // Both ends of the window are inclusive, so a banner that starts or
                            // ends exactly at currentDateandTime is kept. A start or end time that
                            // does not parse throws ParseException, which skips only that banner.
                            // The list is appended to, never cleared, and is filled only from this
                            // reply.
                            Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(liveBannerImage.getBannerStartTime());
                            Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(liveBannerImage.getBannerEndTime());
                            Date currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(currentDateandTime);
                            System.out.println(startTime);
                            System.out.println(endTime);
                            // keep only banners whose start/end window includes the current time
                            if ((startTime.compareTo(currentTime) < 0 || startTime.compareTo(currentTime) == 0) && (endTime.compareTo(currentTime) > 0 || endTime.compareTo(currentTime) == 0)) {
                                liveBannerImageFinalList.add(liveBannerImage);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
                // On later launches the flyer is shown from here. On the first launch it comes
                // after the banner dialog closes, through handleDialogClose.
                if (!isFirstLaunch) {
                    showFlyerDailog();
                }
                // Clearing the static flag makes later instances of this screen start with
                // isFirstLaunch false, and it lets getPoints and getQuestionareStatus show their
                // progress dialogs from now on. This instance keeps its own copy in isFirstLaunch.
                LoginActivity.isFirstTime = false;
                break;
            case PTM_POPUP_STATUS:
                ptmPopupStatusModel = (PointsModel) response;
                if (isFirstLaunch) {
                    // The banner dialog needs both storage permissions and a non-empty image list
                    // from the intent. If either is missing on a first launch, nothing opens the
                    // flyer, because the banner reply leaves that to handleDialogClose.
                    if (checkPermission()) {
                        listImages = (ArrayList<BannerModel>) getIntent().getSerializableExtra("BannerIamgesList");
                        if (listImages.size() > 0) {
                            showDialog(ptmPopupStatusModel.getPayTmModalStatus());
                        }
                    }
                }
                break;
            case LOGOUT:
                // Local user data is cleared only once the server confirms the logout. The new
                // task with CLEAR_TASK removes this screen and any others from the back stack
                // before the login screen opens.
                Prefrences.getInstance().clearUserDetail(HomeActivity.this);
                Log.e("clearLang", "" + Prefrences.getInstance().getLanguage(HomeActivity.this));
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                startActivity(intent);
                finish();
                break;
            case UPDATE_VERSION:
                VersionModel versionModel = (VersionModel) response;
                // An update dialog needs the flag "YES", a VERSION that parses as an integer, and
                // a VERSION greater than the installed version code. For example, installed 13 and
                // VERSION "15": a FORCE update always shows the dialog, and any other type shows
                // it unless the stored update status is "Cancel". A non-numeric VERSION throws
                // inside the try and shows nothing.
                if (!TextUtils.isEmpty(versionModel.getIS_UPDATE_REQUIRED()) && versionModel.getIS_UPDATE_REQUIRED().equalsIgnoreCase("YES")) {
                    try {
                        int appVersion = UtilityMethods.geApptVersion(HomeActivity.this);
                        if (!TextUtils.isEmpty(versionModel.getVERSION()) && appVersion < Integer.parseInt(versionModel.getVERSION())) {
                            if (versionModel.getTYPE_OF_UPDATE().equalsIgnoreCase("FORCE")) {
                                UtilityMethods.showDialog(HomeActivity.this, versionModel, "homeActivity");
                            } else if (!Prefrences.getInstance().getappUpdateStatus(HomeActivity.this).equalsIgnoreCase("Cancel")) {
                                UtilityMethods.showDialog(HomeActivity.this, versionModel, "homeActivity");
                            }
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
                // The questionnaire status is requested only when the installed version code is
                // exactly 14 and the stored card popup status is not "shown".
                if (UtilityMethods.geApptVersion(HomeActivity.this) == 14) {
                    if (!Prefrences.getInstance().getCardPopupStatus(HomeActivity.this).equalsIgnoreCase("shown")) {
                        getQuestionareStatus();
                    }
                }
                break;
            case QUESTIONARE_STATUS:
                ResponseModel questionareStatus = (ResponseModel) response;
                // The survey tile is shown only when the questionnaire is open and not yet
                // attempted. When it is closed, the tile's visibility is left as it was.
                if (questionareStatus.getIS_OPEN()) {
                    if (questionareStatus.getIS_ATTEMPTED()) {
                        llSurvey.setVisibility(View.GONE);
                    } else {
                        llSurvey.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // The device-details reply needs no handling here.
            case SEND_USER_DETAILS:
                break;
        }
    }

    /**
     * Builds a new confirmation each time. "Yes" dismisses it and finishes the activity, and "No"
     * only dismisses it; setCancelable(false) means Back or a touch outside does not close it.
     */
    public void exitDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setMessage("Do you want to exit from app?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog = builder.create();
        // The window animation is set through the dialog's window attributes before show so that
        // it applies when the dialog opens.
        if (alertDialog.getWindow().getAttributes() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        alertDialog.show();
    }

    @Override
    public void apiError(ErrorDto errorDto) {

    }

    @Override
    public void error(String msg) {

    }

    /**
     * When online, local data is cleared only when the LOGOUT reply reaches apiSuccess. When
     * offline, the snackbar's Retry runs CallAllService, not logout.
     */
    public void logout() {
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            UtilityMethods.showProgressDialog(HomeActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(HomeActivity.this, ResponseTypes.LOGOUT, null, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }
    }

    public void updateRequired() {
        // Unlike the other requests, this one shows no progress dialog, and it goes through the
        // dispatcher's app-update entry point.
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            DispatchGetResponse.disptatchRequestAppUpdate(HomeActivity.this, ResponseTypes.UPDATE_VERSION, null, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }
    }

    /**
     * Shows a fixed, non-cancelable message. Its close icon is the only way
     * out, and it triggers logout. Any exception while building the dialog is printed and
     * swallowed.
     */
    public void showUnregisteredUserDialog(Context mContext, String message, String reason) {
        try {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_error);
            dialog.setCancelable(false);
            dialog.show();
            TextView tvVerification = dialog.findViewById(R.id.tvVerification);
            ImageView ivClose = dialog.findViewById(R.id.ivClose);
            tvVerification.setText("User is no longer registered with us.if you have any query please feel free to contact us at our helpline no. 5550100000");
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // By this point the dialog is gone. If there is no network, logout shows the
                    // no-internet snackbar and no logout request is sent.
                    logout();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getQuestionareStatus() {
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            // Like getPoints, this skips the progress dialog while the static first-time flag is
            // still set.
            if (!LoginActivity.isFirstTime) {
                UtilityMethods.showProgressDialog(HomeActivity.this, null, "Please Wait...");
            }
            DispatchGetResponse.disptatchRequest(HomeActivity.this, ResponseTypes.QUESTIONARE_STATUS, null, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }
    }

    /**
     * Sent once from onCreate. The log line joins OS level, brand, model and version with no
     * separators.
     */
    public void sendUserDetails(LoginResponseModel loginResponseModel) {
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            Log.e("LoginDetails", loginResponseModel.getDevice_OS() + loginResponseModel.getDevice_name() + loginResponseModel.getDevice_model() + loginResponseModel.getVersion());
            UtilityMethods.showProgressDialog(HomeActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(HomeActivity.this, ResponseTypes.SEND_USER_DETAILS, loginResponseModel, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }

    }

    public void getLiveBannerList() {
        // Its reply fills the flyer list; when offline, no flyer is shown from this instance.
        if (UtilityMethods.isNetworkAvailable(HomeActivity.this)) {
            UtilityMethods.showProgressDialog(HomeActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(HomeActivity.this, ResponseTypes.LIVEBANNERIMAGE, null, null, HomeActivity.this);
        } else {
            ShowSnackBar();
        }
    }

    /**
     * Returns true only when both write and read external-storage permissions are granted; either
     * one missing blocks the first-launch banner dialog.
     */
    private boolean checkPermission() {
        int firstPermissionResult = ContextCompat.checkSelfPermission(HomeActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int secondPermissionResult = ContextCompat.checkSelfPermission(HomeActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return firstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                secondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each offline request shows its own snackbar. Starting offline therefore makes five calls in
     * a row: three from onCreate and two from the first CallAllService. Retry reruns
     * CallAllService only, which refreshes points, the version check and the photo, not the
     * request that failed.
     */
    public void ShowSnackBar() {
        final Snackbar snackBar = Snackbar.make(coordinatorLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(getResources().getString(R.string.retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CallAllService();
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    /**
     * Closing the banner dialog continues the sequence with the flyer, or, when no live banner
     * qualifies, straight to the details-popup check.
     */
    @Override
    public void handleDialogClose(DialogInterface dialog) {
        showFlyerDailog();
    }

    /**
     * The details popup opens only when the PayTm modal status is "1"; without the status reply
     * it does not open.
     */
    @Override
    public void handleFlyerDialogClose(DialogInterface dialog) {
        if (ptmPopupStatusModel != null && ptmPopupStatusModel.getPayTmModalStatus().equalsIgnoreCase("1")) {
            utilityMethods.showDetailPopup(HomeActivity.this);
        }
    }


    /**
     * Searches the language list for the device's display language and stores it in deviceLanguage
     * on a match; without a match the field keeps its earlier value. A stored preference wins in
     * both branches. With no stored preference, it applies either the matched display name or,
     * with no match, the locale's language code.
     */
    public void setLanguage() {
        for (int i = 0; i < UtilityMethods.getLanguage(HomeActivity.this).size(); i++) {
            if (UtilityMethods.getLanguage(HomeActivity.this).get(i).equalsIgnoreCase(Locale.getDefault().getDisplayLanguage())) {
                deviceLanguage = Locale.getDefault().getDisplayLanguage();
                break;
            }
        }
        if (!deviceLanguage.equalsIgnoreCase("")) {
            if (Prefrences.getInstance().getLanguage(HomeActivity.this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(HomeActivity.this, deviceLanguage);
            } else {
                LocaleManager.setNewLocale(HomeActivity.this, Prefrences.getInstance().getLanguage(HomeActivity.this));
            }
        } else {
            if (Prefrences.getInstance().getLanguage(HomeActivity.this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(HomeActivity.this, Locale.getDefault().getLanguage());
            } else {
                LocaleManager.setNewLocale(HomeActivity.this, Prefrences.getInstance().getLanguage(HomeActivity.this));
            }
        }

    }

}

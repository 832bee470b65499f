/*
 * The scanner is launched through ZXing's IntentIntegrator, and each result comes back in
 * onActivityResult, which passes non-empty codes to addCode. addCode refuses duplicates, and
 * showCodes redraws the whole list from scannedCodes. claimCodes sends a snapshot of the list and
 * remembers it in submittedCodes, so apiSuccess can remove exactly what was sent. The two lists
 * are plain instance fields, while the auto-start flag is static and outlives any single instance.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.RewardScanModel;

import java.util.ArrayList;

/**
 * Collects scanned product codes in a list and claims them together with SCAN_BARCODE_LIST.
 * Tapping a listed code opens VerifiedProductActivity for it, not yet claimed. After a claim the
 * sent codes leave the list, the server's verdict is shown, and if any code was claimed the
 * claimed code the server names opens in VerifiedProductActivity marked as claimed.
 */
public class BarCodeScannerActivity extends AppCompatActivity implements PostDispatchs {

    /**
     * Set when this screen opens the scanner by itself, so a re-created screen does not open it
     * again; HomeActivity clears it each time it comes back to the front.
     */
    public static boolean isScanningPerformed = false;

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llCodes)
    LinearLayout llCodes;
    @BindView(R.id.tvNoCodes)
    TextView tvNoCodes;
    @BindView(R.id.btnScan)
    Button btnScan;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Codes in the order they were scanned, without repeats; a new instance of the activity starts
     * with an empty list.
     */
    ArrayList<String> scannedCodes = new ArrayList<>();
    /**
     * The snapshot from the last dispatched claim; apiSuccess removes these, so codes scanned
     * while the request runs stay listed.
     */
    ArrayList<String> submittedCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scanner);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.barcode_scan));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimCodes();
            }
        });
        // Drawn before any scan so the empty-list message shows from the start.
        showCodes();
        // Being static, the flag survives the activity being re-created in the same process, so
        // only the first creation opens the scanner by itself.
        if (!isScanningPerformed) {
            isScanningPerformed = true;
            startScan();
        }
    }

    public void startScan() {
        // Launches the scan screen for a result; the scanned text returns through
        // onActivityResult.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setOrientationLocked(true);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is null for requests that did not come from the scanner, and those are handed
        // to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan or an empty read gives no contents, and only a message is shown.
            if (TextUtils.isEmpty(result.getContents())) {
                UtilityMethods.showToast(this, getResources().getString(R.string.scan_unable));
            } else {
                // Trimmed so that "ABC " and "ABC" count as the same code in the duplicate check.
                addCode(result.getContents().trim());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void addCode(String code) {
        // contains uses String.equals, so the check is case-sensitive: "abc" and "ABC" would both
        // be kept.
        if (scannedCodes.contains(code)) {
            UtilityMethods.showToast(this, getResources().getString(R.string.scan_already_scanned));
        } else {
            scannedCodes.add(code);
            showCodes();
        }
    }

    /**
     * One row per scanned code.
     */
    public void showCodes() {
        // Every row is rebuilt on each call, so removed codes disappear without tracking
        // individual views.
        llCodes.removeAllViews();
        for (final String code : scannedCodes) {
            TextView tvCode = new TextView(this);
            // The padding values are raw pixels.
            tvCode.setPadding(24, 24, 24, 24);
            tvCode.setTextColor(getResources().getColor(android.R.color.black));
            tvCode.setText(code);
            tvCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row captures its own code, so a tap opens that code marked as not
                    // claimed.
                    openVerifiedProduct(code, false);
                }
            });
            llCodes.addView(tvCode);
        }
        tvNoCodes.setVisibility(scannedCodes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void openVerifiedProduct(String code, boolean isClaimed) {
        startActivity(new Intent(BarCodeScannerActivity.this, VerifiedProductActivity.class)
                .putExtra("UNIQUE_CODE", code)
                .putExtra("isClaimed", isClaimed));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Sends every listed code; with none, only a message is shown.
     */
    public void claimCodes() {
        // A copy, so codes scanned after sending do not change what was sent or what apiSuccess
        // later removes.
        ArrayList<String> codes = new ArrayList<>(scannedCodes);
        if (codes.isEmpty()) {
            UtilityMethods.showToast(this, getResources().getString(R.string.scan_no_code));
            return;
        }
        if (UtilityMethods.isNetworkAvailable(this)) {
            // Recorded only when the request is actually dispatched; with no network the list
            // stays unchanged.
            submittedCodes = codes;
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.SCAN_BARCODE_LIST, codes, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case SCAN_BARCODE_LIST:
                // The server has judged every sent code (claimed or refused), so they leave the list.
                RewardScanModel model = (RewardScanModel) response;
                // Removal is by equality with the sent snapshot; for example, if A and B were sent
                // and C was scanned meanwhile, only C remains.
                scannedCodes.removeAll(submittedCodes);
                showCodes();
                // For example, success "1 claimed" and error "1 refused" give "1 claimed\n1
                // refused". An empty success with error "X" gives "\nX", which trims to "X". If
                // both are empty, the scan_invalid string is shown.
                String message = TextUtils.isEmpty(model.getSuccess()) ? "" : model.getSuccess();
                if (!TextUtils.isEmpty(model.getError())) {
                    message = message + "\n" + model.getError();
                }
                UtilityMethods.showToast(this, TextUtils.isEmpty(message.trim())
                        ? getResources().getString(R.string.scan_invalid) : message.trim());
                // The type is compared case-insensitively, and only the one code the server names
                // is opened, as already claimed.
                if ("VALID_PRODUCT".equalsIgnoreCase(model.getType()) && !TextUtils.isEmpty(model.getUNIQUE_CODE())) {
                    openVerifiedProduct(model.getUNIQUE_CODE(), true);
                }
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {
        // On failure the list is left untouched, so the same codes can be submitted again.
        UtilityMethods.showToast(this, error.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }
}

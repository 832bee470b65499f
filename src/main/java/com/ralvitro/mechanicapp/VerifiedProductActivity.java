/*
 * Shows the part behind a scanned unique code and lets the mechanic claim its points. The code and
 * an isClaimed flag arrive as intent extras. The flag decides whether the claimed label or the
 * claim button is visible. The code drives a detail GET request on open and a POST request when
 * the button is pressed. Both replies return to apiSuccess, which fills the part fields or, after
 * a claim, opens the success screen with the awarded points and closes this one.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.RewardScanModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ScanProductDetailModel;

import java.util.List;

public class VerifiedProductActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvClaimed)
    TextView tvClaimed;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvPartNumber)
    TextView tvPartNumber;
    @BindView(R.id.tvPartName)
    TextView tvPartName;
    @BindView(R.id.tvPartValue)
    TextView tvPartValue;
    @BindView(R.id.tvPartDesc)
    TextView tvPartDesc;
    @BindView(R.id.btnClaim)
    Button btnClaim;
    @BindView(R.id.tvProductTitle)
    TextView tvProductTitle;
    /**
     * Starts empty, but onCreate replaces it with the UNIQUE_CODE extra, which is null when the
     * extra is absent; the TextUtils.isEmpty checks treat null and empty alike.
     */
    String uniqueCode = "";
    String points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified_product);
        ButterKnife.bind(this);
        uniqueCode = getIntent().getStringExtra("UNIQUE_CODE");
        // A missing isClaimed extra counts as false, so the claim button is shown by default.
        if(getIntent().getBooleanExtra("isClaimed",false)){
            tvClaimed.setVisibility(View.VISIBLE);
            btnClaim.setVisibility(View.GONE);
        }else {
            tvClaimed.setVisibility(View.GONE);
            btnClaim.setVisibility(View.VISIBLE);
        }
        // Without a code no detail request is made, and the fields keep their layout defaults.
        if (!TextUtils.isEmpty(uniqueCode)) {
            getProductInformation(uniqueCode);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same guard means a press with no code does nothing: no toast and no request.
                if (!TextUtils.isEmpty(uniqueCode)) {
                    claimProduct(uniqueCode);
                }
            }
        });
    }

    public void getProductInformation(String uniqueCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SCAN_PRODUCT_DETAIL, uniqueCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Sent through the POST dispatcher with the code as its only argument, unlike the detail
     * lookup, which uses GET.
     */
    public void claimProduct(String uniqueCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.CLAIM_PRODUCT_SCAN, uniqueCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        // Both requests report to this one method, so responseType decides how response is cast.
        switch (responseType) {
            case SCAN_PRODUCT_DETAIL:
                // The detail reply is a list; only its first entry is shown, and an empty or null
                // list leaves the fields unchanged.
                List<ScanProductDetailModel> scanProductDetailModels = (List<ScanProductDetailModel>) response;
                if (scanProductDetailModels != null && scanProductDetailModels.size() > 0) {
                    ScanProductDetailModel scanProduct = scanProductDetailModels.get(0);
                    tvPartName.setText(scanProduct.getPART_GROUP_NAME());
                    tvPartDesc.setText(scanProduct.getPART_DESCRIPTION());
                    tvPartNumber.setText(scanProduct.getPART_NUMBER());
                    tvPartValue.setText(scanProduct.getPOINTS());

                }

                break;
            case CLAIM_PRODUCT_SCAN:
                RewardScanModel rewardScanModel = (RewardScanModel) response;
                // The success screen gets an empty "success" extra and the points from the claim
                // reply, not the ones shown on this screen.
                startActivity(new Intent(VerifiedProductActivity.this, BarcodeScanSuccessActivity.class)
                        .putExtra("success", "")
                        .putExtra("points", rewardScanModel.getPoints()));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // finish removes this screen, so going back from the success screen does not
                // return to the already claimed product.
                finish();
                UtilityMethods.showToast(this, "Claimed");
                break;
        }

    }

    /**
     * Errors only toast; the button stays visible so the claim can be tried again.
     */
    @Override
    public void apiError(ErrorDto error) {
        UtilityMethods.showToast(this, error.getError());
    }

    @Override
    public void error(String err) {
        UtilityMethods.showToast(this, err);
    }
}

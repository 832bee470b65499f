/*
 * Shows the details of a verified product, identified by the code in the UNIQUE_CODE extra, and
 * lets the user claim its reward points. onCreate reads the code and requests the details with a
 * GET, and claiming sends a POST with the same code. Both replies arrive in apiSuccess, which
 * tells them apart by type. A details reply fills the text views, and a successful claim opens the
 * success screen with the points and then leaves this screen.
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
import com.ralvitro.mechanicapp.serverrequesthandler.models.ScanProductDetailModel;

import java.util.List;

public class ProductVerifiedActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * ivBackk is an id that only this annotation names; the binding class looks up R.id.ivBack.
     */
    @BindView(R.id.ivBackk)
    ImageButton ivBack;
    @BindView(R.id.tvPartName)
    TextView tvPartName;
    @BindView(R.id.tvPartDesc)
    TextView tvPartDesc;
    @BindView(R.id.tvPartNumber)
    TextView tvPartNumber;
    @BindView(R.id.tvPartValue)
    TextView tvPartValue;
    @BindView(R.id.tvDistributorName)
    TextView tvDistributorName;
    @BindView(R.id.tvDistributorMobile)
    TextView tvDistributorMobile;
    @BindView(R.id.btnClaim)
    Button btnClaim;
    /**
     * The product code from the intent. If it is empty or absent, neither the detail request nor
     * the claim is ever sent.
     */
    String barcode;
    @BindView(R.id.tvProductTitle)
    TextView tvProductTitle;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_verified);

        ButterKnife.bind(this);

        barcode = getIntent().getStringExtra("UNIQUE_CODE");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without a code, the labels keep the text from the layout.
        if (!TextUtils.isEmpty(barcode)) {
            getProductInformation(barcode);
        }
        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same check guards the claim, so the button does nothing without a code.
                if (!TextUtils.isEmpty(barcode)) {
                    claimReward();
                }
            }
        });
    }

    public void claimReward() {
        if (UtilityMethods.isNetworkAvailable(ProductVerifiedActivity.this)) {
            UtilityMethods.showProgressDialog(ProductVerifiedActivity.this,null,"Please Wait...");
            // CLAIM_PRODUCT is posted with the code as payload, and the reply comes back to
            // apiSuccess with that type.
            DispatchPostResponse.disptatchRequest(ProductVerifiedActivity.this, ResponseTypes.CLAIM_PRODUCT, barcode, null, this);
        } else {
            UtilityMethods.showToast(this,getResources().getString(R.string.no_internet));
        }
    }

    public void getProductInformation(String barcode) {
        if (UtilityMethods.isNetworkAvailable(ProductVerifiedActivity.this)) {
            UtilityMethods.showProgressDialog(ProductVerifiedActivity.this,null,"Please Wait...");
            // SCAN_PRODUCT_DETAIL sends the code and gets back a list of matching product details.
            DispatchGetResponse.disptatchRequest(ProductVerifiedActivity.this,
                    ResponseTypes.SCAN_PRODUCT_DETAIL, barcode, null, this);
        } else {
            UtilityMethods.showToast(this,getResources().getString(R.string.no_internet));
        }

    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        switch (type) {
            case SCAN_PRODUCT_DETAIL:
                // Only the first entry is shown. A null or empty list leaves the labels unchanged.
                List<ScanProductDetailModel> models = (List<ScanProductDetailModel>) response;
                if (models != null && models.size() > 0) {
                    ScanProductDetailModel detailModel = models.get(0);
                    tvPartName.setText(detailModel.getPART_GROUP_NAME());
                    tvPartDesc.setText(detailModel.getPART_DESCRIPTION());
                    tvPartNumber.setText(detailModel.getPART_NUMBER());
                    // The points go to tvPartValue, which the claim branch later reads back as the
                    // points earned.
                    tvPartValue.setText(detailModel.getPOINTS());
                    tvDistributorName.setText(detailModel.getDISTRIBUTOR_NAME());
                    tvDistributorMobile.setText(detailModel.getDISTRIBUTOR_MOBILE());
                }
                break;
            case CLAIM_PRODUCT:
                UtilityMethods.showToast(this,"Product Claimed Successfully");

                // The points come from the label, not from the claim reply. For example, a detail
                // reply with POINTS "50" puts "50" on tvPartValue, and "50" is sent here. If the
                // details never arrived, whatever tvPartValue shows is sent instead.
                startActivity(new Intent(ProductVerifiedActivity.this, BarcodeScanSuccessActivity.class)
                        .putExtra("success","").putExtra("points",tvPartValue.getText().toString()));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // This runs after startActivity, so this screen closes, and pressing back from the
                // success screen does not return to it.
                onBackPressed();
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {

    }

    @Override
    public void error(String localizeMessage) {

    }
}

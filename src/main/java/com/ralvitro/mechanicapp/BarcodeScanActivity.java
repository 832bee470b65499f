/*
 * Scans a barcode with the ZXing scanner as soon as the screen opens, posts the scanned code to
 * the server, and sends the reply to a success or error screen. Control runs from onCreate to the
 * scanner result in onActivityResult, then to identifyProduct, then to one of the PostDispatchs
 * callbacks. A SCAN_BARCODE reply, error or apiError each start BarcodeScanSuccessActivity or
 * BarcodeScanErrorActivity with a fade and finish this activity, so the scan screen is not left on
 * the back stack.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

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

public class BarcodeScanActivity extends AppCompatActivity implements PostDispatchs {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);
        ButterKnife.bind(this);
        // The scanner starts right away, beeps on a read and keeps the orientation fixed; its
        // result does not come from this call but arrives later in onActivityResult.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setOrientationLocked(true);
        intentIntegrator.initiateScan();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("Scan Barcode");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null when the request code is not the scanner's, so such
        // results go on to super; a non-null result with null contents means the scan ended
        // without a code, which shows a toast and closes the screen.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Log.e("tre", "" + result);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Unable to Scan Barcode", Toast.LENGTH_LONG).show();
                finish();
            } else {
               identifyProduct(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    public void identifyProduct(String code) {

        // Offline, the scanned code is dropped and the screen finishes; online, the code goes out
        // as a SCAN_BARCODE request whose outcome arrives in apiSuccess, error or apiError.
        if (UtilityMethods.isNetworkAvailable(BarcodeScanActivity.this)) {

            UtilityMethods.showProgressDialog(BarcodeScanActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(BarcodeScanActivity.this, ResponseTypes.SCAN_BARCODE, code, null, this);

        } else {
            UtilityMethods.showToast(BarcodeScanActivity.this, "No Internet Connection");
           finish();
        }
    }


    public void  showErrorDialog(String error) {
        startActivity(new Intent(BarcodeScanActivity.this, BarcodeScanErrorActivity.class).putExtra("error",error));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    public void showSuccessDialog(String points) {
        // The same points string is stored under both the success and points extras;
        // BarcodeScanSuccessActivity reads only points.
        startActivity(new Intent(BarcodeScanActivity.this, BarcodeScanSuccessActivity.class).putExtra("success",points).putExtra("points",points));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }


    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {

        switch (responseType) {

            case SCAN_BARCODE:

                RewardScanModel rewardScanModel = (RewardScanModel) response;
                String type = rewardScanModel.getType();
                String points = rewardScanModel.getPoints();
                String error = rewardScanModel.getError();

                // Type is compared without regard to case, so valid_product also counts as
                // success; otherwise a non-empty server error is shown, and an empty string lets
                // the error screen keep its layout text.
                if(type.equalsIgnoreCase("VALID_PRODUCT")){
                    showSuccessDialog(points);
                }else if(!TextUtils.isEmpty(error)){
                    showErrorDialog(error);
                }else
                    showErrorDialog("");

                break;
        }

    }

    @Override
    public void error(String error) {
        showErrorDialog(error);
    }

    @Override
    public void apiError(ErrorDto error) {
        showErrorDialog(error.getError());
    }
}

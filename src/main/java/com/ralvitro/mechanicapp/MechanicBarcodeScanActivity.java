/*
 * Scans a barcode, asks the server whether it belongs to a valid product, and then either opens
 * the product detail screen or shows an error dialog that closes this screen. The scan starts in
 * onCreate, and its result returns through onActivityResult, which hands the text to
 * identifyProduct. The POST reply to that request arrives in apiSuccess, apiError or error. Failed
 * scans, a missing connection and server errors all end with this activity leaving, through finish
 * or through the dialog's dismiss.
 */
package com.ralvitro.mechanicapp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.RewardScanModel;

public class MechanicBarcodeScanActivity extends AppCompatActivity implements PostDispatchs {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);
        IntentIntegrator integrator = new IntentIntegrator(this);
        // The scan runs on top of this activity, and its result comes back to onActivityResult.
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This returns null when the request code is not the scanner's, and the result is then
        // passed to the superclass. A non-null result with null contents means the scan was
        // cancelled or read nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Log.e("tre", result + "");
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Unable to Scan Barcode", Toast.LENGTH_LONG).show();

                // Closing here returns the user to the previous screen after a failed scan.
                finish();

            } else {
                identifyProduct(result.getContents());

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    public void identifyProduct(String barcode) {
        // Without a connection no request is sent, and the screen closes after the toast.
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this,null,"Please Wait...");
            // The barcode text is the request payload. This activity is the callback, so the reply
            // comes back through apiSuccess with SCAN_BARCODE.
            DispatchPostResponse.disptatchRequest(this
                    , ResponseTypes.SCAN_BARCODE, barcode, null, this);
        } else {
            UtilityMethods.showToast(this,"No Internet Connection");
            finish();
        }

    }
    public void showErrorDialog(String msg){
        final Dialog dialog=new Dialog(this);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_error);
        dialog.show();
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The dialog is cancelable, so dismissing it through the close icon or by cancelling calls
        // onBackPressed, and an error also leaves this screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onBackPressed();
            }
        });
    }
    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        switch (type) {
            case SCAN_BARCODE:
                RewardScanModel model = (RewardScanModel) response;
                // The match ignores case, so "valid_product" also counts. Any other type shows the
                // error dialog.
                if(model.getType().equalsIgnoreCase("VALID_PRODUCT"))
              {
                  startActivity(new Intent(MechanicBarcodeScanActivity.this, ProductVerifiedActivity.class)
                          .putExtra("UNIQUE_CODE",""+model.getUNIQUE_CODE()));
                  overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                  // finish removes this screen, so pressing back from the detail screen skips the
                  // scanner.
                  finish();
              }
              else {
                  showErrorDialog("Error");
              }

                break;
        }

    }

    @Override
    public void apiError(ErrorDto error) {
        showErrorDialog(error.getError());
    }

    @Override
    public void error(String localizeMessage) {
        showErrorDialog(localizeMessage);
    }
}

/*
 * Shows a failed barcode check: it puts the error extra sent by BarcodeScanActivity into
 * tvVerification, and the back button leaves the screen.
 */
package com.ralvitro.mechanicapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BarcodeScanErrorActivity  extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvVerification)
    TextView tvVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan_error);
        ButterKnife.bind(this);

        String error = getIntent().getStringExtra("error");

        // A null or empty error, as sent when the server gave none, keeps the text already set in
        // the layout.
        if (!TextUtils.isEmpty(error)) {
            tvVerification.setText(error);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        }); }

}

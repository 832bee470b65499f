/*
 * Shows a successful barcode check by writing the points extra, followed by a string resource,
 * into tvVerification; the back button leaves the screen.
 */
package com.ralvitro.mechanicapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BarcodeScanSuccessActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvVerification)
    TextView tvVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan_success);
        ButterKnife.bind(this);

        String points = getIntent().getStringExtra("points");

        // Joins points and the resource text with a space, so points "50" gives "50" then a space
        // then that text; a missing extra appears as "null".
        tvVerification.setText(points+" "+getResources().getString(R.string.text));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

}

/*
 * Sets up a redemption menu screen and turns each tap into a move to the next screen. onCreate
 * inflates the layout, binds the views, fills in the title and the app's version code, and
 * registers this activity as the single click listener for the back button and the three menu
 * rows. onClick then dispatches on the tapped view's id.
 */
package com.ralvitro.mechanicapp.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.RedemptionActivity;

/**
 * Redemption entry from the home screen: the reward catalogue, or the cash-back catalogue with the
 * chosen transfer mode ("Paytm Wallet" or "Bank Transfer") as its "comeFrom" extra.
 */
public class RewardCategory extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.rlRewards)
    RelativeLayout rlRewards;
    @BindView(R.id.rlPaytmWallet)
    RelativeLayout rlPaytmWallet;
    @BindView(R.id.rlBankTransfer)
    RelativeLayout rlBankTransfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_category);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.redemption));
        try {
            // Reads this app's own package info with flags 0; only versionCode is used.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText(String.valueOf(packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the stack trace is only printed, and the version label keeps whatever the
            // layout gave it.
            e.printStackTrace();
        }
        // One shared listener means every click arrives in onClick, which tells the views apart by
        // id.
        ivBack.setOnClickListener(this);
        rlRewards.setOnClickListener(this);
        rlPaytmWallet.setOnClickListener(this);
        rlBankTransfer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed below fall to default and do nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rlRewards:
                startActivity(new Intent(RewardCategory.this, RedemptionActivity.class));
                // Called right after startActivity so the fade applies to that transition instead
                // of the default one.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.rlPaytmWallet:
                // Both cash-back rows open the same catalogue class; only the "comeFrom" value
                // tells them apart.
                startActivity(new Intent(RewardCategory.this, PtmProductsCatalague.class).putExtra("comeFrom", "Paytm Wallet"));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.rlBankTransfer:
                startActivity(new Intent(RewardCategory.this, PtmProductsCatalague.class).putExtra("comeFrom", "Bank Transfer"));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
    }
}

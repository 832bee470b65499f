/*
 * Shows the user's notification history as a list, or a no-data message when the list is empty.
 * onCreate binds the views, shows the app's version code, and calls getNotification. Its GET reply
 * comes through apiSuccess, which hands the list to setAdapter.
 */
package com.ralvitro.mechanicapp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.adapters.NotificationAdapter;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.NotificationModel;

import java.util.List;

public class NotificationActivity extends AppCompatActivity implements GetDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rlNot)
    RecyclerView rlNot;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // This must follow setContentView, because the binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.notification));
        try {
            // versionCode is the integer build number and is shown as plain digits. If the lookup
            // throws, the label keeps the text from the layout.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            tvVersion.setText(String.valueOf(versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getNotification();
    }

    public void getNotification() {
        if (UtilityMethods.isNetworkAvailable(NotificationActivity.this)) {
            UtilityMethods.showProgressDialog(NotificationActivity.this,null,"Please Wait...");
            // NOTIFICATION_HISTORY takes no arguments, and this activity is the callback for the
            // reply.
            DispatchGetResponse.disptatchRequest(this,
                    ResponseTypes.NOTIFICATION_HISTORY, null, null,
                    this);
        } else {
            // When offline, only a toast is shown and the list stays as the layout left it.
            UtilityMethods.showToast(this,getResources().getString(R.string.no_internet));
        }

    }

    @Override
    public void apiSuccess(Object response, ResponseTypes type) {
        // The cast assumes a list of NotificationModel. This activity sends only one kind of
        // request, so the type is not checked.
        List<NotificationModel> models = (List<NotificationModel>) response;
        // An empty list hides the RecyclerView and shows tvNoData instead. Exactly one of the two
        // is visible afterwards.
        if (models.size() > 0) {
            rlNot.setVisibility(View.VISIBLE);
            setAdapter(models);
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rlNot.setVisibility(View.GONE);
        }
    }

    public void setAdapter(List<NotificationModel> models) {
        // Each call sets a new adapter and a new layout manager, replacing whatever the list
        // showed before.
        NotificationAdapter adapter = new NotificationAdapter(NotificationActivity.this, models);
        rlNot.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
        rlNot.setAdapter(adapter);
    }

    @Override
    public void apiError(ErrorDto error) {

    }

    @Override
    public void error(String localizeMessage) {

    }
}

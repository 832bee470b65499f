/*
 * Shows a mechanic's points summary and a bar chart, and links three tiles to other screens.
 * onCreate starts the summary request. When its MECHANICDATA reply reaches apiSuccess, the four
 * totals are filled, and only then is the chart request sent, so the chart never loads without a
 * successful summary. Both requests use this activity as their GetDispatchs callback, and the
 * response type tells apiSuccess which cast to apply. Without a network connection a toast is
 * shown and nothing is requested.
 */
package com.ralvitro.mechanicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.RedemptionActivity;
import com.ralvitro.mechanicapp.RedemptionHistoryActivity;
import com.ralvitro.mechanicapp.TranscationHistoryActivity;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DashboardModel;

import java.util.ArrayList;

public class Dashboard extends AppCompatActivity implements GetDispatchs, View.OnClickListener {

    @BindView(R.id.tvOverallPointsMec)
    TextView tvOverallPointsMec;
    @BindView(R.id.tvEarnedThisYearMec)
    TextView tvEarnedThisYearMec;
    @BindView(R.id.tvReedemedMec)
    TextView tvReedemedMec;
    @BindView(R.id.tvBalancepoints)
    TextView tvBalancepoints;
    @BindView(R.id.chartMecAdded)
    BarChart chartMecAdded;
    @BindView(R.id.llMechanicDetail)
    LinearLayout llMechanicDetail;
    @BindView(R.id.ivClamiedPoints)
    ImageView ivClamiedPoints;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.tvFtm)
    TextView tvFtm;
    @BindView(R.id.ivPointsBal)
    ImageView ivPointsBal;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvEarnedText)
    TextView tvEarnedText;
    @BindView(R.id.tvReedemedMecText)
    TextView tvReedemedMecText;
    @BindView(R.id.rlClaimedPoints)
    RelativeLayout rlClaimedPoints;
    @BindView(R.id.rlHistory)
    RelativeLayout rlHistory;
    @BindView(R.id.rlPointsBal)
    RelativeLayout rlPointsBal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        // onClick takes each tile's image view as its tile, since the image takes the click.
        ivHistory.setOnClickListener(this);
        ivPointsBal.setOnClickListener(this);
        ivClamiedPoints.setOnClickListener(this);

        getMechanicData();

        // Each tile's layout goes to the same handler as its image, so a tap on either opens the
        // same screen.
        rlClaimedPoints.setOnClickListener(this);
        rlHistory.setOnClickListener(this);
        rlPointsBal.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void apiSuccess(Object successDto, ResponseTypes callingType) {
        // callingType picks both the cast of successDto and which views are updated; any other
        // response type passes through with no effect.
        switch (callingType) {
            case MECHANICDATA:
                DashboardModel dashboardModel = (DashboardModel) successDto;
                tvOverallPointsMec.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getTotalPoints()));
                tvEarnedThisYearMec.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getTotalPointsThisYear()));
                tvReedemedMec.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getRedeemedPoints()));
                tvBalancepoints.setText(UtilityMethods.convertStringCommaSeparatedFormat(dashboardModel.getBalancePoints()));
                tvEarnedText.setText(dashboardModel.getPointsRedeemedCurrentYearMsg());
                tvReedemedMecText.setText(dashboardModel.getPointsRedeemedCurrentYearMsg());
                // The chart request is chained here rather than in onCreate, so it is sent only
                // after the summary succeeds; both dates are passed as empty strings.
                getMechanicGraphData("","");
                break;

            case MECHANIC_GRAPH_DATA:
                // Raw ArrayList: the element type is not checked here and is left to
                // setPointsMechanicAdded.
                ArrayList mechanicAddedData = (ArrayList) successDto;
                // A non-empty list is drawn in the "ForPoints" mode; an empty one clears any
                // earlier chart and shows the no-data string instead.
                if (mechanicAddedData.size() > 0) {
                    UtilityMethods.setPointsMechanicAdded(Dashboard.this, mechanicAddedData, chartMecAdded, "ForPoints");
                } else {
                    chartMecAdded.clear();
                    chartMecAdded.setNoDataText(getResources().getString(R.string.no_data_available));
                }
                break;

        }

    }

    /**
     * Shows a progress dialog and sends the summary request with both extra arguments null; the
     * reply comes back through apiSuccess, apiError or error.
     */
    public void getMechanicData() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANICDATA, null,null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Same pattern as getMechanicData, forwarding startdate and enddata as the two request
     * arguments for the graph.
     */
    public void getMechanicGraphData(String startdate, String enddata) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.MECHANIC_GRAPH_DATA, startdate,enddata, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the tiles and their images lead anywhere; every other id is ignored.
        switch (view.getId()) {

            case R.id.ivClamiedPoints:
            case R.id.rlClaimedPoints:
                startActivity(new Intent(Dashboard.this, TranscationHistoryActivity.class));
                break;
            case R.id.ivHistory:
            case R.id.rlHistory:
                startActivity(new Intent(Dashboard.this, RedemptionHistoryActivity.class));
                break;
            case R.id.ivPointsBal:
            case R.id.rlPointsBal:
                startActivity(new Intent(Dashboard.this, RedemptionActivity.class));
                break;
            default:
                break;


        }
    }

    /**
     * Server-side errors and other failures both end as a toast with the message; the dashboard
     * keeps whatever values it already shows.
     */
    @Override
    public void apiError(ErrorDto error) {
        UtilityMethods.showToast(Dashboard.this, error.getError());
    }

    @Override
    public void error(String err) {
        UtilityMethods.showToast(Dashboard.this, err);
    }
}

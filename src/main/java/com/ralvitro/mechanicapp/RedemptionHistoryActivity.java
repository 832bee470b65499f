/*
 * Shows the user's redemption history in a list that loads page by page. onCreate sets the title
 * and app version and requests page 1 with a progress dialog. apiSuccess builds the adapter on the
 * first non-empty page and appends later pages. The scroll listener from setAdapter advances
 * currentPage and asks for the next page. The listener, the response and error share isLoading,
 * isLastPage, currentPage and TOTAL_PAGES: loading blocks new requests, and a failure rolls the
 * page back.
 */
package com.ralvitro.mechanicapp;

import android.content.pm.PackageInfo;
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

import com.ralvitro.mechanicapp.adapters.RedemptionHistoryAdapter;
import com.ralvitro.mechanicapp.common.PaginationScrollListener;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;

import java.util.ArrayList;
import java.util.List;

public class RedemptionHistoryActivity extends AppCompatActivity implements
        GetDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    RedemptionHistoryAdapter redHistoryAdapter;
    /**
     * Set by RedemptionHistoryActivity_ViewBinding rather than by an annotation here.
     */
    TextView tvNoData,tvVersion;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Total page count, taken from the first item of each non-empty response; it stays 0 until one
     * arrives.
     */
    private int TOTAL_PAGES = 0;
    private static final int PAGE_START = 1;
    /**
     * One-based page number. It is advanced before each scroll request and moved back by error if
     * that request fails.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_history);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.redemption_history));
        try {
            // The integer versionCode is shown. A lookup failure for this app's own package is
            // only logged, leaving the version text unchanged.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int version = pInfo.versionCode;
            tvVersion.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getRedemptionHistory(true);
    }


    /**
     * Scroll loads pass false so that no dialog covers the list while the footer shows progress.
     */
    public void getRedemptionHistory(boolean isProgressShow) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            if (isProgressShow)
                UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.REDEMPTION_HISTORY, currentPage, null, this);
        } else {
            // Going offline is routed through error, so a page advanced by the scroll listener is
            // rolled back.
            error(getResources().getString(R.string.no_internet));
        }

    }

    @Override
    public void apiSuccess(Object response, ResponseTypes requestTYpe) {
        // Cast without a check, since REDEMPTION_HISTORY is the only request this screen makes.
        ArrayList<ProductItemModel> modelsList = (ArrayList<ProductItemModel>) response;
        if (modelsList.size() > 0) {
            TOTAL_PAGES = modelsList.get(0).getTotalPages();
            if (redHistoryAdapter == null) {
                rlHistory.setVisibility(View.VISIBLE);

                tvNoData.setVisibility(View.GONE);
                isLoading = false;
                setAdapter(modelsList);
                // For example, page 1 of 3 adds a loading footer for the next page, while page 1
                // of 1 sets isLastPage and stops further loads.
                if (currentPage < TOTAL_PAGES) {
                    redHistoryAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }

            } else {

                tvNoData.setVisibility(View.GONE);
                rlHistory.setVisibility(View.VISIBLE);
                // Removes the footer added after the previous page before the new rows are
                // appended below it.
                redHistoryAdapter.removeLoadingFooter();
                isLoading = false;
                redHistoryAdapter.addAll(modelsList);
                // For example, page 2 of 3 adds a new footer, while page 3 of 3 marks the last
                // page.
                if (currentPage != TOTAL_PAGES) redHistoryAdapter.addLoadingFooter();
                else isLastPage = true;

            }
        } else {
            // An empty first page shows the no-data message instead of the list.
            if (redHistoryAdapter == null) {
                tvNoData.setVisibility(View.VISIBLE);
                rlHistory.setVisibility(View.GONE);
            } else {
                // An empty later page only removes the footer. isLoading is left true here, so the
                // listener makes no further requests.
                if (redHistoryAdapter.isLoadingItemExist()) {
                    redHistoryAdapter.removeLoadingFooter();

                }
                tvNoData.setVisibility(View.GONE);
                rlHistory.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Called once, on the first non-empty page. It attaches the adapter, a vertical layout manager
     * and the pagination listener that shares this activity's paging fields.
     */
    public void setAdapter(List<ProductItemModel> modelsList) {
        redHistoryAdapter = new RedemptionHistoryAdapter(RedemptionHistoryActivity.this, modelsList);
        rlHistory.setAdapter(redHistoryAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlHistory.setLayoutManager(layoutManager);

        rlHistory.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the page is advanced and requested, so the listener holds off further
                // loads until the response arrives or the request fails (see error).
                isLoading = true;
                currentPage += 1;
                getRedemptionHistory(false);
            }

            @Override
            public int getTotalPageCount() {
                // The listener reads the paging state from the activity's fields, so updates made
                // in apiSuccess and error take effect on the next scroll.
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Server errors take the same path as local ones: a toast, plus a page rollback if a
        // scroll load was pending.
        error(errorDto.getError());
    }

    /** A later page that was not sent or failed is asked for again on the next scroll. */
    @Override
    public void error(String localised) {
        UtilityMethods.showToast(this, localised);
        if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
    }

}

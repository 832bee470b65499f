/*
 * Lists reward products page by page in a two-column grid and loads the next page as the user
 * scrolls. onCreate requests page 1 with a progress dialog; apiSuccess builds the adapter and
 * scroll listener from the first non-empty reply and appends later pages, keeping a loading footer
 * while more pages remain. The scroll listener and error share isLoading, isLastPage and
 * currentPage: a scroll load advances currentPage before requesting and a failure rolls it back.
 * comeFrom is handed to the adapter unchanged.
 */
package com.ralvitro.mechanicapp.Activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.adapters.RedemptionSpecialProductsAdapter;
import com.ralvitro.mechanicapp.common.PaginationScrollListener;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;

import java.util.List;

public class PtmProductsCatalague extends AppCompatActivity implements GetDispatchs {
    String comeFrom;
    ImageButton ivBack;
    RecyclerView rlItems;
    TextView tvTitle;
    TextView tvVersion,tvNoData;
    RedemptionSpecialProductsAdapter redemptionAdapter;

    /**
     * True only between a scroll-triggered request and its reply or failure; the first page leaves
     * it false.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Total page count from the latest non-empty reply; 0 until the first one arrives.
     */
    private int TOTAL_PAGES = 0;
    private static final int PAGE_START = 1;
    /**
     * Sent as the page parameter of each list request, so it must already hold the wanted page
     * when getProductList runs.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption);
        ButterKnife.bind(this);
        comeFrom = getIntent().getStringExtra("comeFrom");
        tvTitle.setText(getResources().getString(R.string.choose_product));
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The installed version code is shown in tvVersion; if the package lookup fails the
            // text is left unchanged.
            int versionCode = packageInfo.versionCode;
            tvVersion.setText(String.valueOf(versionCode));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getProductList(true);
    }

    public void getProductList(boolean isProgressShow) {
        if (UtilityMethods.isNetworkAvailable(PtmProductsCatalague.this)) {
            if (isProgressShow) {
                UtilityMethods.showProgressDialog(PtmProductsCatalague.this, null, "Please Wait...");
            }
            DispatchGetResponse.disptatchRequest(PtmProductsCatalague.this, ResponseTypes.PTM_PRODUCT_LIST, currentPage, null, PtmProductsCatalague.this);
        } else {
            // Without a network this goes through error, so a pending scroll load is rolled back
            // just as a failed request is.
            error(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        List<ProductItemModel> list = (List<ProductItemModel>) response;
        if (list.size() > 0) {
            // Every row carries the total page count.
            TOTAL_PAGES = list.get(0).getTotalPages();

                // The first non-empty page creates the adapter; with TOTAL_PAGES 3 it adds a
                // footer, with 1 it marks the last page at once.
                if (redemptionAdapter == null) {
                    rlItems.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    isLoading = false;
                    setAdapter(list);

                    if (currentPage < TOTAL_PAGES)
                        redemptionAdapter.addLoadingFooter();
                    else isLastPage = true;

                } else {
                    tvNoData.setVisibility(View.GONE);
                    rlItems.setVisibility(View.VISIBLE);
                    // The old footer is removed before appending so it stays at the end; with 3
                    // pages, page 2 puts it back and page 3 sets isLastPage instead.
                    redemptionAdapter.removeLoadingFooter();
                    isLoading = false;
                    redemptionAdapter.addAll(list);

                    // A footer is added again until the last page.
                    if (currentPage != TOTAL_PAGES) redemptionAdapter.addLoadingFooter();
                    else isLastPage = true;
                }
        } else {
            // An empty first page shows the no-data text; an empty later page only removes any
            // footer and keeps the grid, leaving isLastPage unchanged.
            if (redemptionAdapter == null) {
                tvNoData.setVisibility(View.VISIBLE);
                rlItems.setVisibility(View.GONE);
            } else {
                if (redemptionAdapter.isLoadingItemExist()) redemptionAdapter.removeLoadingFooter();
                tvNoData.setVisibility(View.GONE);
                rlItems.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        error(errorDto.getError());
    }

    /** A page that fails to load is asked for again on the next scroll. */
    @Override
    public void error(String error) {
        UtilityMethods.showToast(PtmProductsCatalague.this, error);
        // Only a scroll load is rolled back: loadMoreItems raised currentPage before requesting,
        // so the decrement undoes it. A failed page 3 leaves currentPage at 2 and the next load
        // asks for 3 again; a failed first page changes nothing.
        if (isLoading) {
            isLoading = false;
            currentPage--;
        }
    }
    /**
     * Runs only while redemptionAdapter is null, so the scroll listener is added once.
     */
    public void setAdapter(List<ProductItemModel> list) {
        redemptionAdapter = new RedemptionSpecialProductsAdapter(PtmProductsCatalague.this, list, comeFrom);
        GridLayoutManager layoutManager = new GridLayoutManager(PtmProductsCatalague.this, 2);
        rlItems.setLayoutManager(layoutManager);
        rlItems.setAdapter(redemptionAdapter);

        rlItems.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading and the page are set before the request, which shows no dialog, so
                // isLoading() reports the load while its reply is pending.
                isLoading = true;
                currentPage++;
                getProductList(false);
            }

            // These callbacks read the activity's fields on each call, so updates made in
            // apiSuccess and error apply without rebuilding the listener.
            @Override
            public int getTotalPageCount() {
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

}

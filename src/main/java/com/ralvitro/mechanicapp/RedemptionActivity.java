/*
 * Shows the reward catalogue as a two-column grid filled one page at a time. onCreate sets the
 * header and version text and asks for page 1 with a progress dialog. On the first non-empty page,
 * apiSuccess builds the adapter and scroll listener; later pages are appended to that adapter. The
 * listener, created once in setAdapter, advances currentPage and asks for the next page. The
 * isLoading and isLastPage flags are shared between the listener and the response callbacks, and
 * keep it from asking twice or past the end; error undoes a page advance whose request failed.
 */
package com.ralvitro.mechanicapp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.adapters.RedemptionAdapter;
import com.ralvitro.mechanicapp.common.PaginationScrollListener;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;

import java.util.List;

/**
 * Paged reward catalogue (PRODUCT_LIST). Later pages are requested as the grid scrolls; a tap on a
 * product opens RedemptionDetailActivity through RedemptionAdapter.
 */
public class RedemptionActivity extends AppCompatActivity implements GetDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlItems)
    RecyclerView rlItems;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    RedemptionAdapter redemptionAdapter;

    /**
     * Set by loadMoreItems and cleared by the next response or error, so the listener can tell a
     * page request is still in flight.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Taken from the first item of each non-empty page.
     */
    private int TOTAL_PAGES = 0;
    private static final int PAGE_START = 1;
    /**
     * Page number sent with the next request; raised before each scroll-triggered request and
     * lowered again if that request fails.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.redemption));
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The integer versionCode is shown as text; if the lookup of the app's own package
            // fails, the stack trace is only printed.
            tvVersion.setText(String.valueOf(packageInfo.versionCode));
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

    /**
     * Only the first load shows the progress dialog; later pages rely on the adapter's footer.
     */
    public void getProductList(boolean isProgressShow) {
        if (UtilityMethods.isNetworkAvailable(RedemptionActivity.this)) {
            if (isProgressShow) {
                UtilityMethods.showProgressDialog(RedemptionActivity.this, null, "Please Wait...");
            }
            DispatchGetResponse.disptatchRequest(RedemptionActivity.this, ResponseTypes.PRODUCT_LIST, currentPage, null, RedemptionActivity.this);
        } else {
            error(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        List<ProductItemModel> list = (List<ProductItemModel>) response;
        // A non-empty page refreshes TOTAL_PAGES. For example, with TOTAL_PAGES 3, pages 1 and 2
        // get a loading footer, while page 3 (3 < 3 is false) sets isLastPage instead.
        if (list.size() > 0) {
            TOTAL_PAGES = list.get(0).getTotalPages();
            tvNoData.setVisibility(View.GONE);
            rlItems.setVisibility(View.VISIBLE);
            isLoading = false;
            if (redemptionAdapter == null) {
                setAdapter(list);
            } else {
                // The footer added after the previous page comes off before the new items are
                // appended, so any new footer ends up below them.
                redemptionAdapter.removeLoadingFooter();
                redemptionAdapter.addAll(list);
            }
            if (currentPage < TOTAL_PAGES) redemptionAdapter.addLoadingFooter();
            else isLastPage = true;
        } else {
            // An empty first page shows the no-data text; an empty later page just ends paging and
            // leaves the items already on screen.
            if (redemptionAdapter == null) {
                tvNoData.setVisibility(View.VISIBLE);
                rlItems.setVisibility(View.GONE);
            } else {
                if (redemptionAdapter.isLoadingItemExist()) redemptionAdapter.removeLoadingFooter();
                isLoading = false;
                isLastPage = true;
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
        UtilityMethods.showToast(RedemptionActivity.this, error);
        // Only a scroll-triggered request sets isLoading, so a failed page 2 puts currentPage back
        // to 1. A failed first load leaves currentPage at 1, and because setAdapter has not run,
        // no scroll listener exists yet.
        if (isLoading) {
            isLoading = false;
            currentPage--;
        }
    }

    public void setAdapter(List<ProductItemModel> list) {
        redemptionAdapter = new RedemptionAdapter(RedemptionActivity.this, list);
        // Two columns; the scroll listener below is given this same layout manager so it can read
        // the grid's positions.
        GridLayoutManager layoutManager = new GridLayoutManager(RedemptionActivity.this, 2);
        rlItems.setLayoutManager(layoutManager);
        rlItems.setAdapter(redemptionAdapter);

        rlItems.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage++;
                getProductList(false);
            }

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

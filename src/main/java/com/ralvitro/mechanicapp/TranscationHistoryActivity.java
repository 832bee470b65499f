/*
 * Shows the point transactions in a vertical list filled one page at a time. onCreate sets the
 * header and version text and asks for page 1 with a progress dialog. The first non-empty response
 * creates the adapter and its scroll listener in setAdapter, and later responses append to that
 * adapter. currentPage, isLoading, isLastPage and TOTAL_PAGES are shared between the listener,
 * which asks for the next page, and the response callbacks, which settle the flags. error rolls
 * back a page number whose request failed.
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

import com.ralvitro.mechanicapp.adapters.TranscationAdapter;
import com.ralvitro.mechanicapp.common.PaginationScrollListener;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.TranscationModel;

import java.util.List;

/**
 * Paged list of earned points (TRANSCATION_HISSTORY). Later pages are requested as the list
 * scrolls.
 */
public class TranscationHistoryActivity extends AppCompatActivity implements GetDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    TranscationAdapter transcationAdapter;

    /**
     * True from loadMoreItems until the next response or error, so the listener can tell a page is
     * still on its way.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Taken from the first item of each non-empty page.
     */
    private int TOTAL_PAGES = 0;
    private static final int PAGE_START = 1;
    /**
     * Page sent with the next request; starts at 1 and is moved only by loadMoreItems and error.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transcation_history);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.transcation_history));
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The integer versionCode is shown as text; a failed lookup of the app's own package
            // only prints the stack trace.
            tvVersion.setText(String.valueOf(pInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getTranscationHistory(true);
    }

    /**
     * Only the first page shows the progress dialog; later pages rely on the adapter's footer.
     */
    public void getTranscationHistory(boolean isProgressShow) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            if (isProgressShow)
                UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.TRANSCATION_HISSTORY, currentPage, null, this);
        } else {
            error(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        List<TranscationModel> list = (List<TranscationModel>) response;
        // Each non-empty page resets TOTAL_PAGES from its first item. For example, with 4 pages,
        // pages 1 to 3 get a loading footer, and page 4 (4 < 4 is false) marks the last page.
        if (list.size() > 0) {
            TOTAL_PAGES = list.get(0).getTotalPages();
            tvNoData.setVisibility(View.GONE);
            rlHistory.setVisibility(View.VISIBLE);
            isLoading = false;
            if (transcationAdapter == null) {
                setAdapter(list);
            } else {
                // The previous page's footer comes off before the new items go in, so any next
                // footer sits at the end.
                transcationAdapter.removeLoadingFooter();
                transcationAdapter.addAll(list);
            }
            if (currentPage < TOTAL_PAGES) transcationAdapter.addLoadingFooter();
            else isLastPage = true;
        } else {
            // With no adapter yet, an empty page means there is nothing to show; with one, the
            // items already shown stay and paging stops.
            if (transcationAdapter == null) {
                tvNoData.setVisibility(View.VISIBLE);
                rlHistory.setVisibility(View.GONE);
            } else {
                if (transcationAdapter.isLoadingItemExist()) transcationAdapter.removeLoadingFooter();
                isLoading = false;
                isLastPage = true;
            }
        }
    }

    public void setAdapter(List<TranscationModel> list) {
        transcationAdapter = new TranscationAdapter(TranscationHistoryActivity.this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlHistory.setLayoutManager(layoutManager);
        rlHistory.setAdapter(transcationAdapter);

        rlHistory.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // The page number moves before the request is sent, so getTranscationHistory asks
                // for the new page.
                currentPage += 1;
                getTranscationHistory(false);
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

    @Override
    public void apiError(ErrorDto errorDto) {
        error(errorDto.getError());
    }

    /** A page that fails to load is asked for again on the next scroll. */
    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
        // isLoading is true only for a scroll-triggered request, so a failed page 3 puts
        // currentPage back to 2. A failed first load leaves page 1 unchanged, and with no adapter
        // yet no scroll listener exists.
        if (isLoading) {
            isLoading = false;
            currentPage--;
        }
    }
}

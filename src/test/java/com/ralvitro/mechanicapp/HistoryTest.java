package com.ralvitro.mechanicapp;

import static com.ralvitro.mechanicapp.CartTest.checkoutFrom;
import static com.ralvitro.mechanicapp.CartTest.placeOrder;
import static com.ralvitro.mechanicapp.RewardsTest.addToCart;
import static com.ralvitro.mechanicapp.RewardsTest.settle;
import static com.ralvitro.mechanicapp.ScanTest.home;
import static com.ralvitro.mechanicapp.ScanTest.texts;
import static com.ralvitro.mechanicapp.ScanTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralvitro.mechanicapp.Activity.Dashboard;

import org.junit.Test;

import java.util.List;

/** Job 11: redemption history after a checkout, and the points history. */
public class HistoryTest extends ServerTestBase {

    static RedemptionHistoryActivity openRedemptionHistory(Intent signedIn) {
        HomeActivity home = home(signedIn);
        home.rlRedemptionHistory.performClick();
        return launch(RedemptionHistoryActivity.class, nextStarted(home));
    }

    @Test
    public void redemptionHistoryShowsThePlacedOrder() {
        Intent signedIn = signIn();
        RedemptionHistoryActivity none = openRedemptionHistory(signedIn);
        waitFor(() -> none.tvNoData.getVisibility() == View.VISIBLE);

        assertEquals("Order placed: 200 points redeemed", placeOrder(checkoutFrom(addToCart("RW003", 1))));
        RedemptionHistoryActivity history = openRedemptionHistory(signedIn);
        settle(history.rlHistory);
        List<String> row = texts(history.rlHistory.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("Shopping Voucher 100", "PROCESSING", "100", "2", "200")));
        assertEquals(1, history.rlHistory.getAdapter().getItemCount());
    }

    @Test
    public void pointsHistoryListsClaimsNewestFirst() {
        signIn();
        VerifiedProductActivity product = launch(VerifiedProductActivity.class, new Intent().putExtra("UNIQUE_CODE", "PC1000005"));
        assertEquals("Claimed", toastAfter(product.btnClaim::performClick));

        Dashboard dashboard = launch(Dashboard.class);
        dashboard.findViewById(R.id.rlClaimedPoints).performClick();
        TranscationHistoryActivity history = launch(TranscationHistoryActivity.class, nextStarted(dashboard));
        settle(history.rlHistory);
        assertEquals(2, history.rlHistory.getAdapter().getItemCount());
        assertTrue(texts(history.rlHistory.getChildAt(0)).containsAll(List.of("PC1000005", "Transmission", "Pts 200")));
        assertTrue(texts(history.rlHistory.getChildAt(1)).containsAll(List.of("PC1000007", "Brake Pads", "Pts 50", "2024-03-10 11:30:00")));
    }
}

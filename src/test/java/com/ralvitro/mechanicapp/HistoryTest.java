/*
 * Checks the two history screens. Redemption history is filled either by a checkout made with
 * CartTest's helpers or by orders written straight into the test server's data. The points history
 * of claims is reached from the dashboard. The paging test loads one page, then makes three
 * end-of-list scrolls fail in turn (expired session, unreachable address, no network) before a
 * fourth scroll loads the next page.
 */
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
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvitro.mechanicapp.Activity.Dashboard;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Redemption history after a checkout, and the points history. */
public class HistoryTest extends ServerTestBase {

    static RedemptionHistoryActivity openRedemptionHistory(Intent signedIn) {
        HomeActivity home = home(signedIn);
        home.rlRedemptionHistory.performClick();
        return launch(RedemptionHistoryActivity.class, nextStarted(home));
    }

    @Test
    public void redemptionHistoryShowsThePlacedOrder() {
        Intent signedIn = signIn();
        // Before any order, the list shows its empty text.
        RedemptionHistoryActivity none = openRedemptionHistory(signedIn);
        waitFor(() -> none.tvNoData.getVisibility() == View.VISIBLE);

        assertEquals("Order placed: 200 points redeemed", placeOrder(checkoutFrom(addToCart("RW003", 1))));
        RedemptionHistoryActivity history = openRedemptionHistory(signedIn);
        settle(history.rlHistory);
        List<String> row = texts(history.rlHistory.getChildAt(0));
        // The row holds the item, its status, and 100 and 2 giving the 200 total; row.toString()
        // serves as the failure message.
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
        // The claim made just now comes first and the seeded PC1000007 claim second, carrying its
        // stored date.
        assertTrue(texts(history.rlHistory.getChildAt(1)).containsAll(List.of("PC1000007", "Brake Pads", "Pts 50", "2024-03-10 11:30:00")));
    }

    /** Gives the seeded mechanic past orders on the server, "Order 1" the oldest. */
    @SuppressWarnings("unchecked")
    void pastOrders(int count) throws ReflectiveOperationException {
        // Reaches the server's private mechanics map by reflection, takes the seeded mechanic's
        // entry by mobile number, and appends to its redemptions list, with Order 1 appended
        // first.
        Field mechanics = server.getClass().getDeclaredField("mechanics");
        mechanics.setAccessible(true);
        Object m = ((Map<?, ?>) mechanics.get(server)).get(MOBILE);
        Field redemptions = m.getClass().getDeclaredField("redemptions");
        redemptions.setAccessible(true);
        for (int i = 1; i <= count; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("SKUName", "Order " + i);
            order.addProperty("overAllStatus", "Processing");
            ((List<JsonObject>) redemptions.get(m)).add(order);
        }
    }

    /** Scrolls the list back a little and then to its end, as a user reaching its end again. */
    static void scrollToEnd(RedemptionHistoryActivity history) {
        history.rlHistory.scrollBy(0, -200);
        // A scroll of 100000 pixels is larger than the list's content, so the list stops at its
        // end.
        history.rlHistory.scrollBy(0, 100000);
    }

    @Test
    public void laterHistoryPageLoadsOnScrollAfterAFailedOrUnsentRequest() throws Exception {
        signIn();
        pastOrders(11);
        RedemptionHistoryActivity history = launch(RedemptionHistoryActivity.class);
        settle(history.rlHistory);
        assertEquals(11, history.rlHistory.getAdapter().getItemCount());   // ten orders and the loading row

        // Logging this token out on the server makes the next page request fail with an expired
        // session.
        assertEquals(200, HomeTest.call(server, "POST", "mechanic/logout", HomeTest.storedToken()));
        assertEquals("Session expired, please log in again", toastAfter(() -> scrollToEnd(history)));
        // Signing in again gives a working session. The base URL then points at a free port with
        // nothing listening, so the request fails with a message naming that port.
        signIn();
        String baseUrl = System.getProperty("mechanicapp.baseUrl");
        int port = freePort();
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + port + "/");
        assertTrue(toastAfter(() -> scrollToEnd(history)).contains(String.valueOf(port)));
        // The real address is restored before the next attempt.
        System.setProperty("mechanicapp.baseUrl", baseUrl);
        // network(null) leaves no active network, which gives the no-internet toast; the saved
        // info is put back afterwards.
        NetworkInfo connected = network(null);
        assertEquals(history.getString(R.string.no_internet), toastAfter(() -> scrollToEnd(history)));
        network(connected);

        scrollToEnd(history);
        // Eleven items was also the count before, when the first page held ten orders plus the
        // loading row. Order 1, the oldest and last to appear, shows that the second page arrived:
        // all eleven orders and no loading row.
        waitFor(() -> history.rlHistory.getAdapter().getItemCount() == 11 && texts(history.rlHistory).contains("Order 1"));
    }
}

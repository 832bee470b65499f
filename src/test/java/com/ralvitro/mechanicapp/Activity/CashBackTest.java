/*
 * Robolectric tests drive the cash-back path against the test server: a reward category opens a
 * catalogue for one transfer mode, a catalogue row opens the redemption screen, and the add button
 * puts the item into the cart, which is read back from the cart screen. The helpers chain in that
 * order, and each one follows the intent that the previous screen started. Across these tests the
 * signed-in mechanic's balance works out to 1550 points: typing 2000 is cut back to 1550. Each
 * screen shows the balance left after the item's price.
 */
package com.ralvitro.mechanicapp.Activity;

import static com.ralvitro.mechanicapp.RewardsTest.settle;
import static com.ralvitro.mechanicapp.ScanTest.texts;
import static com.ralvitro.mechanicapp.ScanTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvitro.mechanicapp.CartDetailActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.ServerTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The cash-back catalogue and its redemption screen. */
public class CashBackTest extends ServerTestBase {

    /** Opens the cash-back catalogue for a transfer mode from the reward categories. */
    static PtmProductsCatalague catalogue(int modeRow) {
        // Each call starts a fresh categories screen; the tapped row decides which mode the
        // catalogue opens for, carried in the intent the category screen starts.
        RewardCategory category = launch(RewardCategory.class);
        category.findViewById(modeRow).performClick();
        PtmProductsCatalague catalogue = launch(PtmProductsCatalague.class, nextStarted(category));
        // Rows come from a server reply, so the list is settled before callers click rows by
        // index.
        settle(catalogue.rlItems);
        return catalogue;
    }

    static PtmCashBackScreen open(PtmProductsCatalague catalogue, int row) {
        // row is a child index of the laid-out list, so it can only reach rows currently attached
        // to the RecyclerView.
        catalogue.rlItems.getChildAt(row).performClick();
        PtmCashBackScreen screen = launch(PtmCashBackScreen.class, nextStarted(catalogue));
        // The balance is filled from a reply; a non-empty balance is the sign that the screen is
        // ready to be asserted on.
        waitFor(() -> screen.tvBalancePoint.getText().length() > 0);
        return screen;
    }

    /** Puts the flexible bank-transfer cash-back into the cart for the given points. */
    public static void addFlexibleCashBack(String points) {
        // Row 0 of the bank-transfer catalogue is the flexible product, the one with a points
        // field.
        PtmCashBackScreen screen = open(catalogue(R.id.rlBankTransfer), 0);
        screen.etRedeemPoints.setText(points);
        assertEquals("Added to cart successfully", toastAfter(screen.btnAddtoBag::performClick));
    }

    static List<String> cart() {
        CartDetailActivity cart = launch(CartDetailActivity.class);
        RecyclerView list = cart.findViewById(R.id.rlCartDetail);
        settle(list);
        return texts(list);
    }

    @Test
    public void catalogueLoadsItsNextPageOnScroll() throws Exception {
        // Reaches the server's private list of special products by reflection and appends eight
        // copies of its second entry (codes PTM014 to PTM021, names Cash-back offer 4 to 11), so
        // the catalogue needs more than one page.
        Field field = server.getClass().getDeclaredField("specials");
        field.setAccessible(true);
        List<JsonObject> specials = (List<JsonObject>) field.get(server);
        for (int i = 4; i <= 11; i++) {
            JsonObject more = specials.get(1).deepCopy();
            more.addProperty("productCode", "PTM0" + (10 + i));
            more.addProperty("SKUName", "Cash-back offer " + i);
            specials.add(more);
        }
        signIn();
        PtmProductsCatalague catalogue = catalogue(R.id.rlBankTransfer);
        assertEquals(11, catalogue.rlItems.getAdapter().getItemCount());   // ten products and the loading row
        // Scrolling far past the end brings the loading row into view, which asks for the next
        // page.
        catalogue.rlItems.scrollBy(0, 100000);
        // After the next page arrives the count is 11 again but the loading row is gone, so the
        // second page brought one product and no further page is pending.
        waitFor(() -> catalogue.rlItems.getAdapter().getItemCount() == 11 && !catalogue.redemptionAdapter.isLoadingItemExist());
        // Scrolls to the last position so its row is laid out before the texts are read.
        catalogue.rlItems.scrollToPosition(10);
        settle(catalogue.rlItems);
        assertTrue(texts(catalogue.rlItems).contains("Cash-back offer 11"));
    }

    @Test
    public void paytmWalletCashBackGoesIntoTheCart() {
        signIn();
        PtmProductsCatalague catalogue = catalogue(R.id.rlPaytmWallet);
        List<String> shown = texts(catalogue.rlItems);
        // Paytm prices are 100 cash-back for 500 points and 200 for 1000; the failure message
        // lists what was actually shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("Cash-back 100", "Pts 500", "Cash-back 200", "Pts 1000")));
        assertFalse("a flexible product has no fixed price", shown.contains("Pts 1"));

        // Row 1 is the 100 cash-back item; the balance shown, 1050, is 1550 less its 500 points.
        PtmCashBackScreen screen = open(catalogue, 1);
        assertEquals("Paytm Wallet", screen.tvModeOfTransfer.getText().toString());
        assertEquals("100", screen.tvCashbackValue.getText().toString());
        assertEquals("1050", screen.tvBalancePoint.getText().toString());
        assertEquals("Added to cart successfully", toastAfter(screen.btnAddtoBag::performClick));
        // After a successful add, the screen offers the go-to-cart button.
        assertEquals(View.VISIBLE, screen.btnGotoCart.getVisibility());
        assertTrue(cart().containsAll(List.of("Cash-back 100", "Points: 500")));
    }

    @Test
    public void fixedCashBackQuantityStopsAtTheBalance() {
        signIn();
        // Row 2 costs 1000 points, which leaves 550; a second unit would need 2000 of the 1550, so
        // plus is refused and the quantity stays 1.
        PtmCashBackScreen screen = open(catalogue(R.id.rlBankTransfer), 2);
        assertEquals("Bank Transfer", screen.tvModeOfTransfer.getText().toString());
        assertEquals("550", screen.tvBalancePoint.getText().toString());
        assertEquals("You do not have sufficient points", toastAfter(screen.btnPlus::performClick));
        assertEquals("1", screen.tvQuantity.getText().toString());
    }

    @Test
    public void flexibleCashBackTakesTypedPointsWithinTheBalance() {
        signIn();
        PtmCashBackScreen screen = open(catalogue(R.id.rlBankTransfer), 0);
        assertEquals(View.VISIBLE, screen.etRedeemPoints.getVisibility());
        screen.btnAddtoBag.performClick();   // nothing typed: the field is marked, nothing is sent
        // Checks that the field's background was built from the red-border drawable and that no
        // toast has appeared.
        assertEquals(R.drawable.white_bg_with_red_border, shadowOf(screen.etRedeemPoints.getBackground()).getCreatedFromResId());
        assertNull(ShadowToast.getLatestToast());

        // 2000 exceeds the balance, so a toast appears and the field is reset to the whole
        // balance, 1550.
        assertEquals("You do not have sufficient points", toastAfter(() -> screen.etRedeemPoints.setText("2000")));
        assertEquals("1550", screen.etRedeemPoints.getText().toString());
        screen.etRedeemPoints.setText("100");
        // 100 typed points give 20 cash-back, the same one-fifth rate as 100 for 500, and leave
        // 1450.
        assertEquals("20", screen.tvCashbackValue.getText().toString());
        assertEquals("1450", screen.tvBalancePoint.getText().toString());
        assertEquals("Added to cart successfully", toastAfter(screen.btnAddtoBag::performClick));
        // The cart lists the flexible product with the points chosen here.
        assertTrue(cart().containsAll(List.of("Cash-back, points of your choice", "Points: 100")));
    }
}

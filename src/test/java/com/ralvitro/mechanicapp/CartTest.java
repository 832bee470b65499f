/*
 * Drives the cart and checkout screens end to end against the test server, after
 * RewardsTest.addToCart has filled the cart from a reward's detail screen. checkoutFrom and
 * placeOrder are shared with HistoryTest. checkoutFrom goes from the detail screen to the cart and
 * then to checkout, each time clicking a button and launching the intent that click started.
 * saveAddress fills the new-address form, and placeOrder saves an address and then presses
 * checkout. Each step waits for the screen's reply before the next click, because the screens fill
 * their views asynchronously.
 */
package com.ralvitro.mechanicapp;

import static com.ralvitro.mechanicapp.RewardsTest.addToCart;
import static com.ralvitro.mechanicapp.RewardsTest.settle;
import static com.ralvitro.mechanicapp.ScanTest.home;
import static com.ralvitro.mechanicapp.ScanTest.texts;
import static com.ralvitro.mechanicapp.ScanTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.Activity.CashBackTest;

import org.junit.Test;

/** The cart and its checkout, which spends points. */
public class CartTest extends ServerTestBase {

    /** Opens the cart from the detail screen that filled it, and goes on to checkout. */
    public static CheckOutActivity checkoutFrom(RedemptionDetailActivity detail) {
        detail.btnGotoCart.performClick();
        // The cart is launched from the intent the detail screen started, so it runs as the user
        // would reach it.
        CartDetailActivity cart = launch(CartDetailActivity.class, nextStarted(detail));
        settle(cart.rlCartDetail);
        cart.llProcced.performClick();
        CheckOutActivity checkout = launch(CheckOutActivity.class, nextStarted(cart));
        // Non-empty shipping text is the sign that the checkout's data has arrived; callers read
        // the billing and shipping views only after this.
        waitFor(() -> checkout.tvShippingDetail.getText().length() > 0);
        return checkout;
    }

    /**
     * Opens the new-address form only when it is hidden, so repeated calls reuse the open form.
     * Returns the toast from the save click, which is either the success message or the validation
     * message.
     */
    public static String saveAddress(CheckOutActivity checkout, String line1, String city, String state, String pincode) {
        if (checkout.llNewAddress.getVisibility() != View.VISIBLE) checkout.tvAddNewAddress.performClick();
        checkout.etAddressLine1.setText(line1);
        checkout.etCity.setText(city);
        checkout.etState.setText(state);
        checkout.etPincode.setText(pincode);
        return toastAfter(checkout.btnSaveAddress::performClick);
    }

    /** Checks out the cart to a new address; returns the toast. */
    public static String placeOrder(CheckOutActivity checkout) {
        assertEquals("Address added", saveAddress(checkout, "5 Camp Road", "Pune", "Maharashtra", "411002"));
        // All three conditions must hold before checkout: exactly one saved address, a non-empty
        // selected id, and shipping text that shows that address. Checkout with no address
        // selected gets the select-address refusal.
        waitFor(() -> checkout.rgAddress.getChildCount() == 1 && !checkout.selectedAddressId.isEmpty()
                && checkout.tvShippingDetail.getText().toString().contains("5 Camp Road"));
        return toastAfter(checkout.btnCheckout::performClick);
    }

    @Test
    public void cartCheckoutSpendsPoints() {
        Intent signedIn = signIn();
        // RW001 with 1 ends in a quantity of 2, as the billing line shows: 2 x 150 = 300 points.
        CheckOutActivity checkout = checkoutFrom(addToCart("RW001", 1));
        waitFor(() -> checkout.tvBillingDetail.getText().length() > 0);
        assertEquals("Steel Water Bottle: 2 x 150 = Pts 300", checkout.tvBillingDetail.getText().toString());
        assertTrue(checkout.tvShippingDetail.getText().toString().startsWith("Steel Water Bottle x 2"));

        // Two addresses are saved so that the choice between them can be checked.
        assertEquals("Address added", saveAddress(checkout, "9 Mill Lane", "Nashik", "Maharashtra", "422001"));
        waitFor(() -> checkout.rgAddress.getChildCount() == 1);
        assertEquals("Address added", saveAddress(checkout, "5 Camp Road", "Pune", "Maharashtra", "411002"));
        waitFor(() -> checkout.rgAddress.getChildCount() == 2);
        // The newer row is clicked first, so clicking the older one is a real change of selection.
        checkout.rgAddress.getChildAt(1).performClick();
        checkout.rgAddress.getChildAt(0).performClick();   // the older address
        waitFor(() -> checkout.tvShippingDetail.getText().toString().endsWith("9 Mill Lane, Nashik, Maharashtra, 422001"));
        assertEquals("Order placed: 300 points redeemed", toastAfter(checkout.btnCheckout::performClick));
        assertEquals(HomeActivity.class.getName(), nextStarted(checkout).getComponent().getClassName());
        // The seeded balance of 1550, less the 300 spent, gives 1250.
        assertEquals("1250", home(signedIn).tvPoint.getText().toString());
        // A fresh cart screen shows no items, which shows that placing the order emptied the cart.
        CartDetailActivity emptied = launch(CartDetailActivity.class);
        waitFor(() -> emptied.tvNoData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkoutRefusesMissingAddressFieldsAndPointsShort() {
        signIn();
        CheckOutActivity checkout = checkoutFrom(addToCart("RW008", 0));
        // With no address saved, checkout is refused before points are looked at.
        assertEquals("Please select a delivery address", toastAfter(checkout.btnCheckout::performClick));
        // A line holding only a space counts as empty. Each later call fills every field but one,
        // and the toast names the field left out.
        assertEquals("Enter address", saveAddress(checkout, " ", "Pune", "Maharashtra", "411002"));
        assertEquals("Please enter city", saveAddress(checkout, "5 Camp Road", "", "Maharashtra", "411002"));
        assertEquals("Please enter state", saveAddress(checkout, "5 Camp Road", "Pune", "", "411002"));
        assertEquals("Enter pincode", saveAddress(checkout, "5 Camp Road", "Pune", "Maharashtra", ""));
        // None of the refused saves added a radio row.
        assertEquals(0, checkout.rgAddress.getChildCount());

        // RW008 costs 2500 points against the 1550 balance, so the order is refused and no screen
        // is started.
        assertEquals("Insufficient points: 2500 needed, 1550 available", placeOrder(checkout));
        assertNull(nextStarted(checkout));
    }

    @Test
    public void cartRowChangesQuantityAndRemovesAtZero() {
        signIn();
        addToCart("RW002", 0);
        CartDetailActivity cart = launch(CartDetailActivity.class);
        settle(cart.rlCartDetail);
        View row = cart.rlCartDetail.getChildAt(0);
        assertTrue(texts(row).contains("Tool Kit 24 pieces"));
        // Plus on the row raises the quantity from 1 to 2 in the backing list.
        row.findViewById(R.id.btnPlus).performClick();
        waitFor(() -> "2".equals(cart.cartList.get(0).getQuantity()));

        // A new cart screen loads the quantity again, so seeing 2 here shows the change outlived
        // the first screen.
        CartDetailActivity reopened = launch(CartDetailActivity.class);
        settle(reopened.rlCartDetail);
        assertTrue(texts(reopened.rlCartDetail.getChildAt(0)).contains("2"));
        reopened.rlCartDetail.getChildAt(0).findViewById(R.id.btnMinus).performClick();
        waitFor(() -> "1".equals(reopened.cartList.get(0).getQuantity()));
        // Lets the list settle after the first minus before its row is clicked a second time.
        settle(reopened.rlCartDetail);
        // Minus at quantity 1 removes the item, so the empty text shows and the proceed row is
        // hidden.
        reopened.rlCartDetail.getChildAt(0).findViewById(R.id.btnMinus).performClick();
        waitFor(() -> reopened.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reopened.llProcced.getVisibility());

        CartDetailActivity empty = launch(CartDetailActivity.class);
        waitFor(() -> empty.tvNoData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowOfTheFlexibleItemReusedForAnotherItemShowsItsQuantity() {
        signIn();
        addToCart("RW002", 0);
        CashBackTest.addFlexibleCashBack("100");
        CartDetailActivity cart = launch(CartDetailActivity.class);
        settle(cart.rlCartDetail);
        // Position of the flexible cash-back item, 0 or 1; the other item sits at 1 - flexible.
        int flexible = cart.cartList.get(0).getCategory().equalsIgnoreCase("Paytm_flexible") ? 0 : 1;
        RecyclerView.Adapter adapter = cart.rlCartDetail.getAdapter();
        // One holder is created and bound twice, as a recycled row would be, so a view left hidden
        // by the first bind shows up on the second.
        RecyclerView.ViewHolder row = adapter.createViewHolder(cart.rlCartDetail, 0);
        adapter.bindViewHolder(row, flexible);
        // The flexible item's row hides its quantity controls.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.llQuantity).getVisibility());
        adapter.bindViewHolder(row, 1 - flexible);   // as the list reuses a row scrolled out of sight
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.llQuantity).getVisibility());
    }
}

/*
 * Walks the rewards flow against the test server: the home screen's redemption row, the category
 * screen, the paged catalogue, a product's detail with its quantity limits and its large image.
 * settle waits for a RecyclerView adapter and then runs the main looper so rows get laid out.
 * addToCart is a shared helper that opens a product's detail, raises the quantity and adds it to
 * the cart. What is on screen is read with texts and toastAfter from ScanTest.
 */
package com.ralvitro.mechanicapp;

import static com.ralvitro.mechanicapp.ScanTest.home;
import static com.ralvitro.mechanicapp.ScanTest.texts;
import static com.ralvitro.mechanicapp.ScanTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.Activity.RewardCategory;

import org.junit.Test;

import java.time.Duration;

/** Reward categories, the catalogue, a product's detail and its large image. */
public class RewardsTest extends ServerTestBase {

    /** Lets the list lay out its rows. */
    public static void settle(RecyclerView list) {
        // The adapter appears once the server's reply has been handled.
        waitFor(() -> list.getAdapter() != null);
        // Running the paused main looper for 100 ms carries out pending layout and posted work, so
        // rows exist for getChildAt and texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Adds a reward to the cart through its detail screen, as a user does. */
    public static RedemptionDetailActivity addToCart(String productCode, int plusTaps) {
        // The product code goes in the "id" extra, the same key the catalogue sets when a row is
        // tapped.
        RedemptionDetailActivity detail = launch(RedemptionDetailActivity.class, new Intent().putExtra("id", productCode));
        waitFor(() -> detail.tvProductName.getText().length() > 0);
        // The quantity starts at 1, so plusTaps taps give 1 + plusTaps, e.g. one tap gives 2, as
        // long as it stays within the category's limit.
        for (int i = 0; i < plusTaps; i++) detail.btnPlus.performClick();
        // toastAfter clears earlier toasts first, so this reads the reply to this add.
        assertEquals("Added to cart successfully", toastAfter(detail.btnAddtoBag::performClick));
        return detail;
    }

    @Test
    public void homeRedemptionRowLeadsToCatalogueDetailAndCart() {
        HomeActivity home = home(signIn());
        home.rlRedemption.performClick();
        RewardCategory category = launch(RewardCategory.class, nextStarted(home));
        category.findViewById(R.id.rlRewards).performClick();
        RedemptionActivity catalogue = launch(RedemptionActivity.class, nextStarted(category));
        settle(catalogue.rlItems);
        // texts gathers only visible text, so the first reward's name, points label and code must
        // be laid out on screen.
        assertTrue(texts(catalogue.rlItems).containsAll(java.util.List.of("Steel Water Bottle", "Pts 150", "RW001")));

        catalogue.rlItems.getChildAt(0).performClick();
        Intent opened = nextStarted(catalogue);
        assertEquals("RW001", opened.getStringExtra("id"));
        RedemptionDetailActivity detail = launch(RedemptionDetailActivity.class, opened);
        waitFor(() -> detail.tvProductName.getText().toString().equals("Steel Water Bottle"));
        assertEquals("Pts 150", detail.tvProductPts.getText().toString());
        detail.btnPlus.performClick();
        assertEquals("2", detail.tvQuantity.getText().toString());
        assertEquals("Added to cart successfully", toastAfter(detail.btnAddtoBag::performClick));
        // After a successful add the add button is swapped for go-to-cart.
        assertEquals(View.VISIBLE, detail.btnGotoCart.getVisibility());
        assertEquals(View.GONE, detail.btnAddtoBag.getVisibility());

        detail.ivProductImage.performClick();
        Intent large = nextStarted(detail);
        assertEquals(LargeImageActivity.class.getName(), large.getComponent().getClassName());
        // The image extra is a URL ending in the product's image file.
        assertTrue(large.getStringExtra("image").endsWith("/rw001.png"));
        launch(LargeImageActivity.class, large);

        // The server holds the item: its detail now says it is in the cart.
        RedemptionDetailActivity again = launch(RedemptionDetailActivity.class, opened);
        // This state comes from the server's reply, so it is polled.
        waitFor(() -> again.tvAlreadyAdded.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.btnAddtoBag.getVisibility());
    }

    @Test
    public void quantityStaysWithinItsCategoryLimits() {
        signIn();
        RedemptionDetailActivity tools = launch(RedemptionDetailActivity.class, new Intent().putExtra("id", "RW002"));
        waitFor(() -> tools.tvProductName.getText().length() > 0);
        // RW002 allows at most 4: three taps from 1 reach 4, and the fourth is refused with a
        // toast, leaving 4.
        for (int i = 0; i < 3; i++) tools.btnPlus.performClick();
        assertEquals("Quantity should be less than or equal to 4", toastAfter(tools.btnPlus::performClick));
        assertEquals("4", tools.tvQuantity.getText().toString());
        // Minus does not go below 1: four taps from 4 end at 1, not 0.
        for (int i = 0; i < 4; i++) tools.btnMinus.performClick();
        assertEquals("1", tools.tvQuantity.getText().toString());

        RedemptionDetailActivity voucher = launch(RedemptionDetailActivity.class, new Intent().putExtra("id", "RW003"));
        waitFor(() -> voucher.tvProductName.getText().length() > 0);
        // RW003 allows 10: nine taps from 1 reach 10, and the tenth is refused.
        for (int i = 0; i < 9; i++) voucher.btnPlus.performClick();
        assertEquals("Quantity should be less than or equal to 10", toastAfter(voucher.btnPlus::performClick));
        assertEquals("10", voucher.tvQuantity.getText().toString());
    }

    @Test
    public void catalogueLoadsItsNextPageOnScroll() {
        signIn();
        RedemptionActivity catalogue = launch(RedemptionActivity.class);
        settle(catalogue.rlItems);
        assertEquals(11, catalogue.rlItems.getAdapter().getItemCount());   // ten rewards and the loading row
        // Scrolling far past the end makes the catalogue request its next page, which arrives
        // asynchronously, so the count is polled.
        catalogue.rlItems.scrollBy(0, 100000);
        waitFor(() -> catalogue.rlItems.getAdapter().getItemCount() == 12);
        // Brings the last position into view so its row is laid out before texts reads it.
        catalogue.rlItems.scrollToPosition(11);
        settle(catalogue.rlItems);
        assertTrue(texts(catalogue.rlItems).contains("Socket Set"));
    }
}

/*
 * Tests the product-code scanning screens and the points they claim, against the test server. scan
 * plays the part of the zxing scanner: it takes the SCAN intent the activity started and returns
 * OK with the code, or CANCELED when the code is null. texts, home and toastAfter are shared with
 * other tests: they read visible text, wait until home has loaded and capture the toast that
 * follows an action. Each scanning screen is judged by the activity it starts next, its toast, or
 * an error dialog that has an ivClose view.
 */
package com.ralvitro.mechanicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Scanning product codes and claiming their points. */
public class ScanTest extends ServerTestBase {

    /** Hands the scanner a read code (null: cancelled), as zxing's IntentIntegrator returns it. */
    public static void scan(Activity activity, String code) {
        // Takes the started intent off the queue, so the activity must already have launched the
        // scanner; the action check fails otherwise.
        Intent scanner = nextStarted(activity);
        assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
        // receiveResult hands the result back to the activity as if the scanner had returned it;
        // the code travels under Intents.Scan.RESULT.
        shadowOf(activity).receiveResult(scanner, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                code == null ? new Intent() : new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown is false for any view under a hidden parent, so hidden subtrees add nothing; the
        // walk goes through children in order, so the list follows the layout tree.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    public static HomeActivity home(Intent intent) {
        HomeActivity home = launch(HomeActivity.class, intent);
        // kyc_Status is filled from the server's reply, so a non-empty value means home has loaded
        // and its points can be read.
        waitFor(() -> !home.kyc_Status.isEmpty());
        return home;
    }

    public static String toastAfter(Runnable action) {
        // Clears old toasts so the wait cannot be met by one shown before the action.
        ShadowToast.reset();
        action.run();
        // The toast may come from an asynchronous reply; a toast shown during the action passes at
        // once.
        waitFor(() -> lastToast() != null);
        return lastToast();
    }

    @Test
    public void homeScanRowClaimsScannedCodeAndCreditsPoints() {
        Intent signedIn = signIn();
        HomeActivity home = home(signedIn);
        assertEquals("1550", home.tvPoint.getText().toString());
        // The scan row first asks for confirmation; its positive button starts the scanner screen.
        home.rlBarCodeScan.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = nextStarted(home);
        assertEquals(BarCodeScannerActivity.class.getName(), opened.getComponent().getClassName());

        BarCodeScannerActivity scanner = launch(BarCodeScannerActivity.class, opened);
        scan(scanner, "PC1000001");
        assertEquals(List.of("PC1000001"), texts(scanner.llCodes));
        // The toast counts successes as "n of m codes claimed"; after it the list is cleared and
        // VerifiedProductActivity opens with isClaimed true.
        assertEquals("1 of 1 codes claimed", toastAfter(scanner.btnSubmit::performClick));
        Intent verified = nextStarted(scanner);
        assertEquals(VerifiedProductActivity.class.getName(), verified.getComponent().getClassName());
        assertTrue(verified.getBooleanExtra("isClaimed", false));
        assertTrue(texts(scanner.llCodes).isEmpty());

        HomeActivity again = home(signedIn);
        // A freshly launched home shows the balance raised from 1550 to 1600 by the claimed code.
        assertEquals("1600", again.tvPoint.getText().toString());
    }

    @Test
    public void scannerListRefusesDuplicatesClaimedAndFalseCodes() {
        signIn();
        BarCodeScannerActivity.isScanningPerformed = false;   // as the home screen leaves it
        BarCodeScannerActivity scanner = launch(BarCodeScannerActivity.class);
        // Cancelling gives the "Unable to Scan Barcode" toast and adds nothing, so the submit that
        // follows is refused before any request.
        scan(scanner, null);
        assertEquals("Unable to Scan Barcode", lastToast());
        assertEquals("Please scan a product code first", toastAfter(scanner.btnSubmit::performClick));

        scanner.btnScan.performClick();
        scan(scanner, "PC1000007");
        scanner.btnScan.performClick();
        scan(scanner, "PC1000007");
        // A repeat of a code already in the list is refused on the device, so only two codes are
        // sent.
        assertEquals("This code is already in the list", lastToast());
        scanner.btnScan.performClick();
        scan(scanner, "FAKE99");
        String verdict = toastAfter(scanner.btnSubmit::performClick);
        // Both codes are refused, so the count is 0 of 2, the toast lists each code with the
        // server's reason, and no screen starts.
        assertTrue(verdict, verdict.startsWith("0 of 2 codes claimed"));
        assertTrue(verdict, verdict.contains("PC1000007: This code has already been claimed"));
        assertTrue(verdict, verdict.contains("FAKE99: This is not a genuine product code"));
        assertNull(nextStarted(scanner));
    }

    @Test
    public void verifiedProductClaimsOnlyOnce() {
        signIn();
        // Launched directly with isClaimed false, the screen loads the part's details from the
        // server and offers the claim.
        Intent intent = new Intent().putExtra("UNIQUE_CODE", "PC1000002").putExtra("isClaimed", false);
        VerifiedProductActivity product = launch(VerifiedProductActivity.class, intent);
        waitFor(() -> product.tvPartValue.getText().toString().equals("120"));
        assertEquals("Clutch", product.tvPartName.getText().toString());
        product.btnClaim.performClick();
        waitFor(() -> shadowOf(product).peekNextStartedActivity() != null);
        BarcodeScanSuccessActivity success = launch(BarcodeScanSuccessActivity.class, nextStarted(product));
        assertEquals("120 points added to your account.", success.tvVerification.getText().toString());

        // The same intent again: the server refuses a second claim, and no screen starts.
        VerifiedProductActivity second = launch(VerifiedProductActivity.class, intent);
        assertEquals("This code has already been claimed", toastAfter(second.btnClaim::performClick));
        assertNull(nextStarted(second));

    }

    @Test
    public void mechanicScanOpensProductThenClaims() {
        signIn();
        MechanicBarcodeScanActivity scanActivity = launch(MechanicBarcodeScanActivity.class);
        scan(scanActivity, "PC1000004");
        waitFor(() -> shadowOf(scanActivity).peekNextStartedActivity() != null);
        ProductVerifiedActivity product = launch(ProductVerifiedActivity.class, nextStarted(scanActivity));
        waitFor(() -> product.tvDistributorName.getText().toString().equals("Patel Motor Parts"));
        assertEquals("OF-1120", product.tvPartNumber.getText().toString());
        // This screen toasts the claim and then opens the success screen with the part's points.
        assertEquals("Product Claimed Successfully", toastAfter(product.btnClaim::performClick));
        BarcodeScanSuccessActivity success = launch(BarcodeScanSuccessActivity.class, nextStarted(product));
        assertEquals("30 points added to your account.", success.tvVerification.getText().toString());

        // Scanning the now-claimed code shows an error dialog instead of a product screen; closing
        // it with ivClose also finishes the activity.
        MechanicBarcodeScanActivity refused = launch(MechanicBarcodeScanActivity.class);
        scan(refused, "PC1000004");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ivClose) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        waitFor(refused::isFinishing);
        assertNull(nextStarted(refused));
    }

    @Test
    public void barcodeScanShowsSuccessOrTheServersRefusal() {
        signIn();
        BarcodeScanActivity valid = launch(BarcodeScanActivity.class);
        scan(valid, "PC1000003");
        waitFor(() -> shadowOf(valid).peekNextStartedActivity() != null);
        Intent success = nextStarted(valid);
        assertEquals(BarcodeScanSuccessActivity.class.getName(), success.getComponent().getClassName());
        // A valid code goes straight to the success screen, with its points in the string extra
        // "points".
        assertEquals("20", success.getStringExtra("points"));

        BarcodeScanActivity claimed = launch(BarcodeScanActivity.class);
        // An already-claimed code opens the error screen with the server's message.
        scan(claimed, "PC1000007");
        waitFor(() -> shadowOf(claimed).peekNextStartedActivity() != null);
        BarcodeScanErrorActivity error = launch(BarcodeScanErrorActivity.class, nextStarted(claimed));
        assertEquals("This code has already been claimed", error.tvVerification.getText().toString());

        BarcodeScanActivity cancelled = launch(BarcodeScanActivity.class);
        scan(cancelled, null);
        assertEquals("Unable to Scan Barcode", lastToast());
        assertTrue(cancelled.isFinishing());
    }

    private static boolean errorDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The error dialog is the latest one while it is showing and has an ivClose view.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ivClose) != null;
    }

    @Test
    public void failedScanRequestEndsOnTheErrorScreenOrDialog() throws Exception {
        signIn();
        // Logging out on the server ends the stored session, so both scanning screens then get an
        // expired-session reply.
        assertEquals(200, HomeTest.call(server, "POST", "mechanic/logout", HomeTest.storedToken()));   // the session ends
        BarcodeScanActivity expired = launch(BarcodeScanActivity.class);
        scan(expired, "PC1000003");
        // This screen finishes itself and opens the error screen with the server's message.
        waitFor(expired::isFinishing);
        BarcodeScanErrorActivity error = launch(BarcodeScanErrorActivity.class, nextStarted(expired));
        assertEquals("Session expired, please log in again", error.tvVerification.getText().toString());
        MechanicBarcodeScanActivity mechanic = launch(MechanicBarcodeScanActivity.class);
        scan(mechanic, "PC1000004");
        // The other scanning screen reports the same refusal in its error dialog.
        waitFor(ScanTest::errorDialogShown);

        // With the base URL set to the port from freePort the request cannot connect, and the
        // error screen's "error" extra names that port.
        int port = freePort();
        System.setProperty("mechanicapp.baseUrl", "http://127.0.0.1:" + port + "/");
        BarcodeScanActivity unreachable = launch(BarcodeScanActivity.class);
        scan(unreachable, "PC1000003");
        waitFor(unreachable::isFinishing);
        assertTrue(nextStarted(unreachable).getStringExtra("error").contains(String.valueOf(port)));
        // Clears tracked dialogs so the dialog left over from the expired-session case cannot
        // satisfy the wait below.
        ShadowDialog.reset();
        MechanicBarcodeScanActivity alsoUnreachable = launch(MechanicBarcodeScanActivity.class);
        scan(alsoUnreachable, "PC1000004");
        waitFor(ScanTest::errorDialogShown);
    }
}

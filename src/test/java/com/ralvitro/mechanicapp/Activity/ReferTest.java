/*
 * Robolectric tests cover the referral form reached from the home screen, run against the test
 * server with SignUpTest's geocoder so that the location field fills predictably. tapRefer sets
 * the device's GPS state, signs in and taps the refer tile. With GPS on, home opens the form
 * directly; with GPS off, it first opens the location settings for a result. The form helpers
 * reuse SignUpTest's spinner, place and photo helpers, and afterwards the server is queried
 * directly to confirm that the referral landed.
 */
package com.ralvitro.mechanicapp.Activity;

import static com.ralvitro.mechanicapp.Activity.SignUpTest.PLACE;
import static com.ralvitro.mechanicapp.Activity.SignUpTest.choose;
import static com.ralvitro.mechanicapp.Activity.SignUpTest.pickAndCrop;
import static com.ralvitro.mechanicapp.Activity.SignUpTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.ralvitro.mechanicapp.HomeActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.ServerTestBase;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.MechanicStateModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.IOException;

/** Refer a mechanic from home, through the GPS prompt. */
@Config(shadows = SignUpTest.PlaceGeocoder.class)
public class ReferTest extends ServerTestBase {

    /** Signs in, waits for home's points and taps "refer"; returns home. */
    private HomeActivity tapRefer(boolean gpsOn) {
        // The GPS state is set before home is launched, so the tap sees it.
        SignUpTest.deviceLocation(gpsOn);
        HomeActivity home = launch(HomeActivity.class, signIn());
        TextView badge = home.findViewById(R.id.tvNotificationBadge);
        // The notification badge reaching 1 shows that home's replies have arrived before the tile
        // is tapped.
        settle(() -> "1".equals(badge.getText().toString()));
        home.findViewById(R.id.ll_earn_refer).performClick();
        return home;
    }

    /**
     * Fills every text, spinner and place field but leaves marital status and photos; only the
     * mobile varies, so a test can pick a new or an already registered number.
     */
    private static void fill(ReferredMechanicActivity r, String mobile) {
        r.etMechanicName.setText("Kiran Rao");
        r.etDob.setText("03-04-1992");
        r.etMobile1.setText(mobile);
        r.etMobile2.setText("9000000098");
        r.etShopName.setText("Rao Garage");
        choose(r.spTypeOfVehicle, "Two Wheeler");
        r.etAddres.setText("9 MG Road, Pune");
        // ReferredMechanicActivity.districtModels is the static list of suggestions on show.
        SignUpTest.choosePlace(r.tvSugDistrict, r.spState, r.tvAutoPincode, () -> ReferredMechanicActivity.districtModels,
                () -> r.mechanicDistrictModelList, () -> r.mechanicPincodeModelList);
    }

    private static void addPhotos(ReferredMechanicActivity r) throws IOException {
        // Each upload waits for its own toast before the next tile is tapped, and the ID photo
        // tile is tapped only after an ID type is chosen.
        pickAndCrop(r, r.llPhotograph);
        pickAndCrop(r, r.llGarage);
        choose(r.spGovtIDProof, "Voter ID");
        pickAndCrop(r, r.llGovtPhoto);
        // Ticking the terms box last leaves the form complete except for marital status.
        r.ckTermsNCon.performClick();
    }

    private ReferredMechanicActivity referForm() throws IOException {
        Intent intent = nextStarted(tapRefer(true));
        // With GPS on, home starts the form straight away with isEnable true.
        assertTrue(intent.getBooleanExtra("isEnable", false));
        ReferredMechanicActivity r = launch(ReferredMechanicActivity.class, intent);
        // The location field fills later from the geocoder, and PLACE is the geocoder's name for
        // the device location.
        settle(() -> PLACE.equals(r.etGeoLocation2.getText().toString()));
        // The referrer's name field is already filled in by the time the location is.
        assertEquals("Ravi Kumar", r.etReferredMechanicName.getText().toString());
        return r;
    }

    @Test
    public void referFromHomeAddsMechanicOnServer() throws IOException {
        ReferredMechanicActivity r = referForm();
        fill(r, "9000000005");
        addPhotos(r);
        choose(r.spMartailStatus, "Unmarried");
        r.btnSubmit.performClick();
        // On success the form closes itself, and the toast is checked once it is finishing.
        settle(r::isFinishing);
        assertEquals("Registration submitted for approval", lastToast());
        // A login lookup for the referred number now answers 200, so the server registered it.
        assertTrue(SignUpTest.serverGet("mechanic/login?mobileNo=9000000005", null).startsWith("200"));
        // The referrer's notifications, fetched with the app's stored token, include the referral.
        String notes = SignUpTest.serverGet("mechanic/notifications", Prefrences.getInstance().getToken(r));
        assertTrue(notes, notes.contains("You referred Kiran Rao"));
    }

    @Test
    public void referralNeedsMaritalStatusAndShowsServerRefusal() throws IOException {
        ReferredMechanicActivity r = referForm();
        fill(r, "9123456780");
        addPhotos(r);
        // Without marital status, submit stops with a toast.
        r.btnSubmit.performClick();
        assertEquals(r.getString(R.string.select_marital_status), lastToast());
        choose(r.spMartailStatus, "Married");
        r.btnSubmit.performClick();
        // 9123456780 is already known to the server, which refuses it, and the form stays open.
        settle(() -> "This mobile number is already registered".equals(lastToast()));
        assertFalse(r.isFinishing());
    }

    @Test
    public void firstDistrictOfTheSpinnerLoadsItsStates() {
        signIn();
        ReferredMechanicActivity r = launch(ReferredMechanicActivity.class);
        // The district spinner gets its adapter once the district list has arrived.
        settle(() -> r.spDistrict.getAdapter() != null);
        for (int i = 0; i < r.spDistrict.getCount(); i++)
            if ("Pune".equals(((DistrictModel) r.spDistrict.getItemAtPosition(i)).getDISTRICT())) r.spDistrict.setSelection(i);
        // Choosing a district loads its states: two entries, with Maharashtra at index 1.
        settle(() -> r.spState.getAdapter() != null && r.spState.getCount() == 2);
        assertEquals("Maharashtra", ((MechanicStateModel) r.spState.getItemAtPosition(1)).getSTATE());
    }

    @Test
    public void declinedGpsPromptOpensFormWithoutLocation() {
        HomeActivity home = tapRefer(false);
        // With GPS off, home first starts the location settings screen for a result.
        IntentForResult prompt = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt.intent.getAction());
        // Cancelling that screen still lets home open the form, now with isEnable false.
        shadowOf(home).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
        Intent intent = nextStarted(home);
        assertFalse(intent.getBooleanExtra("isEnable", true));
        ReferredMechanicActivity r = launch(ReferredMechanicActivity.class, intent);
        fill(r, "9000000005");
        r.ckTermsNCon.performClick();
        // There are no photos or marital status here, and the resulting toast shows the empty
        // location field is what submit rejects.
        r.btnSubmit.performClick();
        assertEquals("", r.etGeoLocation2.getText().toString());
        assertEquals(r.getString(R.string.enter_geo_loc), lastToast());
    }
}

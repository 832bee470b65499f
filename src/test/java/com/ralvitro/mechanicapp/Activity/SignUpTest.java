/*
 * Robolectric tests cover the sign-up form opened from the login screen against the test server,
 * plus static helpers that ReferTest reuses for its similar form. deviceLocation and the
 * PlaceGeocoder shadow fix where the device is and what the place is called. settle, choose and
 * choosePlace drive spinners and autocomplete fields one reply at a time, and pickAndCrop plays
 * the image chooser and the cropper. serverGet checks the server's state directly. fillForm chains
 * these into a form complete but for marital status and distributor, which the submit tests then
 * vary.
 */
package com.ralvitro.mechanicapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralvitro.mechanicapp.LoginActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.ServerTestBase;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Sign up from the login screen; also the helpers the form tests share. */
@Config(shadows = SignUpTest.PlaceGeocoder.class)
public class SignUpTest extends ServerTestBase {
    /** What the device's geocoder names the place at the location set by deviceLocation. */
    public static final String PLACE = "Garage Lane 18.520 73.857";

    /** The device's geocoder (Robolectric's answers nothing): names a place by its coordinates. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Replaces Geocoder.getFromLocation: whatever max asks for, it returns one address whose
         * line holds the coordinates to three decimals, so 18.52, 73.857 becomes PLACE.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, String.format(Locale.US, "Garage Lane %.3f %.3f", lat, lng));
            return Collections.singletonList(address);
        }
    }

    /** Grants location, switches GPS on or off and sets the device's last known location. */
    public static void deviceLocation(boolean gpsOn) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions to the app before any screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // gpsOn only toggles the GPS provider; the last known location below is set either way.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(18.52);
        location.setLongitude(73.857);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper, letting its clock move on (layout passes, spinner selections). */
    public static void settle(BooleanSupplier condition) {
        // The condition handed to waitFor first advances the main looper's clock by 20 ms, running
        // whatever falls due, and only then checks the caller's condition.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    public static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared by their String.valueOf text, so model items match on their
            // toString, and the first match wins.
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                // One looper pass lets the selection listener run before the caller goes on.
                settle(() -> true);
                return;
            }
        }
        // An item not in the spinner fails the test, with the item named.
        throw new AssertionError("no " + item);
    }

    /**
     * Picks district Pune from the suggestions, Maharashtra, then the second pincode suggestion
     * (411002); shown is the screen's list of suggestions on show, districts and pincodes the lists
     * that its replies fill. Those lists tell that a reply is in, not the progress dialog: the
     * screens share one, and a reply to another request closes it too.
     */
    public static void choosePlace(AutoCompleteTextView district, Spinner state, AutoCompleteTextView pincode,
                                   Supplier<List<DistrictModel>> shown, Supplier<List<DistrictModel>> districts,
                                   Supplier<List<DistrictModel>> pincodes) {
        // Waits until the screen's district list from the server is in before typing.
        settle(() -> !districts.get().isEmpty());
        district.setText("Pun");
        // Typing Pun narrows the suggestions to Pune alone.
        settle(() -> shown.get().size() == 1 && "Pune".equals(shown.get().get(0).getDISTRICT()));
        // The suggestion row's view is built from the field's adapter and clicked itself, so the
        // row's own click handling picks the district.
        district.getAdapter().getView(0, null, new FrameLayout(district.getContext())).performClick();
        // Two state entries, with the one to choose at index 1.
        settle(() -> state.getAdapter() != null && state.getCount() == 2);
        state.setSelection(1);
        // The pincode field is enabled once a state is chosen, and its list fills from a later
        // reply.
        settle(pincode::isEnabled);
        settle(() -> !pincodes.get().isEmpty());
        pincode.setText("4110");
        // Typing 4110 leaves three suggestions; a non-null PINCODE shows that they are pincode
        // rows, not the earlier district rows.
        settle(() -> shown.get().size() == 3 && shown.get().get(0).getPINCODE() != null);
        ListView dropDown = new ListView(pincode.getContext());   // the tapped row of the drop-down
        dropDown.setAdapter(pincode.getAdapter());
        // onItemClick is called directly with that list and position 1, as a tap on the second
        // drop-down row would call it.
        pincode.getOnItemClickListener().onItemClick(dropDown, null, 1, 1);
        assertEquals("411002", pincode.getText().toString());
    }

    /**
     * Taps an image tile, picks a 300x200 image, crops it and hands the crop back: 200x200. Then
     * waits for the upload's reply, told by its toast (the progress dialog is shared, see choosePlace).
     */
    public static void pickAndCrop(Activity screen, View tile) throws IOException {
        // The toast count before the tap lets the final wait spot this upload's own toast.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);   // asked on the first tap
        tile.performClick();
        // The tile opens an image chooser for a result, and its intent is reused to route the
        // reply back.
        IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".png", screen.getCacheDir());
        // A 300x200 image is written as a PNG into the cache, so the screen can read it through a
        // file URI.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Handing the file back makes the screen start the cropper for a result.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The cropper runs in full from the screen's intent; button1 finishes the crop and sets
        // its result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(android.R.id.button1).performClick();
        Intent result = shadowOf(cropper).getResultIntent();
        // The cropper's own result code and intent go back to the screen, as the system would
        // deliver them.
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), result);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the bounds are decoded; a square crop of a 300x200 image can be at most 200 on a
        // side.
        BitmapFactory.decodeFile(CropImage.getActivityResult(result).getUri().getPath(), bounds);
        assertEquals("200x200", bounds.outWidth + "x" + bounds.outHeight);
        // The screen uploads the crop, and a new toast marks the reply.
        settle(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** A GET to the server as another device would send it; returns the status and body. */
    public static String serverGet(String path, String token) throws IOException {
        // The base URL comes from the mechanicapp.baseUrl system property, and a fixed Basic
        // authorization header goes on every request.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mechanicapp.baseUrl") + path).openConnection();
        c.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0");
        // The token header is added only when a token is given, as for the notifications call.
        if (token != null) c.setRequestProperty("token", token);
        int status = c.getResponseCode();
        // HttpURLConnection throws from getInputStream on error statuses, so those bodies are read
        // from getErrorStream; the \A delimiter makes the whole body one token, and an empty body
        // gives an empty string.
        try (Scanner s = new Scanner(status < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            // The result is the status followed by the body, such as 200 and the JSON, so callers
            // test its prefix.
            return status + " " + (s.hasNext() ? s.next() : "");
        }
    }

    private SignUp fillForm(String mobile) throws IOException {
        // GPS is on so that the geolocation picker can name the place.
        deviceLocation(true);
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btnSignUp).performClick();
        SignUp s = launch(SignUp.class, nextStarted(login));
        s.etMechanicName.setText("Anil Desai");
        s.etDob.setText("10-02-1988");
        s.etMobile1.setText(mobile);
        s.etMobile2.setText("9000000099");
        s.etShopName.setText("Desai Motors");
        choose(s.spTypeOfVehicle, "Three Wheeler");
        s.etAddres.setText("5 FC Road, Pune");
        // SignUp.districtModels is the static list of suggestions on show.
        choosePlace(s.tvSugDistrict, s.spState, s.tvAutoPincode, () -> SignUp.districtModels,
                () -> s.mechanicDistrictModelList, () -> s.mechanicPincodeModelList);

        // The location icon starts AddGeoLocation for a result; the picker runs as its own
        // activity, and its result is passed back by hand.
        s.ivGeoLocation.performClick();
        IntentForResult geo = shadowOf(s).getNextStartedActivityForResult();
        AddGeoLocation picker = launch(AddGeoLocation.class, geo.intent);
        // Waits until the geocoder's name appears in the picker's address field.
        settle(() -> picker.etAddres.getText().toString().trim().equals(PLACE));
        picker.tvUpdateLocation.performClick();
        shadowOf(s).receiveResult(geo.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(PLACE, s.etGeoLocation.getText().toString().trim());

        pickAndCrop(s, s.llPhotograph);
        pickAndCrop(s, s.llGarage);
        choose(s.spGovtIDProof, "PAN Card");
        pickAndCrop(s, s.llGovtPhoto);
        // The last toast comes from the ID photo's upload.
        assertEquals("Uploaded Successfully", lastToast());
        s.ckTermsNCon.performClick();
        return s;
    }

    @Test
    public void signUpFromLoginRegistersMechanic() throws IOException {
        // 9000000001 is new to the server, so registration goes through.
        SignUp s = fillForm("9000000001");
        choose(s.spMartailStatus, "Married");
        choose(s.spDistributor, "No");
        s.btnSubmit.performClick();
        settle(s::isFinishing);
        assertTrue(lastToast().startsWith("Your request for account creation has been submitted"));
        // The server now answers a login lookup for the number.
        assertTrue(serverGet("mechanic/login?mobileNo=9000000001", null).startsWith("200"));
    }

    @Test
    public void maritalStatusAndVerifiedCodeRequiredAndServerRefusalShows() throws IOException {
        // MOBILE is a number the server already holds, so the final submit is refused.
        SignUp s = fillForm(MOBILE);
        // Yes for distributor makes a verified distributor code required.
        choose(s.spDistributor, "Yes");
        s.btnSubmit.performClick();
        assertEquals(s.getString(R.string.select_marital_status), lastToast());
        choose(s.spMartailStatus, "Married");
        s.btnSubmit.performClick();
        assertEquals("Please verify your code", lastToast());
        s.etDistributorCode.setText("DIST99");
        s.tvVerifyCode.performClick();
        // DIST99 is refused by the server, and submit then asks for a valid code.
        settle(() -> "Invalid distributor code".equals(lastToast()));
        s.btnSubmit.performClick();
        assertEquals("Enter valid code", lastToast());
        s.etDistributorCode.setText("DIST01");
        s.tvVerifyCode.performClick();
        // DIST01 verifies, so every local check now passes and only the server's refusal remains.
        settle(() -> "Distributor verified: Sharma Auto Spares".equals(lastToast()));
        s.btnSubmit.performClick();
        settle(() -> "This mobile number is already registered".equals(lastToast()));
        // After the refusal the form stays open.
        assertFalse(s.isFinishing());
    }

    @Test
    public void shortDistrictListStillGivesSuggestions() throws Exception {
        // Keeps only the server's first two districts by clearing its private list from index 2
        // on, through reflection.
        Field field = server.getClass().getDeclaredField("districts");
        field.setAccessible(true);
        ((List<?>) field.get(server)).subList(2, ((List<?>) field.get(server)).size()).clear();
        SignUp s = launch(SignUp.class);
        settle(() -> s.mechanicDistrictModelList.size() == 2);
        s.tvSugDistrict.setText("Mum");
        // Even with just two districts, typing Mum leaves Mumbai as the one suggestion.
        settle(() -> SignUp.districtModels.size() == 1 && "Mumbai".equals(SignUp.districtModels.get(0).getDISTRICT()));
    }

    /** A picked image that needs read access is cropped once the user allows it. */
    @Test
    public void pickedImageIsCroppedOnceStorageReadIsAllowed() {
        SignUp s = launch(SignUp.class);
        shadowOf(s.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        s.llPhotograph.performClick();
        IntentForResult chooser = shadowOf(s).getNextStartedActivityForResult();
        // A content URI makes the screen request READ_EXTERNAL_STORAGE before cropping.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(s).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(s).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(s).getNextStartedActivityForResult();   // the system's permission dialog
        shadowOf(s.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is delivered by calling the screen's permission callback with the cropper
        // library's request code.
        s.onRequestPermissionsResult(CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        IntentForResult crop = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper receives the picked URI as its source.
        assertEquals(picked, crop.intent.getParcelableExtra("com.theartofdev.edmodo.cropper.SOURCE_URI"));
    }

    @Test
    public void submitRefusesMissingOrInvalidFields() {
        SignUp s = launch(SignUp.class);
        // Submit stays disabled until the terms box is ticked.
        assertFalse(s.btnSubmit.isEnabled());
        s.ckTermsNCon.performClick();
        s.btnSubmit.performClick();
        // An empty name is flagged as an error on the field itself.
        assertEquals(s.getString(R.string.enter_mechanic_name), String.valueOf(s.etMechanicName.getError()));
        s.etMechanicName.setText("Anil Desai");
        // Today's date as the birth date is refused with a toast.
        s.etDob.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        s.btnSubmit.performClick();
        assertEquals(s.getString(R.string.enter_correct_dob), lastToast());
        s.etDob.setText("10-02-1988");
        // A five-digit mobile number is flagged on the field.
        s.etMobile1.setText("98765");
        s.btnSubmit.performClick();
        assertEquals(s.getString(R.string.incorrect_mobile_no), String.valueOf(s.etMobile1.getError()));
        s.etMobile1.setText("9000000001");
        s.etMobile2.setText("9000000099");
        s.etShopName.setText("Desai Motors");
        choose(s.spTypeOfVehicle, "Two Wheeler");
        s.etAddres.setText("5 FC Road, Pune");
        s.btnSubmit.performClick();
        // With everything typed but no district chosen, submit asks for a district.
        assertEquals(s.getString(R.string.select_district), lastToast());
    }
}

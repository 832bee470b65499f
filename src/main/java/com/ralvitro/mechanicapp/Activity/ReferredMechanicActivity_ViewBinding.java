/*
 * Looks up each view that ReferredMechanicActivity uses by its resource ID, stores it in the
 * matching field on the activity, and later clears those fields. The two constructors differ only
 * in where the search starts: the one-argument form uses the activity window's decor view, and the
 * two-argument form takes any root view. Every lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which throws if the ID is not found or the view is not of the
 * requested class. The only state the binding keeps is the target reference, and unbind() uses it
 * both to reach the fields and as a one-shot flag. The binding must be built after the layout is
 * in place, and unbind() may be called once.
 */
package com.ralvitro.mechanicapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.mechanicapp.R;

/**
 * Implementing Unbinder lets the caller keep this object as a plain handle and release every bound
 * view through one unbind() call, without knowing the field list.
 */
public class ReferredMechanicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null value means the bindings have
   * already been cleared, and unbind() checks for exactly that.
   */
  private ReferredMechanicActivity target;

  /**
   * Delegates to the two-argument constructor with the window's decor view as the search root, so
   * every ID is looked up across the whole window hierarchy. The activity's layout must already be
   * inflated into that window, or the first lookup finds nothing and throws.
   */
  public ReferredMechanicActivity_ViewBinding(ReferredMechanicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns target before any lookup, then fills the fields one by one in this order. If one
   * lookup throws, for example because the layout lacks R.id.etPincode, the fields above it are
   * already set, the ones below stay as they were, and the exception propagates out of the
   * constructor, so no binding object is returned to unbind them.
   */
  public ReferredMechanicActivity_ViewBinding(ReferredMechanicActivity target, View source) {
    this.target = target;

    // The quoted string is not used to find the view; it only names the field in the exception
    // text when the lookup or type check fails. The class argument is the type the found view is
    // checked and cast against.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.etDob, "field 'etDob'", EditText.class);
    target.etMobile1 = Utils.findRequiredViewAsType(source, R.id.etMobile1, "field 'etMobile1'", EditText.class);
    target.etMobile2 = Utils.findRequiredViewAsType(source, R.id.etMobile2, "field 'etMobile2'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    // The resource ID and the field name need not match: here R.id.spType_of_vehicle must exist in
    // the layout, while the message text names the Java field spTypeOfVehicle. Renaming either
    // side means changing both this line and the unbind() line for the same field.
    target.spTypeOfVehicle = Utils.findRequiredViewAsType(source, R.id.spType_of_vehicle, "field 'spTypeOfVehicle'", Spinner.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.etAddres, "field 'etAddres'", EditText.class);
    target.spState = Utils.findRequiredViewAsType(source, R.id.spState, "field 'spState'", Spinner.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.ivPhotograph = Utils.findRequiredViewAsType(source, R.id.ivPhotograph, "field 'ivPhotograph'", ImageView.class);
    target.tvImageAlert = Utils.findRequiredViewAsType(source, R.id.tvImageAlert, "field 'tvImageAlert'", TextView.class);
    // Another case where the ID uses underscores (ll_photograph) but the field is camel case; the
    // same pattern holds for ll_garage, ll_govtPhoto, tv_sug_district, tv_auto_pincode,
    // tv_sug_distributorCode and iv_lang.
    target.llPhotograph = Utils.findRequiredViewAsType(source, R.id.ll_photograph, "field 'llPhotograph'", LinearLayout.class);
    target.ivGarage = Utils.findRequiredViewAsType(source, R.id.ivGarage, "field 'ivGarage'", ImageView.class);
    target.tvGarageAlert = Utils.findRequiredViewAsType(source, R.id.tvGarageAlert, "field 'tvGarageAlert'", TextView.class);
    target.llGarage = Utils.findRequiredViewAsType(source, R.id.ll_garage, "field 'llGarage'", LinearLayout.class);
    target.spGovtIDProof = Utils.findRequiredViewAsType(source, R.id.spGovtIDProof, "field 'spGovtIDProof'", Spinner.class);
    target.ivGovtPhoto = Utils.findRequiredViewAsType(source, R.id.ivGovtPhoto, "field 'ivGovtPhoto'", ImageView.class);
    target.llGovtPhoto = Utils.findRequiredViewAsType(source, R.id.ll_govtPhoto, "field 'llGovtPhoto'", LinearLayout.class);
    target.spMartailStatus = Utils.findRequiredViewAsType(source, R.id.spMartailStatus, "field 'spMartailStatus'", Spinner.class);
    target.spLanguagePreference = Utils.findRequiredViewAsType(source, R.id.spLanguagePreference, "field 'spLanguagePreference'", Spinner.class);
    target.etDistributorCode = Utils.findRequiredViewAsType(source, R.id.etDistributorCode, "field 'etDistributorCode'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.etMechanicName = Utils.findRequiredViewAsType(source, R.id.etMechanicName, "field 'etMechanicName'", EditText.class);
    target.spDistrict = Utils.findRequiredViewAsType(source, R.id.spDistrict, "field 'spDistrict'", Spinner.class);
    target.ivCalender = Utils.findRequiredViewAsType(source, R.id.ivCalender, "field 'ivCalender'", ImageView.class);
    // Starts the first of three parallel retailer groups, each made of a header TextView, name,
    // address and phone EditTexts, and a LinearLayout container. Slot 1 uses etRetailer1Phone
    // while slots 2 and 3 use etRetailerPhone2 and etRetailerPhone3, so the field names are not
    // fully uniform across slots.
    target.tvRetailer1 = Utils.findRequiredViewAsType(source, R.id.tvRetailer1, "field 'tvRetailer1'", TextView.class);
    target.etRetailerName1 = Utils.findRequiredViewAsType(source, R.id.etRetailerName1, "field 'etRetailerName1'", EditText.class);
    target.etRetailerAddress1 = Utils.findRequiredViewAsType(source, R.id.etRetailerAddress1, "field 'etRetailerAddress1'", EditText.class);
    target.etRetailer1Phone = Utils.findRequiredViewAsType(source, R.id.etRetailer1Phone, "field 'etRetailer1Phone'", EditText.class);
    target.llRetailer1 = Utils.findRequiredViewAsType(source, R.id.llRetailer1, "field 'llRetailer1'", LinearLayout.class);
    target.tvRetailer2 = Utils.findRequiredViewAsType(source, R.id.tvRetailer2, "field 'tvRetailer2'", TextView.class);
    target.etRetailerName2 = Utils.findRequiredViewAsType(source, R.id.etRetailerName2, "field 'etRetailerName2'", EditText.class);
    target.etRetailerAddress2 = Utils.findRequiredViewAsType(source, R.id.etRetailerAddress2, "field 'etRetailerAddress2'", EditText.class);
    target.etRetailerPhone2 = Utils.findRequiredViewAsType(source, R.id.etRetailerPhone2, "field 'etRetailerPhone2'", EditText.class);
    target.llRetailer2 = Utils.findRequiredViewAsType(source, R.id.llRetailer2, "field 'llRetailer2'", LinearLayout.class);
    target.tvRetailer3 = Utils.findRequiredViewAsType(source, R.id.tvRetailer3, "field 'tvRetailer3'", TextView.class);
    target.etRetailerName3 = Utils.findRequiredViewAsType(source, R.id.etRetailerName3, "field 'etRetailerName3'", EditText.class);
    target.etRetailerAddress3 = Utils.findRequiredViewAsType(source, R.id.etRetailerAddress3, "field 'etRetailerAddress3'", EditText.class);
    target.etRetailerPhone3 = Utils.findRequiredViewAsType(source, R.id.etRetailerPhone3, "field 'etRetailerPhone3'", EditText.class);
    target.llRetailer3 = Utils.findRequiredViewAsType(source, R.id.llRetailer3, "field 'llRetailer3'", LinearLayout.class);
    target.tvGovtIDAlert2 = Utils.findRequiredViewAsType(source, R.id.tvGovtIDAlert2, "field 'tvGovtIDAlert2'", TextView.class);
    // The add-retailer TextViews and the plus and minus icons below come in one set per retailer
    // slot, numbered 1 to 3 to line up with the retailer groups above.
    target.tvAddRetailer1 = Utils.findRequiredViewAsType(source, R.id.tvAddRetailer1, "field 'tvAddRetailer1'", TextView.class);
    target.tvAddRetailer2 = Utils.findRequiredViewAsType(source, R.id.tvAddRetailer2, "field 'tvAddRetailer2'", TextView.class);
    target.tvAddRetailer3 = Utils.findRequiredViewAsType(source, R.id.tvAddRetailer3, "field 'tvAddRetailer3'", TextView.class);
    // The plus and minus controls are bound as ImageView, so the layout may use ImageView or any
    // subclass such as ImageButton, but the activity sees only the ImageView API.
    target.ivRetailerPlus1 = Utils.findRequiredViewAsType(source, R.id.ivRetailerPlus1, "field 'ivRetailerPlus1'", ImageView.class);
    target.ivRetailerMinus1 = Utils.findRequiredViewAsType(source, R.id.ivRetailerMinus1, "field 'ivRetailerMinus1'", ImageView.class);
    target.ivRetailerPlus2 = Utils.findRequiredViewAsType(source, R.id.ivRetailerPlus2, "field 'ivRetailerPlus2'", ImageView.class);
    target.ivRetailerMinus2 = Utils.findRequiredViewAsType(source, R.id.ivRetailerMinus2, "field 'ivRetailerMinus2'", ImageView.class);
    target.ivRetailerPlus3 = Utils.findRequiredViewAsType(source, R.id.ivRetailerPlus3, "field 'ivRetailerPlus3'", ImageView.class);
    target.ivRetailerMinus3 = Utils.findRequiredViewAsType(source, R.id.ivRetailerMinus3, "field 'ivRetailerMinus3'", ImageView.class);
    target.ivGeoLocation = Utils.findRequiredViewAsType(source, R.id.ivGeoLocation, "field 'ivGeoLocation'", ImageView.class);
    target.spChildren = Utils.findRequiredViewAsType(source, R.id.spChildren, "field 'spChildren'", Spinner.class);
    // The count TextViews here and below pair with text inputs by name: one each for name, both
    // mobiles, shop name, address and pincode, then name, address and phone for each of the three
    // retailers.
    target.tvNameCount = Utils.findRequiredViewAsType(source, R.id.tvNameCount, "field 'tvNameCount'", TextView.class);
    target.tvMobile1Count = Utils.findRequiredViewAsType(source, R.id.tvMobile1Count, "field 'tvMobile1Count'", TextView.class);
    target.tvMobile2Count = Utils.findRequiredViewAsType(source, R.id.tvMobile2Count, "field 'tvMobile2Count'", TextView.class);
    target.tvShopNameCount = Utils.findRequiredViewAsType(source, R.id.tvShopNameCount, "field 'tvShopNameCount'", TextView.class);
    target.tvAddressCount = Utils.findRequiredViewAsType(source, R.id.tvAddressCount, "field 'tvAddressCount'", TextView.class);
    target.tvPincodeCount = Utils.findRequiredViewAsType(source, R.id.tvPincodeCount, "field 'tvPincodeCount'", TextView.class);
    // The field and the ID are both spelled tvRetailer1NmaeCount; the layout ID must use this
    // exact spelling, or the lookup throws at startup.
    target.tvRetailer1NmaeCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer1NmaeCount, "field 'tvRetailer1NmaeCount'", TextView.class);
    target.tvRetailer1AddressCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer1AddressCount, "field 'tvRetailer1AddressCount'", TextView.class);
    target.tvRetailer1PhoneCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer1PhoneCount, "field 'tvRetailer1PhoneCount'", TextView.class);
    target.tvRetailer2NameCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer2NameCount, "field 'tvRetailer2NameCount'", TextView.class);
    target.tvRetailer2AddressCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer2AddressCount, "field 'tvRetailer2AddressCount'", TextView.class);
    target.tvRetailer2PhoneCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer2PhoneCount, "field 'tvRetailer2PhoneCount'", TextView.class);
    target.tvRetailer3NameCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer3NameCount, "field 'tvRetailer3NameCount'", TextView.class);
    target.tvRetailer3AddressCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer3AddressCount, "field 'tvRetailer3AddressCount'", TextView.class);
    target.tvRetailer3PhoneCount = Utils.findRequiredViewAsType(source, R.id.tvRetailer3PhoneCount, "field 'tvRetailer3PhoneCount'", TextView.class);
    // Only retailer slots 2 and 3 have a RelativeLayout wrapper; slot 1 has none. Changing either
    // wrapper in the layout to another layout class makes the type check throw here.
    target.rlRetailer2 = Utils.findRequiredViewAsType(source, R.id.rlRetailer2, "field 'rlRetailer2'", RelativeLayout.class);
    target.rlRetailer3 = Utils.findRequiredViewAsType(source, R.id.rlRetailer3, "field 'rlRetailer3'", RelativeLayout.class);
    target.ckTermsNCon = Utils.findRequiredViewAsType(source, R.id.ckTermsNCon, "field 'ckTermsNCon'", CheckBox.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    // The requested class is the androidx AppCompatAutoCompleteTextView, so a layout view of a
    // different class, such as a plain AutoCompleteTextView, fails the type check. The same holds
    // for tvAutoPincode and tvSugDistributorCode.
    target.tvSugDistrict = Utils.findRequiredViewAsType(source, R.id.tv_sug_district, "field 'tvSugDistrict'", AppCompatAutoCompleteTextView.class);
    target.tvChildren = Utils.findRequiredViewAsType(source, R.id.tvChildren, "field 'tvChildren'", TextView.class);
    target.tvAutoPincode = Utils.findRequiredViewAsType(source, R.id.tv_auto_pincode, "field 'tvAutoPincode'", AppCompatAutoCompleteTextView.class);
    // The referred-mechanic fields here and on the next lines are bound to separate IDs from the
    // mechanic's own name and mobile fields above, so both sets must exist in the same layout.
    target.etReferredMechanicName = Utils.findRequiredViewAsType(source, R.id.etReferredMechanicName, "field 'etReferredMechanicName'", EditText.class);
    target.etGeoLocation2 = Utils.findRequiredViewAsType(source, R.id.etGeoLocation2, "field 'etGeoLocation2'", EditText.class);
    target.etReferredMechanicNumber = Utils.findRequiredViewAsType(source, R.id.etReferredMechanicNumber, "field 'etReferredMechanicNumber'", EditText.class);
    target.tvMechanicName = Utils.findRequiredViewAsType(source, R.id.tvMechanicName, "field 'tvMechanicName'", TextView.class);
    target.tvDOb = Utils.findRequiredViewAsType(source, R.id.tvDOb, "field 'tvDOb'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.tvEmergencyNo = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNo, "field 'tvEmergencyNo'", TextView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tvGarageName, "field 'tvGarageName'", TextView.class);
    target.tvTypeOfVehicle = Utils.findRequiredViewAsType(source, R.id.tvTypeOfVehicle, "field 'tvTypeOfVehicle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // selectDistrict and SelectState differ only in case from the usual field style, but the ID
    // and field spelling must stay exactly as written here and in unbind().
    target.selectDistrict = Utils.findRequiredViewAsType(source, R.id.selectDistrict, "field 'selectDistrict'", TextView.class);
    target.SelectState = Utils.findRequiredViewAsType(source, R.id.SelectState, "field 'SelectState'", TextView.class);
    target.tvPincode = Utils.findRequiredViewAsType(source, R.id.tvPincode, "field 'tvPincode'", TextView.class);
    target.tvGeoLoc = Utils.findRequiredViewAsType(source, R.id.tvGeoLoc, "field 'tvGeoLoc'", TextView.class);
    target.etGeoLocation = Utils.findRequiredViewAsType(source, R.id.etGeoLocation, "field 'etGeoLocation'", EditText.class);
    target.PhotoMechanic = Utils.findRequiredViewAsType(source, R.id.PhotoMechanic, "field 'PhotoMechanic'", TextView.class);
    target.GaragePhoto = Utils.findRequiredViewAsType(source, R.id.GaragePhoto, "field 'GaragePhoto'", TextView.class);
    target.tvGovtID = Utils.findRequiredViewAsType(source, R.id.tvGovtID, "field 'tvGovtID'", TextView.class);
    target.tvGovtIDProof = Utils.findRequiredViewAsType(source, R.id.tvGovtIDProof, "field 'tvGovtIDProof'", TextView.class);
    target.MaritalStatus = Utils.findRequiredViewAsType(source, R.id.MaritalStatus, "field 'MaritalStatus'", TextView.class);
    target.LangPref = Utils.findRequiredViewAsType(source, R.id.LangPref, "field 'LangPref'", TextView.class);
    target.DistributorCode = Utils.findRequiredViewAsType(source, R.id.DistributorCode, "field 'DistributorCode'", TextView.class);
    // The distributor section binds three views: a Spinner, an auto-complete field and a TextView,
    // with etDistributorCode and the DistributorCode label bound above. Each needs its own ID in
    // the layout.
    target.spDistributor = Utils.findRequiredViewAsType(source, R.id.spDistributor, "field 'spDistributor'", Spinner.class);
    target.tvSugDistributorCode = Utils.findRequiredViewAsType(source, R.id.tv_sug_distributorCode, "field 'tvSugDistributorCode'", AppCompatAutoCompleteTextView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvVerifyCode, "field 'tvVerifyCode'", TextView.class);
    target.referredName = Utils.findRequiredViewAsType(source, R.id.referredName, "field 'referredName'", TextView.class);
    target.ReferredMechanicNo = Utils.findRequiredViewAsType(source, R.id.ReferredMechanicNo, "field 'ReferredMechanicNo'", TextView.class);
    // The labels from here to tvRetailer3Mobile have irregular names, such as tvRetailer11,
    // tvReatilerName2 and Retailer2Mobile. They are separate fields from the tvRetailer1 to
    // tvRetailer3 headers bound earlier.
    target.tvRetailer11 = Utils.findRequiredViewAsType(source, R.id.tvRetailer11, "field 'tvRetailer11'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tvAddress1, "field 'tvAddress1'", TextView.class);
    target.tvMobile1 = Utils.findRequiredViewAsType(source, R.id.tvMobile1, "field 'tvMobile1'", TextView.class);
    target.tvReatilerName2 = Utils.findRequiredViewAsType(source, R.id.tvReatilerName2, "field 'tvReatilerName2'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tvAddress2, "field 'tvAddress2'", TextView.class);
    target.Retailer2Mobile = Utils.findRequiredViewAsType(source, R.id.Retailer2Mobile, "field 'Retailer2Mobile'", TextView.class);
    target.tvRetailerName3 = Utils.findRequiredViewAsType(source, R.id.tvRetailerName3, "field 'tvRetailerName3'", TextView.class);
    target.tvRetailerAddress3 = Utils.findRequiredViewAsType(source, R.id.tvRetailerAddress3, "field 'tvRetailerAddress3'", TextView.class);
    target.tvRetailer3Mobile = Utils.findRequiredViewAsType(source, R.id.tvRetailer3Mobile, "field 'tvRetailer3Mobile'", TextView.class);
    target.tvMandatory = Utils.findRequiredViewAsType(source, R.id.tvMandatory, "field 'tvMandatory'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.ivLang = Utils.findRequiredViewAsType(source, R.id.iv_lang, "field 'ivLang'", ImageView.class);
    // Toolbar here is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The layout
    // must declare the androidx class, or this last lookup throws after all the other fields are
    // already assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Releases the views by nulling every field the constructor set. After it returns, any activity
   * code that reads these fields gets null, so it must run only once the activity no longer
   * touches its views.
   */
  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the view fields
    // are, and the rest of the method still reaches the activity.
    ReferredMechanicActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. Callers must keep
    // track of whether they have unbound and not call unbind() twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the per-field writes means this binding no longer holds the
    // activity, even if a later statement were to fail.
    this.target = null;

    // This list mirrors the constructor field by field. A field added to the constructor but not
    // here keeps its view referenced from the activity after unbind(). A field removed from the
    // activity must be removed from both places, or this class stops compiling.
    target.ivBack = null;
    target.tvVersion = null;
    target.etDob = null;
    target.etMobile1 = null;
    target.etMobile2 = null;
    target.etShopName = null;
    target.spTypeOfVehicle = null;
    target.etAddres = null;
    target.spState = null;
    target.etPincode = null;
    target.ivPhotograph = null;
    target.tvImageAlert = null;
    target.llPhotograph = null;
    target.ivGarage = null;
    target.tvGarageAlert = null;
    target.llGarage = null;
    target.spGovtIDProof = null;
    target.ivGovtPhoto = null;
    target.llGovtPhoto = null;
    target.spMartailStatus = null;
    target.spLanguagePreference = null;
    target.etDistributorCode = null;
    target.btnSubmit = null;
    target.etMechanicName = null;
    target.spDistrict = null;
    target.ivCalender = null;
    target.tvRetailer1 = null;
    target.etRetailerName1 = null;
    target.etRetailerAddress1 = null;
    target.etRetailer1Phone = null;
    target.llRetailer1 = null;
    target.tvRetailer2 = null;
    target.etRetailerName2 = null;
    target.etRetailerAddress2 = null;
    target.etRetailerPhone2 = null;
    target.llRetailer2 = null;
    target.tvRetailer3 = null;
    target.etRetailerName3 = null;
    target.etRetailerAddress3 = null;
    target.etRetailerPhone3 = null;
    target.llRetailer3 = null;
    target.tvGovtIDAlert2 = null;
    target.tvAddRetailer1 = null;
    target.tvAddRetailer2 = null;
    target.tvAddRetailer3 = null;
    target.ivRetailerPlus1 = null;
    target.ivRetailerMinus1 = null;
    target.ivRetailerPlus2 = null;
    target.ivRetailerMinus2 = null;
    target.ivRetailerPlus3 = null;
    target.ivRetailerMinus3 = null;
    target.ivGeoLocation = null;
    target.spChildren = null;
    target.tvNameCount = null;
    target.tvMobile1Count = null;
    target.tvMobile2Count = null;
    target.tvShopNameCount = null;
    target.tvAddressCount = null;
    target.tvPincodeCount = null;
    target.tvRetailer1NmaeCount = null;
    target.tvRetailer1AddressCount = null;
    target.tvRetailer1PhoneCount = null;
    target.tvRetailer2NameCount = null;
    target.tvRetailer2AddressCount = null;
    target.tvRetailer2PhoneCount = null;
    target.tvRetailer3NameCount = null;
    target.tvRetailer3AddressCount = null;
    target.tvRetailer3PhoneCount = null;
    target.rlRetailer2 = null;
    target.rlRetailer3 = null;
    target.ckTermsNCon = null;
    target.ivInfo = null;
    target.tvSugDistrict = null;
    target.tvChildren = null;
    target.tvAutoPincode = null;
    target.etReferredMechanicName = null;
    target.etGeoLocation2 = null;
    target.etReferredMechanicNumber = null;
    target.tvMechanicName = null;
    target.tvDOb = null;
    target.tvMobileNo = null;
    target.tvEmergencyNo = null;
    target.tvGarageName = null;
    target.tvTypeOfVehicle = null;
    target.tvAddress = null;
    target.selectDistrict = null;
    target.SelectState = null;
    target.tvPincode = null;
    target.tvGeoLoc = null;
    target.etGeoLocation = null;
    target.PhotoMechanic = null;
    target.GaragePhoto = null;
    target.tvGovtID = null;
    target.tvGovtIDProof = null;
    target.MaritalStatus = null;
    target.LangPref = null;
    target.DistributorCode = null;
    target.spDistributor = null;
    target.tvSugDistributorCode = null;
    target.tvVerifyCode = null;
    target.referredName = null;
    target.ReferredMechanicNo = null;
    target.tvRetailer11 = null;
    target.tvAddress1 = null;
    target.tvMobile1 = null;
    target.tvReatilerName2 = null;
    target.tvAddress2 = null;
    target.Retailer2Mobile = null;
    target.tvRetailerName3 = null;
    target.tvRetailerAddress3 = null;
    target.tvRetailer3Mobile = null;
    target.tvMandatory = null;
    target.tvAppName = null;
    target.ivLang = null;
    // Last field cleared; after this line the activity holds none of the views this binding
    // assigned.
    target.toolbar = null;
  }
}

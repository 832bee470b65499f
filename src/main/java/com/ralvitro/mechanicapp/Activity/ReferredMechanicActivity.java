/*
 * Runs a form through which a partner refers a new mechanic. The form collects personal, garage,
 * location, photo and up to three retailer details, checks them in validateData, and posts them as
 * an AddMechanicModel. Every server reply comes back to apiSuccess, keyed by ResponseTypes:
 * districts load at start, picking a district loads its states, picking a state loads pincodes,
 * and each picked image is cropped, compressed and uploaded so that its returned name can be sent.
 * Shared fields such as districtId, stateId, pincode, the three image names and
 * addRetailerModelList carry those choices to the submit handler. The three isXClicked flags must
 * be set before the image picker starts, because onActivityResult reads them to decide which slot
 * a crop fills.
 */
package com.ralvitro.mechanicapp.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ralvitro.mechanicapp.Constants.ApplicationConstants;
import com.ralvitro.mechanicapp.Interfaces.onItemClickListerner;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.adapters.AutoSearchPincodeAdapter;
import com.ralvitro.mechanicapp.adapters.DistrictListSpinnerAdapter;
import com.ralvitro.mechanicapp.adapters.DistrictSuggestionAdapter;
import com.ralvitro.mechanicapp.adapters.LanguageAdapter;
import com.ralvitro.mechanicapp.adapters.StateListSpinnerAdapter;
import com.ralvitro.mechanicapp.adapters.TermsNConditionAdapter;
import com.ralvitro.mechanicapp.common.Compressor;
import com.ralvitro.mechanicapp.common.LocaleManager;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddMechanicModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddRetailerModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.DistrictModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.MechanicStateModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.TermsNConditionModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.UploadImageModel;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the callback for its own GET and POST dispatches, for the clicks registered in
 * setListener, and for language clicks coming back from LanguageAdapter through onItemClick.
 */
public class ReferredMechanicActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs,
        View.OnClickListener, onItemClickListerner {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to the ivDrawerMenu view but used as a back button: onCreate sends its click to
     * onBackPressed.
     */
    @BindView(R.id.ivDrawerMenu)
    ImageButton ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.tvMechanicName)
    TextView tvMechanicName;
    @BindView(R.id.etMechanicName)
    EditText etMechanicName;
    @BindView(R.id.tvDOB)
    TextView tvDOb;
    @BindView(R.id.etDob)
    EditText etDob;
    @BindView(R.id.tvMobile1)
    TextView tvMobile1;
    @BindView(R.id.tvAddRetailer1)
    TextView tvAddRetailer1;
    @BindView(R.id.tvAddRetailer2)
    TextView tvAddRetailer2;
    @BindView(R.id.tvAddRetailer3)
    TextView tvAddRetailer3;
    @BindView(R.id.etMobile1)
    EditText etMobile1;
    @BindView(R.id.tvEmergencyNo)
    TextView tvEmergencyNo;
    @BindView(R.id.etMobile2)
    EditText etMobile2;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etAddres)
    EditText etAddres;
    @BindView(R.id.etPincode)
    EditText etPincode;
    @BindView(R.id.tvPincode)
    TextView tvPincode;
    @BindView(R.id.etRetailerName1)
    EditText etRetailerName1;
    @BindView(R.id.etRetailerName2)
    EditText etRetailerName2;
    @BindView(R.id.etRetailerName3)
    EditText etRetailerName3;
    @BindView(R.id.etRetailerAddress1)
    EditText etRetailerAddress1;
    @BindView(R.id.etRetailerAddress2)
    EditText etRetailerAddress2;
    @BindView(R.id.etRetailerAddress3)
    EditText etRetailerAddress3;
    @BindView(R.id.etRetailer1Phone)
    EditText etRetailer1Phone;
    @BindView(R.id.etRetailerPhone2)
    EditText etRetailerPhone2;
    @BindView(R.id.etRetailerPhone3)
    EditText etRetailerPhone3;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.tvShopName)
    TextView tvGarageName;
    @BindView(R.id.tvTypeOfVehicle)
    TextView tvTypeOfVehicle;
    @BindView(R.id.tvGeoLoc)
    TextView tvGeoLoc;
    /**
     * Only setValue writes to this field. The geo location that is validated and submitted comes
     * from etGeoLocation2.
     */
    @BindView(R.id.etGeoLocation)
    EditText etGeoLocation;
    /**
     * Holds the address used as GEO_LOCATION. getAddress fills it from the device's last known
     * position, and a LOC_UPDATE result can overwrite it. validateData requires it to be
     * non-empty.
     */
    @BindView(R.id.etGeoLocation2)
    EditText etGeoLocation2;
    /**
     * Pre-filled in onCreate from the stored partner name and sent as the referral name.
     */
    @BindView(R.id.etReferredMechanicName)
    EditText etReferredMechanicName;
    /**
     * Pre-filled from the stored distributor code. The submit handler sends its text as
     * DISTRIBUTOR_ID, and verifyDistributorCode posts the same text.
     */
    @BindView(R.id.etDistributorCode)
    EditText etDistributorCode;
    /**
     * Pre-filled in onCreate from the stored partner mobile and sent as the referral number.
     */
    @BindView(R.id.etReferredMechanicNumber)
    EditText etReferredMechanicNumber;
    @BindView(R.id.spTypeOfVehicle)
    Spinner spTypeOfVehicle;
    /**
     * This and the other *Count labels show "typed/limit" counters, which the TextWatchers in
     * onCreate keep up to date while the user types.
     */
    @BindView(R.id.tvAddressCount)
    TextView tvAddressCount;
    @BindView(R.id.tvGovtID)
    TextView tvGovtID;
    @BindView(R.id.tvGovtIDAlert2)
    TextView tvGovtIDAlert2;
    @BindView(R.id.tvMobile1Count)
    TextView tvMobile1Count;
    @BindView(R.id.tvMobile2Count)
    TextView tvMobile2Count;
    @BindView(R.id.tvShopNameCount)
    TextView tvShopNameCount;
    @BindView(R.id.tvPincodeCount)
    TextView tvPincodeCount;
    @BindView(R.id.tvNameCount)
    TextView tvNameCount;
    @BindView(R.id.tvGarageAlert)
    TextView tvGarageAlert;
    @BindView(R.id.ivLang)
    ImageView ivLang;
    @BindView(R.id.tvImageAlert)
    TextView tvImageAlert;
    @BindView(R.id.tvRetailer1NmaeCount)
    TextView tvRetailer1NmaeCount;
    @BindView(R.id.tvRetailer2NameCount)
    TextView tvRetailer2NameCount;
    @BindView(R.id.tvRetailer3NameCount)
    TextView tvRetailer3NameCount;
    @BindView(R.id.tvRetailer1PhoneCount)
    TextView tvRetailer1PhoneCount;
    @BindView(R.id.tvRetailer2PhoneCount)
    TextView tvRetailer2PhoneCount;
    @BindView(R.id.tvRetailer3PhoneCount)
    TextView tvRetailer3PhoneCount;
    @BindView(R.id.tvRetailer1AddressCount)
    TextView tvRetailer1AddressCount;
    @BindView(R.id.tvRetailer2AddressCount)
    TextView tvRetailer2AddressCount;
    @BindView(R.id.tvRetailer3AddressCount)
    TextView tvRetailer3AddressCount;
    @BindView(R.id.ll_photograph)
    LinearLayout llPhotograph;
    @BindView(R.id.ivPhotograph)
    ImageView ivPhotograph;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.ivCalender)
    ImageView ivCalender;
    @BindView(R.id.ll_garage)
    LinearLayout llGarage;
    @BindView(R.id.ivGarage)
    ImageView ivGarage;
    @BindView(R.id.ivGeoLocation)
    ImageView ivGeoLocation;
    @BindView(R.id.spGovtIDProof)
    Spinner spGovtIDProof;
    @BindView(R.id.spChildren)
    Spinner spChildren;
    @BindView(R.id.spDistributor)
    Spinner spDistributor;
    @BindView(R.id.spLanguagePreference)
    Spinner spLanguagePreference;
    @BindView(R.id.ll_govtPhoto)
    LinearLayout llGovtPhoto;
    @BindView(R.id.ivGovtPhoto)
    ImageView ivGovtPhoto;
    @BindView(R.id.spMartailStatus)
    Spinner spMartailStatus;
    @BindView(R.id.tvVerifyCode)
    TextView tvVerifyCode;
    @BindView(R.id.tvChildren)
    TextView tvChildren;
    @BindView(R.id.llRetailer1)
    LinearLayout llRetailer1;
    @BindView(R.id.llRetailer2)
    LinearLayout llRetailer2;
    @BindView(R.id.rlRetailer2)
    RelativeLayout rlRetailer2;
    @BindView(R.id.rlRetailer3)
    RelativeLayout rlRetailer3;
    @BindView(R.id.llRetailer3)
    LinearLayout llRetailer3;
    @BindView(R.id.tvGovtIDProof)
    TextView tvGovtIDProof;
    @BindView(R.id.tvMaritalStatus)
    TextView MaritalStatus;
    @BindView(R.id.tvLanguagePrefrence)
    TextView LangPref;
    @BindView(R.id.tvRetailerMobile1)
    TextView Retailer2Mobile;
    @BindView(R.id.tvRetailer3Mobile)
    TextView tvRetailer3Mobile;
    @BindView(R.id.tvRetailer1)
    TextView tvRetailer1;
    @BindView(R.id.tvRetailer2)
    TextView tvRetailer2;
    @BindView(R.id.tvRetailer3)
    TextView tvRetailer3;
    @BindView(R.id.ivRetailerPlus1)
    ImageView ivRetailerPlus1;
    @BindView(R.id.ivRetailerMinus1)
    ImageView ivRetailerMinus1;
    @BindView(R.id.ivRetailerPlus2)
    ImageView ivRetailerPlus2;
    @BindView(R.id.ivRetailerMinus2)
    ImageView ivRetailerMinus2;
    @BindView(R.id.ivRetailerPlus3)
    ImageView ivRetailerPlus3;
    @BindView(R.id.ivRetailerMinus3)
    ImageView ivRetailerMinus3;
    @BindView(R.id.tvMandatory)
    TextView tvMandatory;
    @BindView(R.id.tvReatilerName2)
    TextView tvReatilerName2;
    @BindView(R.id.tvRetailerName3)
    TextView tvRetailerName3;
    @BindView(R.id.tvAddress1)
    TextView tvAddress1;
    @BindView(R.id.tvAddress2)
    TextView tvAddress2;
    @BindView(R.id.tvRetailerAddress3)
    TextView tvRetailerAddress3;
    @BindView(R.id.tvRetailer11)
    TextView tvRetailer11;
    @BindView(R.id.tvGaragePhoto)
    TextView GaragePhoto;
    @BindView(R.id.tvMechanicPhoto)
    TextView PhotoMechanic;
    @BindView(R.id.ckTermsNCond)
    CheckBox ckTermsNCon;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvVesrion)
    TextView tvVersion;
    @BindView(R.id.tvDistributorCode)
    TextView DistributorCode;
    TextView tvMobileNo;
    TextView ReferredMechanicNo;
    AppCompatAutoCompleteTextView tvSugDistributorCode;
    String dist_code;

    /**
     * Selected spinner texts. Each listener sets its value to "" when position 0, the prompt row,
     * is chosen. validateData treats an empty vehicleType, govtID or marialStatus as missing.
     */
    String govtID, vehicleType, marialStatus, langauage;
    /**
     * children stays "" unless a non-prompt row of spChildren is picked, and it is sent as
     * NO_OF_CHILDREN as is.
     */
    String children = "", distributorId = "";
    /**
     * Location choices shared between listeners, network callbacks and the submit handler.
     * districtId comes from the district spinner or a suggestion click, stateId and stateName from
     * the state spinner, and pincode only from a click in the pincode suggestion list.
     */
    String districtId = "", districtName = "", pincode = "", stateId = "", stateName = "";
    /**
     * Names of the three images as the submit handler sends them. Online, they are the names the
     * upload reply returns. Offline, they are local file names set in onActivityResult. "" means
     * no image yet, which validateData rejects.
     */
    String photographImageUrl = "", storeImageUrl = "", govtIDImageUrl = "";

    /**
     * State rows for spState. After a STATE_LIST reply, index 0 is a "Select State" placeholder,
     * so spinner position n maps straight to index n.
     */
    List<MechanicStateModel> mechanicStateModelList = new ArrayList<>();
    /**
     * District rows from the server, without a placeholder. setDistrictAdapter adds the
     * placeholder only to a copy, so spinner position n maps to index n - 1 here.
     */
    List<DistrictModel> mechanicDistrictModelList = new ArrayList<>();
    /**
     * Pincode rows, replaced as a whole by each PINCODE reply. The pincode TextWatcher builds its
     * adapter from this field on every change, so it always uses the latest list.
     */
    List<DistrictModel> mechanicPincodeModelList = new ArrayList<>();
    /**
     * Exactly one of these flags is set true by the photo, garage or ID click before the picker
     * starts, and onActivityResult reads them to route the cropped image to its slot.
     */
    boolean isPhotographClicked = false, isStoreImageClicked = false, isGovtIDImageClicked = false;
    /**
     * Updated by the first retailer add and by the offline image branches. The submit handler
     * builds its own model instead of using this one.
     */
    AddMechanicModel addMechanicModel = new AddMechanicModel();
    /**
     * Retailer slots by index: 0, 1 and 2 for retailers one to three. Each add replaces its own
     * index, so re-saving a retailer keeps the order. Slot 1 can only be inserted once slot 0
     * exists, which the UI ensures by showing rlRetailer2 only after retailer one is added.
     */
    ArrayList<AddRetailerModel> addRetailerModelList = new ArrayList<>();
    /**
     * Filled by the TERMS_COND reply and shown by showTermsNCond. It stays empty until that reply
     * arrives.
     */
    List<TermsNConditionModel> termsNConditionList = new ArrayList<>();
    /**
     * Replaced with a new instance before each add, so the list entries never share one object.
     */
    AddRetailerModel retailerModel = new AddRetailerModel();

    /**
     * Request code compared in onActivityResult. A result with this code is read for a "location"
     * string extra.
     */
    int LOC_UPDATE = 10;

    /**
     * True once the matching retailer has been saved into its slot. A later save then removes the
     * old entry at that index before inserting the new one, and the plus button reloads the saved
     * values into the fields.
     */
    Boolean isAddRetailer1 = false, isAddRetailer2 = false, isAddRetailer3 = false;
    /**
     * Status string from the distributor verification reply.
     */
    String disCodeStatus = "";
    /**
     * Mirrors the terms checkbox. validateData refuses to submit while it is false.
     */
    Boolean isCheckedBox = false;
    /**
     * Set by setLanguage to the device display language when that language is in the supported
     * list. No code here resets it to "", so a match found once persists for this instance.
     */
    String deviceLanguage = "";

    DistrictListSpinnerAdapter districtListSpinnerAdapter;
    StateListSpinnerAdapter stateListSpinnerAdapter;

    /**
     * Read from the launching intent in onCreate. partnerCode is sent as PARTNER_CODE on submit.
     */
    String name, mobile, partnerCode;

    @BindView(R.id.tvSugDistrict)
    AppCompatAutoCompleteTextView tvSugDistrict;
    @BindView(R.id.selectDistrict)
    TextView selectDistrict;
    @BindView(R.id.SelectState)
    TextView SelectState;
    @BindView(R.id.spDistrict)
    Spinner spDistrict;
    @BindView(R.id.spState)
    Spinner spState;
    @BindView(R.id.tvAutoPincode)
    AppCompatAutoCompleteTextView tvAutoPincode;
    @BindView(R.id.tvRetMechaName)
    TextView referredName;

    /**
     * Static, so the list is shared by every instance and outlives this activity. That includes
     * the restart done by the language Update button. Only setDistrictModels and
     * onDistrictSelected assign it here.
     */
    static List<DistrictModel> districtModels = new ArrayList<>();
    StringBuilder result;
    /**
     * Image URI held while read-storage permission is requested, so that
     * onRequestPermissionsResult can crop it once access is granted.
     */
    Uri mCropImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in it. Any bound field used before bind would be null.
        setContentView(R.layout.activity_referred_mechanic);
        System.out.println("ReferredMechanicActivity=============>>>>");
        ButterKnife.bind(this);
        tvAppName.setText(getResources().getString(R.string.refer_earn));
        // Pre-fills the referral fields from stored preferences, so the referring partner's
        // details go out without being typed in.
        etReferredMechanicName.setText(Prefrences.getInstance().getPartnerName(this));
        etReferredMechanicNumber.setText(Prefrences.getInstance().getPartnerMobile(this));
        etDistributorCode.setText(Prefrences.getInstance().getDistributorCode(this));
        ivLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLangAdapter();
            }
        });

        // The location lookup runs only when the launching intent passes isEnable=true. Otherwise
        // etGeoLocation2 stays empty until something else fills it.
        if (getIntent().getBooleanExtra("isEnable", false)) {
            getLocation();
        }


        try {
            // Shows the app's integer versionCode in the version label. If the package lookup
            // fails, the label keeps its layout text.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int version = pInfo.versionCode;
            tvVersion.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ivBack.setOnClickListener((v -> onBackPressed()));

        partnerCode = getIntent().getStringExtra("partnerCode");
        mobile = getIntent().getStringExtra("mobile");
        name = getIntent().getStringExtra("name");

        // Starts the district → state → pincode chain. The DISTRICT reply fills the district
        // spinner, and the later steps are driven by the spinner listeners below.
        getDistrict();

        setListener();

        // Fetched in the background. The terms dialog shows "no data" if it is opened before this
        // reply arrives.
        getTermsNConditionList();

        // Keeps the submit button's enabled state and opacity in step with the checkbox: 0.9 and
        // enabled when checked, 0.3 and disabled when cleared.
        ckTermsNCon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheckedBox = true;
                    btnSubmit.setEnabled(true);
                    btnSubmit.setAlpha((float) 0.9);
                } else {
                    isCheckedBox = false;
                    btnSubmit.setAlpha((float) 0.3);
                    btnSubmit.setEnabled(false);
                }
            }
        });

        // This and the following watchers only update a length counter. For example, typing "Ravi"
        // shows "4/50". The limits shown (50, 100, 10, 6) are not enforced by this code.
        etMechanicName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNameCount.setVisibility(View.VISIBLE);
                tvNameCount.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddres.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAddressCount.setVisibility(View.VISIBLE);
                tvAddressCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvShopNameCount.setText(s.length() + "/50");
                tvShopNameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMobile1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvMobile1Count.setText(s.length() + "/10");
                tvMobile1Count.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMobile2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvMobile2Count.setText(s.length() + "/10");
                tvMobile2Count.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvPincodeCount.setText(s.length() + "/6");
                tvPincodeCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerName1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer1NmaeCount.setText(s.length() + "/50");
                tvRetailer1NmaeCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer1AddressCount.setText(s.length() + "/50");
                tvRetailer1AddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailer1Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer1PhoneCount.setText(s.length() + "/10");
                tvRetailer1PhoneCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer2NameCount.setText(s.length() + "/50");
                tvRetailer2NameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer2AddressCount.setText(s.length() + "/50");
                tvRetailer2AddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer2PhoneCount.setText(s.length() + "/10");
                tvRetailer2PhoneCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerName3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer3NameCount.setText(s.length() + "/50");
                tvRetailer3NameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerAddress3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer3AddressCount.setText(s.length() + "/50");
                tvRetailer3AddressCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailerPhone3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRetailer3PhoneCount.setText(s.length() + "/10");
                tvRetailer3PhoneCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Each spinner is filled from a string array whose first row acts as the prompt. The
        // selection listeners below treat position 0 as "nothing chosen".
        String[] types = getResources().getStringArray(R.array.vehicle_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, types);
        spTypeOfVehicle.setAdapter(adapter);

        String[] govtProof = getResources().getStringArray(R.array.govt_id_proof);
        ArrayAdapter<String> govtAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, govtProof);
        spGovtIDProof.setAdapter(govtAdapter);

        String[] maritalStatus = getResources().getStringArray(R.array.marital_status);
        ArrayAdapter<String> maritalAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, maritalStatus);
        spMartailStatus.setAdapter(maritalAdapter);

        String[] langPref = getResources().getStringArray(R.array.lang_pref);
        ArrayAdapter<String> langPrefAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, langPref);
        spLanguagePreference.setAdapter(langPrefAdapter);

        String[] childrens = getResources().getStringArray(R.array.children);
        ArrayAdapter<String> childrensAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, childrens);
        spChildren.setAdapter(childrensAdapter);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // validateData stops at the first failing check and shows its message, so nothing
                // is sent until every required field passes.
                if (validateData()) {
                    // A new local model, separate from the addMechanicModel field, filled from the
                    // current form and the shared selection fields.
                    AddMechanicModel addMechanicModel = new AddMechanicModel();
                    addMechanicModel.setPARTNER_CODE(partnerCode);
                    addMechanicModel.setGARAGE_PHOTO(storeImageUrl);
                    addMechanicModel.setPHOTO(photographImageUrl);
                    addMechanicModel.setID_PROOF_IMAGE(govtIDImageUrl);
                    addMechanicModel.setID_PROOF_TYPE(govtID);
                    addMechanicModel.setGARAGE_NAME(etShopName.getText().toString());
                    addMechanicModel.setMECHANIC_NAME(etMechanicName.getText().toString());
                    addMechanicModel.setDATE_OF_BIRTH(etDob.getText().toString());
                    addMechanicModel.setMOBILE_NO1(etMobile1.getText().toString());
                    addMechanicModel.setMOBILE_NO2(etMobile2.getText().toString());
                    addMechanicModel.setGARAGE_ADDRESS(etAddres.getText().toString());
                    // The distributor code text is sent as DISTRIBUTOR_ID, whether or not it was
                    // verified.
                    addMechanicModel.setDISTRIBUTOR_ID(etDistributorCode.getText().toString());

                    addMechanicModel.setReferral_name(etReferredMechanicName.getText().toString());
                    addMechanicModel.setReferral_number(etReferredMechanicNumber.getText().toString());

                    addMechanicModel.setSTATE(stateId);
                    addMechanicModel.setDISTRICT(districtId);
                    addMechanicModel.setPIN_CODE(pincode);
                    addMechanicModel.setTYPE_OF_VECHILE(vehicleType);
                    addMechanicModel.setNO_OF_CHILDREN(children);
                    // The language preference sent is the literal "English". The spinner choice
                    // only drives the app locale through setLangValuse.
                    addMechanicModel.setLANGUAGE_PREFERENCE("English");
                    addMechanicModel.setMARITAL_STATUS(marialStatus);
                    addMechanicModel.setGEO_LOCATION(etGeoLocation2.getText().toString());
                    // The retailer list is sent as it stands. Entries exist only for retailers
                    // saved with their add buttons, from zero up to three.
                    addMechanicModel.setRetailerModels(addRetailerModelList);
                    addMechanicModel.setReferral_partnerCode(Prefrences.getInstance().getPartnerCode(ReferredMechanicActivity.this));

                    // Posts the model. On success, apiSuccess shows the server message and closes
                    // the activity.
                    addMechanic(addMechanicModel);


                    Log.e("addMechanicModel", addMechanicModel.toString());

                    System.out.println("model==========>>>>" + addMechanicModel.getDISTRICT());
                    System.out.println("model==========>>>>" + addMechanicModel.getLANGUAGE_PREFERENCE());
                }

            }
        });

        spGovtIDProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt row, so it clears the choice and validateData will then
                // ask for an ID type.
                if (position > 0) {
                    govtID = spGovtIDProof.getSelectedItem().toString();
                } else {
                    govtID = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spTypeOfVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    vehicleType = spTypeOfVehicle.getSelectedItem().toString();
                } else {
                    vehicleType = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spMartailStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    marialStatus = spMartailStatus.getSelectedItem().toString();

                    // Choosing "Unmarried" (in any letter case) hides the children question.
                    // children keeps whatever value it had before.
                    if (marialStatus.equalsIgnoreCase("Unmarried")) {
                        tvChildren.setVisibility(View.GONE);
                        spChildren.setVisibility(View.GONE);
                    } else {
                        tvChildren.setVisibility(View.VISIBLE);
                        spChildren.setVisibility(View.VISIBLE);
                    }
                } else {
                    marialStatus = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spLanguagePreference.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the prompt row and only clears the choice. Any other row changes
                // the stored app language at once.
                if (position > 0) {
                    langauage = spLanguagePreference.getSelectedItem().toString();

                    // Stores the chosen language and its place in the language list (after the
                    // spinner's prompt) in preferences, then reapplies the locale.
                    setLangValuse(langauage, position - 1);

                    // Re-selects the chosen row after the preferences and locale have been
                    // updated.
                    spLanguagePreference.setSelection(position);


                } else {
                    langauage = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    children = spChildren.getSelectedItem().toString();
                } else {
                    children = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    if (mechanicDistrictModelList.size() > 0) {
                        // Position 0 is the spinner's placeholder, so position n is row n - 1 of
                        // the server list. Picking a district loads its states.
                        districtId = mechanicDistrictModelList.get(position - 1).getDISTRICT();
                        getStates(districtId);
                    }

                } else {
                    // Going back to the prompt row clears the district and removes the state
                    // spinner's adapter, so no stale states stay selectable.
                    districtId = "";
                    spState.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Indexes mechanicStateModelList directly because that list already begins with
                // the placeholder. For example, position 2 reads index 2, the second real state.
                if (position > 0) {
                    if (mechanicStateModelList.size() > 0) {
                        stateId = mechanicStateModelList.get(position).getSTATE_ID();
                        stateName = mechanicStateModelList.get(position).getSTATE();
                        // Pincode search becomes usable only after a state is chosen, since the
                        // pincode request needs both districtId and stateName.
                        tvAutoPincode.setEnabled(true);
                        getPincodeList();
                    }

                } else {
                    stateId = "";
                    stateName = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rebuilds the district suggestion adapter on every text change from the current district
        // list. Threshold 1 starts suggestions after one typed character.
        tvSugDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DistrictSuggestionAdapter adapter = new DistrictSuggestionAdapter(ReferredMechanicActivity.this, R.layout.district_suggestion_text_item_list, mechanicDistrictModelList);
                tvSugDistrict.setThreshold(1);
                tvSugDistrict.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same pattern for pincodes. Because the adapter is rebuilt on every change, a list
        // replaced by a later PINCODE reply takes effect at the next keystroke.
        tvAutoPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AutoSearchPincodeAdapter adapter = new AutoSearchPincodeAdapter(ReferredMechanicActivity.this, R.layout.district_suggestion_text_item_list, mechanicPincodeModelList);
                tvAutoPincode.setThreshold(1);
                tvAutoPincode.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Suggestion clicks, not typed text, are what set districtId and pincode.
        tvSugDistrict.setOnItemClickListener(districtSuggestionClickListener);
        tvAutoPincode.setOnItemClickListener(pincodeSuggestionClickListener);

    }

    /**
     * Reads the clicked DistrictModel from the adapter, stores its district as districtId, and
     * requests that district's states. Writing the district text back into the field fires the
     * district TextWatcher again.
     */
    private AdapterView.OnItemClickListener districtSuggestionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            DistrictModel districtModel = (DistrictModel) parent.getItemAtPosition(position);

            districtId = districtModel.getDISTRICT();
            getStates(districtId);

            tvSugDistrict.setText(districtModel.getDISTRICT());
        }
    };

    /**
     * pincode is set only here. Typing into the pincode field without picking a suggestion leaves
     * pincode unchanged, so validateData can still reject it.
     */
    private AdapterView.OnItemClickListener pincodeSuggestionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            DistrictModel districtModel = (DistrictModel) parent.getItemAtPosition(position);

            pincode = districtModel.getPINCODE();
            tvAutoPincode.setText(districtModel.getPINCODE());
        }
    };

    /**
     * Routes these views to the shared onClick switch, which picks the action by view id.
     */
    private void setListener() {
        tvAddRetailer1.setOnClickListener(this);
        tvAddRetailer2.setOnClickListener(this);
        tvAddRetailer3.setOnClickListener(this);
        ivRetailerPlus1.setOnClickListener(this);
        ivRetailerPlus2.setOnClickListener(this);
        ivRetailerPlus3.setOnClickListener(this);
        ivRetailerMinus1.setOnClickListener(this);
        ivRetailerMinus2.setOnClickListener(this);
        ivRetailerMinus3.setOnClickListener(this);
        ivInfo.setOnClickListener(this);
        ivCalender.setOnClickListener(this);
        llPhotograph.setOnClickListener(this);
        llGarage.setOnClickListener(this);
        llGovtPhoto.setOnClickListener(this);
        ivGeoLocation.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseTypes) {

        switch (responseTypes) {

            case UPLOAD_PHOTOGRAPH:
                // The upload reply gives the stored image name. It becomes the value submitted for
                // this slot, and the preview is then loaded from the image host by appending the
                // name to a fixed base address.
                photographImageUrl = ((UploadImageModel) response).getImageUrl();
                UtilityMethods.showToast(ReferredMechanicActivity.this, "Uploaded Successfully");
                Picasso.get().load("https://images.example/uploads/image/" + photographImageUrl).into(ivPhotograph);
                break;

            case UPLOAD_STORE_FRONT:
                storeImageUrl = ((UploadImageModel) response).getImageUrl();
                UtilityMethods.showToast(ReferredMechanicActivity.this, "Uploaded Successfully");
                Picasso.get().load("https://images.example/uploads/image/" + storeImageUrl).into(ivGarage);
                break;

            case UPLOAD_GOVT_ID_PROOF:
                govtIDImageUrl = ((UploadImageModel) response).getImageUrl();
                UtilityMethods.showToast(ReferredMechanicActivity.this, "Uploaded Successfully");
                Picasso.get().load("https://images.example/uploads/image/" + govtIDImageUrl).into(ivGovtPhoto);
                break;

            case DISTRICT:

                // The DISTRICT reply appends to mechanicDistrictModelList and clears the state
                // list. An empty or null reply leaves the district spinner as it was.
                mechanicStateModelList.clear();
                List<DistrictModel> districtModelNew = (List<DistrictModel>) response;
                if (districtModelNew != null && districtModelNew.size() > 0) {
                    mechanicDistrictModelList.addAll(districtModelNew);
                    setDistrictAdapter();
                }
                break;

            case STATE_LIST:

                mechanicStateModelList.clear();

                // The placeholder is added first so that spinner position 0 shows "Select State"
                // and the state listener can index the list directly.
                MechanicStateModel placeholder = new MechanicStateModel();
                placeholder.setSTATE("Select State");
                placeholder.setSTATE_ID("");

                List<MechanicStateModel> mechanicStateModelNew = (List<MechanicStateModel>) response;
                // An empty or null reply leaves the state list cleared but keeps the previous
                // state adapter on the spinner.
                if (mechanicStateModelNew != null && mechanicStateModelNew.size() > 0) {
                    mechanicStateModelList.add(placeholder);
                    mechanicStateModelList.addAll(mechanicStateModelNew);
                    setStateAdapter();
                }
                break;

            case ADD_MECHANIC_REFERRED:
                // Shows the server's success text and closes the form. The field values are not
                // kept anywhere else.
                ResponseModel responseModel = (ResponseModel) response;
                UtilityMethods.showToast(ReferredMechanicActivity.this, responseModel.success);
                finish();

                break;

            case VERIFY_DISTRIIBUTOR:
                ResponseModel responseModel2 = (ResponseModel) response;
                // Saves the verification status and shows the server's message. Submission does
                // not wait for this result.
                disCodeStatus = responseModel2.status;
                UtilityMethods.showToast(this, responseModel2.success);
                break;

            case TERMS_COND:
                termsNConditionList = (List<TermsNConditionModel>) response;
                break;

            case PINCODE:
                // Replaces the list reference instead of copying into it. Adapters built earlier
                // keep the old list, and only the next watcher call picks up the new one.
                mechanicPincodeModelList = (List<DistrictModel>) response;
                break;

            default:
                break;
        }

    }

    /**
     * Works on a copy so the placeholder row never enters mechanicDistrictModelList. This keeps
     * the district listener's position - 1 mapping correct. For example, with districts [A, B],
     * the spinner shows [Select, A, B] and position 2 reads B.
     */
    public void setDistrictAdapter() {
        List<DistrictModel> districts = new ArrayList<>(mechanicDistrictModelList);
        DistrictModel select = new DistrictModel();
        select.setDISTRICT(getResources().getString(R.string.select_district));
        districts.add(0, select);
        districtListSpinnerAdapter = new DistrictListSpinnerAdapter(ReferredMechanicActivity.this, districts);
        spDistrict.setAdapter(districtListSpinnerAdapter);
    }

    /**
     * Binds the state list as is. It already holds the placeholder at index 0, added by the
     * STATE_LIST case.
     */
    public void setStateAdapter() {
        stateListSpinnerAdapter = new StateListSpinnerAdapter(ReferredMechanicActivity.this, mechanicStateModelList);
        spState.setAdapter(stateListSpinnerAdapter);
    }

    /**
     * Each request method follows the same pattern: check connectivity, show a progress dialog,
     * dispatch with a ResponseTypes tag, and let apiSuccess or the error callbacks handle the
     * reply. Offline, only a toast is shown and nothing is queued.
     */
    public void addMechanic(AddMechanicModel addMechanicModel) {

        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.ADD_MECHANIC_REFERRED, addMechanicModel, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Fetches all districts with no parameters. The reply fills the district spinner through
     * setDistrictAdapter.
     */
    public void getDistrict() {

        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.DISTRICT, null, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Sends districtId and stateName as the two request parameters. The reply replaces
     * mechanicPincodeModelList for the pincode suggestions.
     */
    public void getPincodeList() {

        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.PINCODE, districtId, stateName, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Posts the raw distributor code text. The reply's status is kept in disCodeStatus.
     */
    public void verifyDistributorCode() {

        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.VERIFY_DISTRIIBUTOR, etDistributorCode.getText().toString(), null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }

    }

    /**
     * A failed request is reported in a toast. The form stays as it was.
     */
    @Override
    public void error(String error) {
        UtilityMethods.showToast(ReferredMechanicActivity.this, error);
    }

    /**
     * Shows the error text from the server's error object. No form state changes.
     */
    @Override
    public void apiError(ErrorDto errorDto) {
        UtilityMethods.showToast(ReferredMechanicActivity.this, errorDto.getError());
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each retailer slot has an add action that validates and saves, a
        // plus action that opens the panel, and a minus action that only hides the panel.
        switch (v.getId()) {

            case R.id.tvVerifyCode:
                // Verification runs only when the code field is non-empty. Otherwise validateCode
                // marks the field with an error.
                if (validateCode()) {
                    verifyDistributorCode();
                }

                break;

            // Saves retailer one into slot 0 and reveals the second retailer section. For example,
            // with [R1, R2] saved, editing and re-adding retailer one removes index 0 to leave
            // [R2], then inserts at 0 to give [R1', R2].
            case R.id.tvAddRetailer1:
                if (validateRetailerData1()) {
                    rlRetailer2.setVisibility(View.VISIBLE);

                    if (isAddRetailer1) {
                        // Without this removal, a re-add would insert a second entry and push the
                        // others down, so index 1 would no longer hold retailer two.
                        addRetailerModelList.remove(0);
                    }
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName1.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress1.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailer1Phone.getText().toString());
                    addRetailerModelList.add(0, retailerModel);
                    // Also stores the list on the addMechanicModel field. Submission reads
                    // addRetailerModelList directly.
                    addMechanicModel.setRetailerModels(addRetailerModelList);

                    Toast.makeText(ReferredMechanicActivity.this, "Retailer Added Successfully", Toast.LENGTH_LONG).show();
                    llRetailer1.setVisibility(View.GONE);
                    ivRetailerPlus1.setVisibility(View.VISIBLE);
                    ivRetailerMinus1.setVisibility(View.GONE);
                    isAddRetailer1 = true;
                }

                break;

            // Saves retailer two into slot 1 and reveals the third section. add(1, …) needs slot 0
            // to exist, which holds because this section only appears after retailer one is added.
            case R.id.tvAddRetailer2:
                if (validateRetailerData2()) {
                    rlRetailer3.setVisibility(View.VISIBLE);
                    if (isAddRetailer2) {
                        addRetailerModelList.remove(1);
                    }
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName2.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress2.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailerPhone2.getText().toString());
                    addRetailerModelList.add(1, retailerModel);
                    Toast.makeText(ReferredMechanicActivity.this, "Retailer Added Successfully", Toast.LENGTH_LONG).show();
                    llRetailer2.setVisibility(View.GONE);
                    ivRetailerPlus2.setVisibility(View.VISIBLE);
                    ivRetailerMinus2.setVisibility(View.GONE);
                    isAddRetailer2 = true;
                }

                break;

            // Saves retailer three into slot 2, replacing the earlier entry when one was saved
            // before.
            case R.id.tvAddRetailer3:
                if (validateRetailerData3()) {
                    if (isAddRetailer3) {
                        addRetailerModelList.remove(2);
                    }
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName3.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress3.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailerPhone3.getText().toString());
                    addRetailerModelList.add(2, retailerModel);
                    Toast.makeText(ReferredMechanicActivity.this, "Retailer Added Successfully", Toast.LENGTH_LONG).show();
                    llRetailer3.setVisibility(View.GONE);
                    ivRetailerPlus3.setVisibility(View.VISIBLE);
                    ivRetailerMinus3.setVisibility(View.GONE);
                    isAddRetailer3 = true;
                }

                break;

            case R.id.ivRetailerPlus1:

                // When retailer one was already saved, refills the fields from slot 0 so it can be
                // edited. In every case it shows the panel and swaps the plus icon for the minus
                // icon.
                if (isAddRetailer1) {
                    if (addRetailerModelList.size() > 0) {
                        etRetailerName1.setText(addRetailerModelList.get(0).getRETAILER_NAME());
                        etRetailerAddress1.setText(addRetailerModelList.get(0).getRETAILER_ADDRESS());
                        etRetailer1Phone.setText(addRetailerModelList.get(0).getRETAILER_NUMBER());
                    }
                }
                llRetailer1.setVisibility(View.VISIBLE);
                ivRetailerMinus1.setVisibility(View.VISIBLE);
                ivRetailerPlus1.setVisibility(View.GONE);
                break;

            // Hiding the panel does not remove the saved retailer. The list entry and
            // isAddRetailer1 stay as they are.
            case R.id.ivRetailerMinus1:
                llRetailer1.setVisibility(View.GONE);
                ivRetailerPlus1.setVisibility(View.VISIBLE);
                ivRetailerMinus1.setVisibility(View.GONE);
                break;

            case R.id.ivRetailerPlus2:
                // Refills retailer two's fields from slot 1 when it was saved before.
                if (isAddRetailer2) {
                    if (addRetailerModelList.size() > 0) {
                        etRetailerName2.setText(addRetailerModelList.get(1).getRETAILER_NAME());
                        etRetailerAddress2.setText(addRetailerModelList.get(1).getRETAILER_ADDRESS());
                        etRetailerPhone2.setText(addRetailerModelList.get(1).getRETAILER_NUMBER());
                    }
                }
                llRetailer2.setVisibility(View.VISIBLE);
                ivRetailerMinus2.setVisibility(View.VISIBLE);
                ivRetailerPlus2.setVisibility(View.GONE);

                break;

            case R.id.ivRetailerMinus2:
                llRetailer2.setVisibility(View.GONE);
                ivRetailerPlus2.setVisibility(View.VISIBLE);
                ivRetailerMinus2.setVisibility(View.GONE);
                break;

            case R.id.ivRetailerPlus3:
                // Refills retailer three's fields from slot 2 when it was saved before.
                if (isAddRetailer3) {
                    if (addRetailerModelList.size() > 0) {
                        etRetailerName3.setText(addRetailerModelList.get(2).getRETAILER_NAME());
                        etRetailerAddress3.setText(addRetailerModelList.get(2).getRETAILER_ADDRESS());
                        etRetailerPhone3.setText(addRetailerModelList.get(2).getRETAILER_NUMBER());
                    }
                }
                llRetailer3.setVisibility(View.VISIBLE);
                ivRetailerMinus3.setVisibility(View.VISIBLE);
                ivRetailerPlus3.setVisibility(View.GONE);
                break;

            case R.id.ivRetailerMinus3:
                llRetailer3.setVisibility(View.GONE);
                ivRetailerPlus3.setVisibility(View.VISIBLE);
                ivRetailerMinus3.setVisibility(View.GONE);
                break;

            case R.id.ivCalender:
                openBirthdayPicker();
                break;

            case R.id.ivInfo:
                showTermsNCond();
                break;

            // Marks the photograph as the target before picking, since the crop result arrives
            // later in onActivityResult with no other sign of which slot it is for. The size alert
            // is cleared for the new attempt.
            case R.id.ll_photograph:
                isGovtIDImageClicked = false;
                isStoreImageClicked = false;
                isPhotographClicked = true;
                tvImageAlert.setVisibility(View.GONE);
                onSelectImageClick();
                break;

            // Same routing for the garage photo: only isStoreImageClicked is true.
            case R.id.ll_garage:
                isGovtIDImageClicked = false;
                isStoreImageClicked = true;
                isPhotographClicked = false;
                tvGarageAlert.setVisibility(View.GONE);
                onSelectImageClick();
                break;

            // Same routing for the ID proof image: only isGovtIDImageClicked is true.
            case R.id.ll_govtPhoto:
                isGovtIDImageClicked = true;
                isStoreImageClicked = false;
                isPhotographClicked = false;
                tvGovtIDAlert2.setVisibility(View.GONE);
                onSelectImageClick();
                break;

            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and returns false at the first failure. EditText problems are
     * marked on the field and focused, while spinner, location, image and checkbox problems are
     * shown as toasts. It returns true only when every check passes.
     */
    public boolean validateData() {
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        // Today's date in the same dd-MM-yyyy form that the birthday picker writes, so the two
        // strings can be compared as text.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(currentTime);
        Log.e("calendra-----", etDob.getText().toString() + today);


        if (TextUtils.isEmpty(etMechanicName.getText().toString())) {
            etMechanicName.setError(getResources().getString(R.string.enter_mechanic_name));
            etMechanicName.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etDob.getText())) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.enter_dob));
            return false;
        } else {
            if (!TextUtils.isEmpty(etDob.getText())) {
                // a birth date equal to today is rejected
                if (etDob.getText().toString().equalsIgnoreCase(today)) {
                    Log.e("calendra-----", etDob.getText().toString() + today);
                    UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.enter_correct_dob));
                    return false;
                }

            }

        }

        if (TextUtils.isEmpty(etMobile1.getText())) {
            etMobile1.setError(getResources().getString(R.string.enter_mobile));
            etMobile1.requestFocus();
            return false;
        } else {
            if (!TextUtils.isEmpty(etMobile1.getText())) {
                // Requires exactly 10 characters. For example, "98765" (5) or "98765432101" (11)
                // is rejected. This is a length check only.
                if (etMobile1.getText().length() != 10) {
                    etMobile1.setError(getResources().getString(R.string.incorrect_mobile_no));
                    etMobile1.requestFocus();
                    return false;
                }

            }
        }


        if (TextUtils.isEmpty(etMobile2.getText())) {
            etMobile2.setError(getResources().getString(R.string.enter_emergency_no));
            etMobile2.requestFocus();
            return false;
        } else {
            if (!TextUtils.isEmpty(etMobile2.getText())) {
                if (etMobile2.getText().length() != 10) {
                    etMobile2.setError(getResources().getString(R.string.incorrect_emer_no));
                    etMobile2.requestFocus();
                    return false;
                }

            }
        }

        if (TextUtils.isEmpty(etShopName.getText())) {
            etShopName.setError(getResources().getString(R.string.enter_shop_garage));
            etShopName.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(vehicleType)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.select_vehicle_type));
            return false;
        }

        if (TextUtils.isEmpty(etAddres.getText())) {
            etAddres.setError(getResources().getString(R.string.enter_address));
            etAddres.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(districtId)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.select_district));
            return false;
        }

        if (TextUtils.isEmpty(stateId)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.select_state));
            return false;
        }

        if (TextUtils.isEmpty(pincode)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.enter_pincode));
            return false;
        }

        // A pincode shorter than 6 characters is rejected. Longer values pass this check.
        if (!TextUtils.isEmpty(pincode)) {
            if (pincode.length() < 6) {
                UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.enter_correct_pincode));
                return false;
            }
        }


        if (TextUtils.isEmpty(etGeoLocation2.getText())) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.enter_geo_loc));
            return false;
        }

        if (TextUtils.isEmpty(photographImageUrl)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.mechanic_photo));
            return false;
        }

        if (TextUtils.isEmpty(storeImageUrl)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.garage_photo));
            return false;
        }

        // The ID type and its image are checked in that order, so an ID image is demanded only
        // after a type is chosen.
        if (TextUtils.isEmpty(govtID)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.govt_id_type));
            return false;
        }

        if (!TextUtils.isEmpty(govtID)) {
            if (TextUtils.isEmpty(govtIDImageUrl)) {
                UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.govt_id_proof_val));
                return false;
            }
        }

        if (TextUtils.isEmpty(marialStatus)) {
            UtilityMethods.showToast(ReferredMechanicActivity.this, getResources().getString(R.string.select_marital_status));
            return false;
        }


        // Checked last. Because the checkbox listener also disables the submit button, this mainly
        // guards submits made while it was still enabled.
        if (!isCheckedBox) {
            UtilityMethods.showToast(this, getResources().getString(R.string.please_check));
            return false;
        }

        return true;
    }

    /**
     * Opens a date picker that starts at today and writes the chosen date into etDob as
     * dd-MM-yyyy.
     */
    public void openBirthdayPicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                String date, month, paddedDay;
                // The picker's month is zero-based, so one is added first. For example, 5 March
                // 2000 arrives as (2000, 2, 5) and becomes "05-03-2000".
                monthOfYear = monthOfYear + 1;

                // formats the date as dd-MM-yyyy
                if (monthOfYear < 10 && dayOfMonth < 10) {
                    month = "0" + String.valueOf(monthOfYear);
                    paddedDay = "0" + String.valueOf(dayOfMonth);
                    date = paddedDay + "-" + month + "-" + year;
                } else if (monthOfYear < 10) {
                    month = "0" + String.valueOf(monthOfYear);
                    date = dayOfMonth + "-" + month + "-" + year;
                } else if (dayOfMonth < 10) {
                    paddedDay = "0" + String.valueOf(dayOfMonth);
                    date = paddedDay + "-" + monthOfYear + "-" + year;
                } else {
                    date = dayOfMonth + "-" + monthOfYear + "-" + year;
                }
                etDob.setText(date);

            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // maxDate becomes the picker's maximum, so future dates cannot be picked. Today can be
        // picked, and validateData rejects it.
        Calendar maxDate = Calendar.getInstance();
        int currYear = maxDate.get(Calendar.YEAR);
        int currMonth = maxDate.get(Calendar.MONTH);
        int currDay = maxDate.get(Calendar.DAY_OF_MONTH);

        Calendar.getInstance().set(2018, 8, 1);
        maxDate.add(Calendar.DAY_OF_MONTH, 0);
        maxDate.add(Calendar.MONTH, 0);
        // maxDate is still the current moment here, so dates after today cannot be chosen.
        datePickerDialog.setMaxDate(maxDate);

        datePickerDialog.show(this.getSupportFragmentManager(), "Datepickerdialog");

    }

    /**
     * On devices where the crop library needs explicit camera permission, this asks for it and
     * does not open the picker. Otherwise it opens the pick-image chooser, whose result comes back
     * in onActivityResult.
     */
    public void onSelectImageClick() {
        if (CropImage.isExplicitCameraPermissionRequired(this)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
        } else {
            CropImage.startPickImageActivity(this);
        }
    }

    /**
     * Crops the picked image that onActivityResult held while read access was asked for, once
     * the user allows it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE && mCropImageUri != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three separate request codes in turn: the image pick, the crop result, and
        // LOC_UPDATE.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick (PICK_IMAGE_CHOOSER_REQUEST_CODE) goes on to cropping. Cancelled
        // picks are ignored.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            // Resolves the chosen image's URI from the chooser result, which may come from the
            // camera or the gallery.
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }

        }


        // The crop result carries the cropped file's URI. Which slot it fills depends on the flag
        // set by the click that started the pick.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                Log.e("Ttt", "" + resultUri.getPath());
                if (resultUri != null) {
                    if (isPhotographClicked) {
                        // The size check runs on the cropped file before compressing. An image of
                        // 3 or more, in getFileSize's units, is refused and its alert is shown
                        // instead.
                        double imageSize = ApplicationConstants.getFileSize(resultUri.toString());
                        // images of 3 or more (size units of getFileSize) are rejected
                        if (imageSize < 3) {
                            tvImageAlert.setVisibility(View.GONE);
                            try {
                                File actualImage = new File(resultUri.getPath());
                                // The compressed copy is what gets uploaded. It is made before the
                                // connectivity check, and any exception here shows a generic
                                // failure toast.
                                File compressedImageFile = new Compressor(this).compressToFile(actualImage);
                                Log.e("Tess", "" + compressedImageFile.getPath());

                                if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
                                    // With a connection, the upload reply sets photographImageUrl
                                    // in apiSuccess.
                                    uploadPhotograph("", "Photograph", compressedImageFile);
                                } else {
                                    // Offline, the local crop is shown and the original file's
                                    // name is used as the image name, so validateData still sees a
                                    // value.
                                    ivPhotograph.setImageURI(resultUri);
                                    photographImageUrl = actualImage.getName();
                                    addMechanicModel.setPHOTO(actualImage.getName());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                UtilityMethods.showToast(ReferredMechanicActivity.this, "Image could not be processed");
                            }
                        } else {
                            tvImageAlert.setVisibility(View.VISIBLE);
                        }
                    }

                    // Same flow for the garage photo. The upload reply sets storeImageUrl.
                    if (isStoreImageClicked) {
                        double imageSize = ApplicationConstants.getFileSize(resultUri.toString());
                        if (imageSize < 3) {
                            Log.e("Tesing", "" + ApplicationConstants.getFileSize(resultUri.toString()));
                            tvGarageAlert.setVisibility(View.GONE);
                            try {
                                File actualImage = new File(resultUri.getPath());
                                File compressedImageFile = new Compressor(this).compressToFile(actualImage);
                                if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
                                    uploadStoreFront("", "StoreFront", compressedImageFile);
                                } else {
                                    ivGarage.setImageURI(resultUri);
                                    // The compressed copy's name is stored here; the photograph
                                    // branch stores the original's.
                                    storeImageUrl = compressedImageFile.getName();
                                    addMechanicModel.setGARAGE_PHOTO(compressedImageFile.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                UtilityMethods.showToast(ReferredMechanicActivity.this, "Image could not be processed");
                            }
                        } else {
                            tvGarageAlert.setVisibility(View.VISIBLE);
                        }
                    }


                    // Same flow for the ID proof image. The upload reply sets govtIDImageUrl.
                    if (isGovtIDImageClicked) {
                        double imageSize = ApplicationConstants.getFileSize(resultUri.toString());
                        if (imageSize < 3) {
                            Log.e("Tesing", "" + ApplicationConstants.getFileSize(resultUri.toString()));
                            tvGovtIDAlert2.setVisibility(View.GONE);
                            try {
                                File actualImage = new File(resultUri.getPath());
                                File compressedImageFile = new Compressor(this).compressToFile(actualImage);
                                if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
                                    uploadGovtIDCard("", "GovtProof", compressedImageFile);
                                } else {
                                    ivGovtPhoto.setImageURI(resultUri);
                                    govtIDImageUrl = compressedImageFile.getName();

                                    addMechanicModel.setID_PROOF_IMAGE(compressedImageFile.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                UtilityMethods.showToast(ReferredMechanicActivity.this, "Image could not be processed");
                            }

                        } else {
                            tvGovtIDAlert2.setVisibility(View.VISIBLE);
                        }
                    }


                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The crop activity reported an error, and its message is shown to the user.
                Exception error = result.getError();
                UtilityMethods.showToast(ReferredMechanicActivity.this, error.getMessage());
            }
        }

        if (requestCode == LOC_UPDATE) {
            // Any exception, such as a null intent or a missing extra, is caught and logged, so
            // etGeoLocation2 stays unchanged.
            try {
                String address = data.getStringExtra("location");
                // An empty location string is ignored, so it does not clear an address that is
                // already shown.
                if (!address.equalsIgnoreCase("")) {
                    etGeoLocation2.setText(address);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forces a square crop. The result returns with CROP_IMAGE_ACTIVITY_REQUEST_CODE and is
     * handled in onActivityResult.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
                .start(this);
    }

    /**
     * Wraps the file and its type tag in an UploadImageModel and posts it as UPLOAD_STORE_FRONT.
     * apiSuccess matches that tag back to the garage slot.
     */
    public void uploadStoreFront(String mobile, String type, File file) {

        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.UPLOAD_STORE_FRONT, uploadImageModel, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Posts the photograph as UPLOAD_PHOTOGRAPH. The reply fills photographImageUrl and the
     * preview.
     */
    public void uploadPhotograph(String mobile, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.UPLOAD_PHOTOGRAPH, uploadImageModel, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Posts the ID image as UPLOAD_GOVT_ID_PROOF. The reply fills govtIDImageUrl and the preview.
     */
    public void uploadGovtIDCard(String mobile, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.UPLOAD_GOVT_ID_PROOF, uploadImageModel, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Requests the states for one district. The STATE_LIST reply rebuilds the state spinner with
     * its placeholder.
     */
    public void getStates(String districtId) {

        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            UtilityMethods.showProgressDialog(ReferredMechanicActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(ReferredMechanicActivity.this, ResponseTypes.STATE_LIST, districtId, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    /**
     * Checks name, address and phone in that order. An empty field is marked with an error, while
     * a phone that is not exactly 10 characters gets a toast and focus.
     */
    public boolean validateRetailerData1() {
        if (TextUtils.isEmpty(etRetailerName1.getText().toString())) {
            etRetailerName1.setError("enter retailer name");
            etRetailerName1.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etRetailerAddress1.getText().toString())) {

            etRetailerAddress1.setError("enter retailer address");
            etRetailerAddress1.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etRetailer1Phone.getText())) {
            etRetailer1Phone.setError("Enter Phone No.");
            etRetailer1Phone.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etRetailer1Phone.getText())) {
            if (etRetailer1Phone.getText().length() != 10) {
                UtilityMethods.showToast(ReferredMechanicActivity.this, "Incorrect Mobile No.");
                etRetailer1Phone.requestFocus();
                return false;
            }

        }
        return true;
    }

    /**
     * Same checks for the second retailer's fields.
     */
    public boolean validateRetailerData2() {
        if (TextUtils.isEmpty(etRetailerName2.getText().toString())) {
            etRetailerName2.setError("enter retailer name");
            etRetailerName2.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etRetailerAddress2.getText().toString())) {

            etRetailerAddress2.setError("enter retailer address");
            etRetailerAddress2.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etRetailerPhone2.getText())) {
            etRetailerPhone2.setError("Enter Phone No.");
            etRetailerPhone2.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etRetailerPhone2.getText())) {
            if (etRetailerPhone2.getText().length() != 10) {
                UtilityMethods.showToast(ReferredMechanicActivity.this, "Incorrect Mobile No.");
                etRetailerPhone2.requestFocus();
                return false;
            }

        }

        return true;
    }


    /**
     * Same checks for the third retailer's fields.
     */
    public boolean validateRetailerData3() {
        if (TextUtils.isEmpty(etRetailerName3.getText().toString())) {
            etRetailerName3.setError("enter retailer name");
            etRetailerName3.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etRetailerAddress3.getText().toString())) {

            etRetailerAddress3.setError("enter retailer address");
            etRetailerAddress3.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(etRetailerPhone3.getText())) {
            etRetailerPhone3.setError("Enter Phone No.");
            etRetailerPhone3.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etRetailerPhone3.getText())) {
            if (etRetailerPhone3.getText().length() != 10) {
                UtilityMethods.showToast(ReferredMechanicActivity.this, "Incorrect Mobile No.");
                etRetailerPhone3.requestFocus();
                return false;
            }

        }
        return true;
    }

    /**
     * Only checks that a code was typed. Whether it is valid is decided by the server in
     * verifyDistributorCode.
     */
    public boolean validateCode() {
        if (TextUtils.isEmpty(etDistributorCode.getText().toString())) {
            etDistributorCode.setError("enter distributor code");
            etDistributorCode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Builds a non-cancellable dialog that only its close button dismisses. It lists the terms
     * when they have loaded and otherwise shows the no-data text.
     */
    public void showTermsNCond() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = ReferredMechanicActivity.this.getLayoutInflater();
        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.custom_terms_con_popup, null);
        final AlertDialog termsDialog = dialogBuilder.create();
        termsDialog.setView(dialogView);
        TextView btnClose = dialogView.findViewById(R.id.btnClose);
        rvTermsNCon = dialogView.findViewById(R.id.rVTerms);
        TextView tvNoData = dialogView.findViewById(R.id.tvNoData);

        if (termsNConditionList.size() > 0) {
            setTermsConAdapter(dialogView);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvTermsNCon.setVisibility(View.GONE);
        }


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                termsDialog.dismiss();
            }
        });
        termsDialog.show();
    }

    /**
     * Set both by showTermsNCond and by setTermsConAdapter to the list inside the open dialog.
     */
    RecyclerView rvTermsNCon;

    private void setTermsConAdapter(View view) {
        rvTermsNCon = view.findViewById(R.id.rVTerms);
        TermsNConditionAdapter termsNConditionAdapter = new TermsNConditionAdapter(ReferredMechanicActivity.this, termsNConditionList);
        rvTermsNCon.setAdapter(termsNConditionAdapter);
        rvTermsNCon.setLayoutManager(new LinearLayoutManager(ReferredMechanicActivity.this));
    }


    /**
     * Loads the terms without a progress dialog and through the dispatcher's app-update path,
     * tagged TERMS_COND.
     */
    public void getTermsNConditionList() {
        if (UtilityMethods.isNetworkAvailable(ReferredMechanicActivity.this)) {
            DispatchGetResponse.disptatchRequestAppUpdate(ReferredMechanicActivity.this, ResponseTypes.TERMS_COND, null, null, ReferredMechanicActivity.this);
        } else {
            UtilityMethods.showToast(ReferredMechanicActivity.this, "No Internet Connection");
        }
    }

    public void setDistrictModels(List<DistrictModel> districtModels) {
        ReferredMechanicActivity.districtModels = districtModels;
    }

    /**
     * Does the same as a district suggestion click: it stores the district, requests its states
     * and writes the name into the field. It also replaces the shared static list.
     */
    public void onDistrictSelected(List<DistrictModel> districtModels, DistrictModel districtModel) {
        ReferredMechanicActivity.districtModels = districtModels;
        districtId = districtModel.getDISTRICT();
        getStates(districtId);
        tvSugDistrict.setText(districtModel.getDISTRICT());
    }

    /**
     * Does nothing without fine or coarse location permission, since it only checks and does not
     * ask. A null last location, possible when none is cached, also leaves the field alone.
     */
    private void getLocation() {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    getAddress(location.getLatitude(), location.getLongitude());
                }
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("Exception-------", "addOnFailureListener: " + e.getMessage());
            }
        });

    }

    /**
     * Reverse-geocodes at most one address and puts its first line into etGeoLocation2. After an
     * IOException the text is set to the empty result, clearing the field.
     */
    private String getAddress(double lattitude, double longitude) {
        StringBuilder result = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lattitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                result.append(address.getAddressLine(0));
                result.append("\n");
                etGeoLocation2.setText(result.toString().trim());
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        etGeoLocation2.setText(result.toString().trim());
        return result.toString();
    }

    /**
     * Stores the display name and its list position, then maps the name to a language code. For
     * example, the Hindi resource string maps to "hi". "English" is matched literally and the
     * others through resource strings. A name matching none of them leaves the stored code
     * unchanged. setLanguage then applies the result.
     */
    public void setLangValuse(String langValuse, int position) {
        Log.i("userSelectedLanguage", langValuse);
        Prefrences.getInstance().storeLanguageValue(this, langValuse);
        Prefrences.getInstance().storeLanguageValuePosition(this, position);
        if (langValuse.equalsIgnoreCase(getResources().getString(R.string.hindi))) {
            Prefrences.getInstance().storeLanguage(this, "hi");
        } else if (langValuse.equalsIgnoreCase("English")) {
            Prefrences.getInstance().storeLanguage(this, "en");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.bangali))) {
            Prefrences.getInstance().storeLanguage(this, "bn");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.malayalam))) {
            Prefrences.getInstance().storeLanguage(this, "ml");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.tamil))) {
            Prefrences.getInstance().storeLanguage(this, "ta");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.kannad))) {
            Prefrences.getInstance().storeLanguage(this, "kn");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.telgu))) {
            Prefrences.getInstance().storeLanguage(this, "te");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.oriya))) {
            Prefrences.getInstance().storeLanguage(this, "or");
        } else if (langValuse.equalsIgnoreCase(getResources().getString(R.string.gujarati))) {
            Prefrences.getInstance().storeLanguage(this, "gu");
        }

        setLanguage();
    }

    /**
     * Reloads labels from the current locale's resources. Many EditTexts are given the resource
     * strings as their actual text, which replaces anything already typed.
     */
    public void setValue() {
        tvMechanicName.setText(getResources().getString(R.string.mechanic_name));
        etMechanicName.setText(getResources().getString(R.string.enter_mechanic_name));
        tvDOb.setText(getResources().getString(R.string.dob));
        etDob.setText(getResources().getString(R.string.enter_dob));
        tvMobileNo.setText(getResources().getString(R.string.mobile_no));
        etMobile1.setText(getResources().getString(R.string.enter_mobile));
        tvEmergencyNo.setText(getResources().getString(R.string.alternaate_mobile));
        etMobile2.setText(getResources().getString(R.string.enter_mobile));
        etShopName.setText(getResources().getString(R.string.enter_shop));
        tvGarageName.setText(getResources().getString(R.string.name_of_shop));
        tvTypeOfVehicle.setText(getResources().getString(R.string.vehicle_service));
        tvTypeOfVehicle.setText(getResources().getString(R.string.vehicle_service));
        tvAddress.setText(getResources().getString(R.string.address));
        etAddres.setText(getResources().getString(R.string.enter_shop_garage_adddre));
        selectDistrict.setText(getResources().getString(R.string.select_district));
        tvSugDistrict.setText(getResources().getString(R.string.enter_district));
        SelectState.setText(getResources().getString(R.string.select_state));
        SelectState.setText(getResources().getString(R.string.select_state));
        tvPincode.setText(getResources().getString(R.string.select_pincode));
        etPincode.setText(getResources().getString(R.string.enter_pincode));
        tvGeoLoc.setText(getResources().getString(R.string.select_pincode));
        etGeoLocation.setText(getResources().getString(R.string.enter_geo_loc));
        PhotoMechanic.setText(getResources().getString(R.string.upload_photograph));
        tvImageAlert.setText(getResources().getString(R.string.image_alert));
        GaragePhoto.setText(getResources().getString(R.string.upload_garage));
        tvGovtID.setText(getResources().getString(R.string.govt_id));
        tvGovtIDProof.setText(getResources().getString(R.string.govt_Id_proof));
        MaritalStatus.setText(getResources().getString(R.string.marital_status));
        LangPref.setText(getResources().getString(R.string.lang_preference));
        DistributorCode.setText(getResources().getString(R.string.distributor_code));
        tvChildren.setText(getResources().getString(R.string.select_children));
        tvChildren.setText(getResources().getString(R.string.select_children));
        tvRetailer1.setText(getResources().getString(R.string.retailer1));
        tvRetailer2.setText(getResources().getString(R.string.retailer2));
        tvRetailer3.setText(getResources().getString(R.string.retailer3));
        tvMandatory.setText(getResources().getString(R.string.mandatory));
        tvRetailer11.setText(getResources().getString(R.string.name));
        etRetailerName1.setText(getResources().getString(R.string.enter_name));
        etRetailerName2.setText(getResources().getString(R.string.enter_name));
        etRetailerName3.setText(getResources().getString(R.string.enter_name));
        etRetailer1Phone.setText(getResources().getString(R.string.enter_mobile));
        etRetailerPhone2.setText(getResources().getString(R.string.enter_mobile));
        etRetailerPhone3.setText(getResources().getString(R.string.enter_mobile));
        etRetailerAddress1.setText(getResources().getString(R.string.enter_address));
        etRetailerAddress2.setText(getResources().getString(R.string.enter_address));
        etRetailerAddress3.setText(getResources().getString(R.string.enter_address));
        tvReatilerName2.setText(getResources().getString(R.string.name));
        tvRetailerName3.setText(getResources().getString(R.string.name));
        tvRetailerAddress3.setText(getResources().getString(R.string.address));
        tvAddress1.setText(getResources().getString(R.string.address));
        tvRetailerAddress3.setText(getResources().getString(R.string.address));
        tvAddress2.setText(getResources().getString(R.string.address));
        tvMobile1.setText(getResources().getString(R.string.mobile_no));
        Retailer2Mobile.setText(getResources().getString(R.string.mobile_no));
        tvRetailer3Mobile.setText(getResources().getString(R.string.mobile_no));
        ckTermsNCon.setText(getResources().getString(R.string.terms_and_conditions));

    }

    /**
     * Chooses the locale to apply. A stored language preference always wins. Without one, the
     * device's display language is used if it is in the supported list; otherwise the device
     * locale's language code is used.
     */
    public void setLanguage() {


        for (String lang : UtilityMethods.getLanguage(this)) {
            // Compares display names, so a device showing "English" matches a supported entry
            // "English" in any letter case.
            if (lang.equalsIgnoreCase(Locale.getDefault().getDisplayLanguage())) {
                deviceLanguage = Locale.getDefault().getDisplayLanguage();
                break;
            }
        }
        if (!deviceLanguage.equalsIgnoreCase("")) {
            if (Prefrences.getInstance().getLanguage(this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(this, deviceLanguage);
            } else {
                LocaleManager.setNewLocale(this, Prefrences.getInstance().getLanguage(this));
            }
        } else {
            if (Prefrences.getInstance().getLanguage(this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(this, Locale.getDefault().getLanguage());
            } else {
                LocaleManager.setNewLocale(this, Prefrences.getInstance().getLanguage(this));
            }
        }
    }

    /**
     * The adapter receives this activity as its click listener, so a tapped language comes back
     * through onItemClick.
     */
    private void setLanguageAdapter(View view) {
        LanguageAdapter languageAdapter = new LanguageAdapter(this, UtilityMethods.getLanguage(this), this);
        rVLang.setAdapter(languageAdapter);
        rVLang.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Set in showLangAdapter to the list inside the language dialog before setLanguageAdapter uses
     * it.
     */
    RecyclerView rVLang;

    /**
     * Opens a non-cancellable language dialog. Close only dismisses it, while Update restarts the
     * activity with its original intent so that the layout is rebuilt in the chosen locale.
     */
    public void showLangAdapter() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = this.getLayoutInflater();
        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.custom_lang_popup, null);
        final AlertDialog languageDialog = dialogBuilder.create();
        languageDialog.setView(dialogView);

        TextView btnClose = dialogView.findViewById(R.id.btnClose);
        TextView btnUpdate = dialogView.findViewById(R.id.btnUpdate);
        rVLang = dialogView.findViewById(R.id.rVLang);
        setLanguageAdapter(dialogView);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languageDialog.dismiss();
            }
        });
        languageDialog.show();

        // restarts the activity so the chosen language is applied
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish followed by startActivity with the same intent recreates the screen.
                // Entered form data is lost, but the static districtModels list survives.
                finish();
                startActivity(getIntent());
                languageDialog.dismiss();
            }
        });
        languageDialog.show();
    }

    @Override
    public void onItemClick(String language) {
        setLanguage();
    }

    /**
     * Refills the spinners as onCreate does, except that the language spinner takes its rows from
     * UtilityMethods.getLanguage and the distributor spinner is also filled from
     * distributor_available.
     */
    public void setSpinnerValue() {
        String[] types = getResources().getStringArray(R.array.vehicle_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, types);
        spTypeOfVehicle.setAdapter(adapter);

        String[] govtProof = getResources().getStringArray(R.array.govt_id_proof);
        ArrayAdapter<String> govtAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, govtProof);
        spGovtIDProof.setAdapter(govtAdapter);

        String[] maritalStatus = getResources().getStringArray(R.array.marital_status);
        ArrayAdapter<String> maritalAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, maritalStatus);
        spMartailStatus.setAdapter(maritalAdapter);

        ArrayAdapter<String> langPrefAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, UtilityMethods.getLanguage(this));

        spLanguagePreference.setAdapter(langPrefAdapter);


        String[] distributorCode = getResources().getStringArray(R.array.distributor_available);
        ArrayAdapter<String> distributorCodeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, distributorCode);
        spDistributor.setAdapter(distributorCodeAdapter);

        String[] childrens = getResources().getStringArray(R.array.children);
        ArrayAdapter<String> childrensAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_textview, childrens);
        spChildren.setAdapter(childrensAdapter);
    }
}

/*
 * Runs the mechanic sign-up screen: it collects personal, garage, location, photo and retailer
 * details and posts them as an AddMechanicModel once validateData passes. Each server call goes
 * through DispatchGetResponse or DispatchPostResponse with a ResponseTypes tag, and every reply
 * comes back to apiSuccess, apiError or error on this activity, which store the results in shared
 * fields. Location is chosen in a chain: a district selection fetches states, a state selection
 * fetches pincodes, and a pincode suggestion click sets the pincode. Each of the three image slots
 * sets a flag, goes through the CropImage pick and square crop, passes a size check, is compressed
 * and uploaded, and the name the server returns is what submission sends. Retailers are kept in
 * fixed slots 0 to 2 of one list that is attached to the submitted model.
 */
package com.ralvitro.mechanicapp.Activity;

import android.Manifest;
import android.content.Intent;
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
 * Implementing GetDispatchs and PostDispatchs lets the request dispatchers call apiSuccess,
 * apiError and error here. View.OnClickListener routes every view registered in setListener to one
 * onClick switch on the view id. onItemClickListerner receives language picks from the
 * LanguageAdapter in the language dialog.
 */
public class SignUp extends AppCompatActivity implements GetDispatchs, PostDispatchs, View.OnClickListener, onItemClickListerner{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * The count labels below are shown and updated by the TextWatchers set up in onCreate. Each
     * shows the current length over a fixed limit.
     */
    @BindView(R.id.tvMechanicName)
    TextView tvMechanicName;
    @BindView(R.id.etMechanicName)
    EditText etMechanicName;
    @BindView(R.id.tvNameCount)
    TextView tvNameCount;
    @BindView(R.id.tvDOb)
    TextView tvDOb;
    @BindView(R.id.etDob)
    EditText etDob;
    @BindView(R.id.tvMobileNo)
    TextView tvMobileNo;
    @BindView(R.id.etMobile1)
    EditText etMobile1;
    @BindView(R.id.tvMobile1Count)
    TextView tvMobile1Count;
    @BindView(R.id.tvEmergencyNo)
    TextView tvEmergencyNo;
    @BindView(R.id.etMobile2)
    EditText etMobile2;
    @BindView(R.id.tvMobile2Count)
    TextView tvMobile2Count;
    @BindView(R.id.etAddres)
    EditText etAddres;
    @BindView(R.id.tvAddressCount)
    TextView tvAddressCount;
    /**
     * District autocomplete. Its suggestion adapter is built when the DISTRICT response arrives.
     */
    @BindView(R.id.tvSugDistrict)
    AppCompatAutoCompleteTextView tvSugDistrict;
    /**
     * State spinner. It gets a new StateListSpinnerAdapter on every non-empty STATE_LIST response,
     * and its adapter is cleared when the district spinner goes back to position 0.
     */
    @BindView(R.id.spState)
    Spinner spState;
    @BindView(R.id.etPincode)
    EditText etPincode;
    @BindView(R.id.tvPincodeCount)
    TextView tvPincodeCount;
    @BindView(R.id.spTypeOfVehicle)
    Spinner spTypeOfVehicle;
    @BindView(R.id.tvGovtID)
    TextView tvGovtID;
    @BindView(R.id.spGovtIDProof)
    Spinner spGovtIDProof;
    @BindView(R.id.spMartailStatus)
    Spinner spMartailStatus;
    @BindView(R.id.spLanguagePreference)
    Spinner spLanguagePreference;
    @BindView(R.id.tvRetailer1)
    TextView tvRetailer1;
    TextView tvRetailer2;
    TextView tvRetailer3;
    @BindView(R.id.etRetailerName1)
    EditText etRetailerName1;
    @BindView(R.id.etRetailerPhone1)
    EditText etRetailer1Phone;
    @BindView(R.id.etRetailerAddress1)
    EditText etRetailerAddress1;
    @BindView(R.id.ll_photograph)
    LinearLayout llPhotograph;
    @BindView(R.id.ll_garage)
    LinearLayout llGarage;
    @BindView(R.id.ll_govtPhoto)
    LinearLayout llGovtPhoto;
    @BindView(R.id.tvAddRetailer1)
    TextView tvAddRetailer1;
    @BindView(R.id.tvAddRetailer2)
    TextView tvAddRetailer2;

    @BindView(R.id.tvAddRetailer3)
    TextView tvAddRetailer3;

    @BindView(R.id.llRetailer2)
    LinearLayout llRetailer2;
    @BindView(R.id.llRetailer3)
    LinearLayout llRetailer3;
    @BindView(R.id.etRetailerName2)
    EditText etRetailerName2;
    @BindView(R.id.etRetailerPhone2)
    EditText etRetailerPhone2;
    @BindView(R.id.etRetailerAddress2)
    EditText etRetailerAddress2;
    @BindView(R.id.ivRetailerPlus2)
    ImageView ivRetailerPlus2;
    @BindView(R.id.ivRetailerMinus2)
    ImageView ivRetailerMinus2;

    @BindView(R.id.llRetailer1)
    LinearLayout llRetailer1;
    @BindView(R.id.ivRetailerPlus1)
    ImageView ivRetailerPlus1;
    @BindView(R.id.ivRetailerMinus1)
    ImageView ivRetailerMinus1;
    @BindView(R.id.etRetailerName3)
    EditText etRetailerName3;
    @BindView(R.id.etRetailerPhone3)
    EditText etRetailerPhone3;
    @BindView(R.id.etRetailerAddress3)
    EditText etRetailerAddress3;
    @BindView(R.id.ivRetailerPlus3)
    ImageView ivRetailerPlus3;
    @BindView(R.id.ivRetailerMinus3)
    ImageView ivRetailerMinus3;
    @BindView(R.id.ckTermsNCon)
    CheckBox ckTermsNCon;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ivPhotographer)
    ImageView ivPhotograph;
    @BindView(R.id.ivGarage)
    ImageView ivGarage;
    @BindView(R.id.ivGovtPhoto)
    ImageView ivGovtPhoto;
    @BindView(R.id.ivCalender)
    ImageView ivCalender;
    TextView PhotoMechanic;
    @BindView(R.id.tvShopNameCount)
    TextView tvShopNameCount;
    @BindView(R.id.tvImageAlert)
    TextView tvImageAlert;
    /**
     * govtID is written by the ID-proof spinner and is empty while its first entry is selected.
     * langauage is written by the language spinner and again at submit time, where the default
     * locale's display language replaces whatever the spinner stored.
     */
    String govtID,langauage;
    TextView GaragePhoto;
    TextView MaritalStatus;
    TextView DistributorCode;
    TextView LangPref;
    @BindView(R.id.tvGovtIDProof)
    TextView tvGovtIDProof;
    @BindView(R.id.tvGovtIDAlert)
    TextView tvGarageAlert;
    @BindView(R.id.tvGovtIDAlert2)
    TextView tvGovtIDAlert2;
    @BindView(R.id.tvPincode)
    TextView tvPincode;
    @BindView(R.id.tvAddress1)
    TextView tvAddress1;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.tvGarageName)
    TextView tvGarageName;
    @BindView(R.id.etdistributorCode)
    EditText etDistributorCode;
    @BindView(R.id.tvMandatory)
    TextView tvMandatory;
    TextView selectDistrict;
    TextView SelectState;
    @BindView(R.id.etGeoLocation)
    TextView etGeoLocation;
    @BindView(R.id.ivGeoLocation)
    ImageView ivGeoLocation;
    @BindView(R.id.tvGeoLoc)
    TextView tvGeoLoc;
    @BindView(R.id.tvVerifyCode)
    TextView tvVerifyCode;
    @BindView(R.id.tvRetailer11)
    TextView tvRetailer11;
    @BindView(R.id.tvRetailer1NmaeCount)
    TextView tvRetailer1NmaeCount;
    @BindView(R.id.tvRetailer1AddressCount)
    TextView tvRetailer1AddressCount;
    @BindView(R.id.tvRetailer1PhoneCount)
    TextView tvRetailer1PhoneCount;

    @BindView(R.id.tvReatilerName2)
    TextView tvReatilerName2;
    @BindView(R.id.tvRetailerAddress2)
    TextView tvAddress2;
    @BindView(R.id.tvRetailerName3)
    TextView tvRetailerName3;
    @BindView(R.id.tvRetailerAddress3)
    TextView tvRetailerAddress3;
    @BindView(R.id.tvRetailer2NameCount)
    TextView tvRetailer2NameCount;
    @BindView(R.id.tvRetailer2AddressCount)
    TextView tvRetailer2AddressCount;
    @BindView(R.id.tvRetailer2PhoneCount)
    TextView tvRetailer2PhoneCount;
    @BindView(R.id.rlRetailer3)
    RelativeLayout rlRetailer3;
    @BindView(R.id.rlRetailer2)
    RelativeLayout rlRetailer2;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    TextView tvMobile1;
    TextView Retailer2Mobile;
    TextView tvRetailer3Mobile;

    @BindView(R.id.tvRetailer3NameCount)
    TextView tvRetailer3NameCount;
    @BindView(R.id.tvRetailer3AddressCount)
    TextView tvRetailer3AddressCount;
    @BindView(R.id.tvRetailer3PhoneCount)
    TextView tvRetailer3PhoneCount;
    @BindView(R.id.tvChildren)
    TextView tvChildren;
    @BindView(R.id.spChildren)
    Spinner spChildren;
    @BindView(R.id.ivLang)
    ImageView ivLang;

    /**
     * Holds a picked image URI while READ_EXTERNAL_STORAGE is requested, so
     * onRequestPermissionsResult can start the crop after access is granted.
     */
    Uri mCropImageUri;
    @BindView(R.id.spDistributor)
    Spinner spDistributor;
    @BindView(R.id.spDistrict)
    Spinner spDistrict;

    /**
     * Filled by the children spinner and left empty while its first entry is selected. It keeps
     * its last value even after the children question is hidden for "Unmarried".
     */
    String children="";
    /**
     * districtId comes from the district spinner or onDistrictSelected, and stateId and stateName
     * come from the state spinner. The submitted pincode comes only from a pincode suggestion
     * click, not from etPincode. vehicleType and marialStatus stay null until their spinners
     * report a selection, and validateData's TextUtils.isEmpty checks treat null as empty.
     */
    String distributorAvailable="",districtId="",districtName="",pincode="",stateId="",stateName="",vehicleType,marialStatus;
    /**
     * Image names returned by the upload responses, or local file names when the device was
     * offline at crop time. validateData requires the first two to be non-empty, and the ID-proof
     * image once an ID type is chosen.
     */
    String photographImageUrl="",storeImageUrl="",govtIDImageUrl="";

    /**
     * The state list keeps a "Select State" placeholder at index 0, so state spinner position i is
     * list index i.
     */
    StateListSpinnerAdapter stateListSpinnerAdapter;
    List<MechanicStateModel> mechanicStateModelList = new ArrayList<>();
    DistrictListSpinnerAdapter districtListSpinnerAdapter;
    /**
     * The district list is appended to by each DISTRICT response and indexed directly by district
     * spinner position.
     */
    List<DistrictModel> mechanicDistrictModelList = new ArrayList<>();
    /**
     * The pincode list object is replaced, not refilled, by each PINCODE response, which is why
     * the pincode autocomplete builds its adapter again on every text change.
     */
    List<DistrictModel> mechanicPincodeModelList = new ArrayList<>();
    /**
     * Each image-slot click in onClick sets exactly one of these flags to true and the other two
     * to false. onActivityResult uses the flags to decide which slot a finished crop belongs to.
     */
    boolean isPhotographClicked=false, isStoreImageClicked=false, isGovtIDImageClicked=false;
    /**
     * Holds retailer list and offline image names. The submit handler builds its own local
     * AddMechanicModel, so values set here reach the request only where they were also copied into
     * the fields it reads, such as photographImageUrl.
     */
    AddMechanicModel addMechanicModel = new AddMechanicModel();
    /**
     * Retailers are kept by slot: retailer 1 at index 0, retailer 2 at index 1, retailer 3 at
     * index 2. The isAddRetailer flags tell whether a slot is filled, so a second add replaces
     * that entry instead of inserting another.
     */
    ArrayList<AddRetailerModel> addRetailerModelList = new ArrayList<>();
    List<TermsNConditionModel> termsNConditionList = new ArrayList<>();
    AddRetailerModel retailerModel = new AddRetailerModel();
    /**
     * Request code passed to startActivityForResult for AddGeoLocation and matched in
     * onActivityResult.
     */
    int LOC_UPDATE = 10;
    Boolean isAddRetailer1 = false,isAddRetailer2 = false,isAddRetailer3=false;

    /**
     * partnerCode, name and mobile come from the launching intent's extras. disCodeStatus is the
     * status field of the last VERIFY_DISTRIIBUTOR response and stays empty until a verification
     * reply arrives.
     */
    String partnerCode,name,mobile,disCodeStatus= "";
    // The distributor code that was last sent for verification.
    String verifiedCode = "";
    /**
     * Mirrors the terms checkbox. It is checked again in validateData, on top of the button being
     * disabled while the box is unchecked.
     */
    Boolean isCheckedBox =false;
    @BindView(R.id.rVTerms)
    RecyclerView rvTermsNCon;

    @BindView(R.id.rvLang)
    RecyclerView rVLang;
    /**
     * Static, so the list is shared by every SignUp instance and outlives the activity. It is
     * written by setDistrictModels and onDistrictSelected and read by
     * districtSuggestionClickListener.
     */
    static List<DistrictModel> districtModels = new ArrayList<>();
    DistrictSuggestionAdapter adapter;
    @BindView(R.id.tvAutoPincode)
    AppCompatAutoCompleteTextView tvAutoPincode;
    AppCompatAutoCompleteTextView tvSugDistributorCode;

    /**
     * Set by setLanguage to the default locale's display language once that name appears in the
     * app's language list. It is never reset to empty afterwards.
     */
    String deviceLanguage="";
    TextView tvAddress;
    TextView tvTypeOfVehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView, because it looks up the bound views in
        // the layout that call inflated.
        setContentView(R.layout.activity_add_mechanic_new);
        ButterKnife.bind(this);
        tvAppName.setText(getResources().getString(R.string.signUp));
        // The location lookup runs only when the caller passes isEnable as true. It fills
        // etGeoLocation with a reverse-geocoded address if permission and a last known location
        // are both available.
        if (getIntent().getBooleanExtra("isEnable", false))
            getLocation();
        try {
            // Shows the integer versionCode from the package manager. If the package lookup
            // throws, the version label keeps its layout text.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            tvVersion.setText(String.valueOf(versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ivBack.setOnClickListener(view -> onBackPressed());
        ivLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLangAdapter();
            }
        });

        // Extras that were not supplied come back as null. partnerCode is copied unchanged into
        // the submitted model.
        partnerCode = getIntent().getStringExtra("partnerCode");
        mobile = getIntent().getStringExtra("mobile");
        name = getIntent().getStringExtra("name");
        // Three requests start in this order: districts (with a progress dialog), the click
        // wiring, then terms and conditions fetched in the background for the info dialog.
        getDistrict();
        setListener();
        getTermsNConditionList();
        // The checkbox gates the submit button: checked enables it at alpha 0.90, unchecked
        // disables it and dims it to 0.30.
        ckTermsNCon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isCheckedBox =true;
                    btnSubmit.setEnabled(true);
                    btnSubmit.setAlpha(0.90f);
                }
                else {
                    isCheckedBox =false;
                    btnSubmit.setAlpha(0.30f);
                    btnSubmit.setEnabled(false);
                }
            }
        });


        // Each of these watchers only reports the length against the shown limit and does not cut
        // the text. For example, six typed characters show "6/50", and the label becomes visible
        // on the first change.
        etMechanicName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvNameCount.setVisibility(View.VISIBLE);
                tvNameCount.setText(charSequence.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Address counter, shown against a limit of 100.
        etAddres.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvAddressCount.setVisibility(View.VISIBLE);
                tvAddressCount.setText(charSequence.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Shop or garage name counter, shown against a limit of 50.
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvShopNameCount.setText(charSequence.length() + "/50");
                tvShopNameCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mobile counter against 10, the exact length validateData demands.
        etMobile1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvMobile1Count.setText(charSequence.length() + "/10");
                tvMobile1Count.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Emergency number counter. validateData also requires exactly 10 characters here.
        etMobile2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvMobile2Count.setText(charSequence.length() + "/10");
                tvMobile2Count.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Counter for the plain pincode field. The pincode that is submitted comes from the
        // autocomplete suggestion, not from this field.
        etPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvPincodeCount.setText(charSequence.length() + "/6");
                tvPincodeCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Retailer 1 name counter. The retailer fields follow the same pattern: 50 for name and
        // address, 10 for phone.
        etRetailerName1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer1NmaeCount.setText(charSequence.length() + "/50");
                tvRetailer1NmaeCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRetailerAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer1AddressCount.setText(charSequence.length() + "/50");
                tvRetailer1AddressCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Retailer 1 phone counter. validateRetailerData1 requires exactly 10 characters.
        etRetailer1Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer1PhoneCount.setText(charSequence.length() + "/10");
                tvRetailer1PhoneCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Retailer 2 counters repeat retailer 1's limits.
        etRetailerName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer2NameCount.setText(charSequence.length() + "/50");
                tvRetailer2NameCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRetailerAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer2AddressCount.setText(charSequence.length() + "/50");
                tvRetailer2AddressCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRetailerPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer2PhoneCount.setText(charSequence.length() + "/10");
                tvRetailer2PhoneCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Retailer 3 counters repeat the same limits.
        etRetailerName3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer3NameCount.setText(charSequence.length() + "/50");
                tvRetailer3NameCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRetailerAddress3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer3AddressCount.setText(charSequence.length() + "/50");
                tvRetailer3AddressCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etRetailerPhone3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRetailer3PhoneCount.setText(charSequence.length() + "/10");
                tvRetailer3PhoneCount.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Adapters are attached to the fixed-choice spinners here, before their selection
        // listeners are set below.
        setSpinnerValue();
        // Submission runs only when validateData passes. A fresh model is then built from the
        // current field values and the strings kept by the spinner and upload callbacks.
        btnSubmit.setOnClickListener(view -> {
            if (validateData()) {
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
                // An empty code field sends an empty distributor id, otherwise the typed text is
                // sent. Choosing "No" only hides the field without clearing it, so text left in it
                // is still sent.
                if(TextUtils.isEmpty(etDistributorCode.getText().toString()) && etDistributorCode.getText().toString().equalsIgnoreCase(""))
                    addMechanicModel.setDISTRIBUTOR_ID("");
                else
                    addMechanicModel.setDISTRIBUTOR_ID(etDistributorCode.getText().toString());
                addMechanicModel.setSTATE(stateId);
                addMechanicModel.setDISTRICT(districtId);
                // pincode is only set by pincodeSuggestionClickListener, and validateData has
                // already required it to be at least 6 characters long.
                addMechanicModel.setPIN_CODE(pincode);
                addMechanicModel.setTYPE_OF_VECHILE(vehicleType);
                addMechanicModel.setNO_OF_CHILDREN(children);
                // The submitted language is the display name of the default locale, for example
                // "English" under an English locale, not the value the language spinner stored.
                langauage = Locale.getDefault().getDisplayLanguage();
                addMechanicModel.setLANGUAGE_PREFERENCE(langauage);
                addMechanicModel.setMARITAL_STATUS(marialStatus);
                addMechanicModel.setGEO_LOCATION(etGeoLocation.getText().toString());
                // Retailers are optional: validateData does not look at this list, so it may be
                // empty or hold one to three entries.
                addMechanicModel.setRetailerModels(addRetailerModelList);

                addMechanic(addMechanicModel);
                Log.e("addMechanicModel", addMechanicModel.toString());
                System.out.println("sign up language========>>>"+addMechanicModel.getLANGUAGE_PREFERENCE());
                System.out.println("sign up district========>>>"+addMechanicModel.getDISTRICT());

            }
        });

        // Every spinner listener here treats position 0 as a placeholder that clears the value,
        // and reads the selected item's text for any later position.
        spGovtIDProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    govtID = spGovtIDProof.getSelectedItem().toString();
                } else
                    govtID = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spTypeOfVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    vehicleType = spTypeOfVehicle.getSelectedItem().toString();
                } else
                    vehicleType = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // "Unmarried", compared case-insensitively, hides the children question. Any other real
        // choice shows it again.
        spMartailStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    marialStatus = spMartailStatus.getSelectedItem().toString();
                    if(marialStatus.equalsIgnoreCase("Unmarried")) {
                        tvChildren.setVisibility(View.GONE);
                        spChildren.setVisibility(View.GONE);
                    }
                    else {
                        tvChildren.setVisibility(View.VISIBLE);
                        spChildren.setVisibility(View.VISIBLE);
                    }

                } else
                    marialStatus = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The stored position is i - 1, which drops the placeholder. For example, spinner position
        // 3 is stored as 2. setLangValuse then saves the language and applies a locale.
        spLanguagePreference.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    langauage = spLanguagePreference.getSelectedItem().toString();
                      setLangValuse(langauage,i - 1);
                    spLanguagePreference.setSelection(i);
                } else
                    langauage = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    children = spChildren.getSelectedItem().toString();

                } else
                    children = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // "Yes" shows the code field and its verify button, and any other answer hides both.
        // validateData demands verification only for "Yes".
        spDistributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    distributorAvailable = spDistributor.getSelectedItem().toString();
                    if(distributorAvailable.equalsIgnoreCase("Yes")){
                        etDistributorCode.setVisibility(View.VISIBLE);
                        tvVerifyCode.setVisibility(View.VISIBLE);
                    }
                    else {
                        etDistributorCode.setVisibility(View.GONE);
                        tvVerifyCode.setVisibility(View.GONE);
                    }

                } else
                    distributorAvailable = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Position i indexes mechanicDistrictModelList directly, and its DISTRICT value is used as
        // the district id for the state request. Position 0 clears the id and removes the state
        // spinner's adapter.
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    if (mechanicDistrictModelList.size() > 0) {
                        districtId = mechanicDistrictModelList.get(i).getDISTRICT();
                        getStates(districtId);
                    }

                } else {
                    districtId = "";
                    spState.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Because index 0 of mechanicStateModelList is the placeholder, position i gives the
        // matching state. Choosing a state enables the pincode autocomplete and requests pincodes
        // for districtId and stateName.
        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    if (mechanicStateModelList.size() > 0) {
                        stateId = mechanicStateModelList.get(i).getSTATE_ID();
                        stateName = mechanicStateModelList.get(i).getSTATE();
                        tvAutoPincode.setEnabled(true);
                        getPincodeList();
                    }

                } else {
                    stateId = "";
                    stateName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tvSugDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter is rebuilt on every change from the current mechanicPincodeModelList,
        // because a PINCODE response swaps in a new list object that an older adapter would not
        // see. A threshold of 1 shows suggestions after the first character.
        tvAutoPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AutoSearchPincodeAdapter adapter  = new AutoSearchPincodeAdapter(SignUp.this, R.layout.district_suggestion_text_item_list, mechanicPincodeModelList);
                tvAutoPincode.setThreshold(1);
                tvAutoPincode.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Picking a suggestion is the only way the submitted pincode gets set.
        tvAutoPincode.setOnItemClickListener(pincodeSuggestionClickListener);

    }
    /**
     * Every view registered here is handled in the single onClick switch below, keyed by view id.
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
        tvVerifyCode.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which is reported by an error on
     * its field (with focus) or by a toast. Reordering the checks changes which message the user
     * sees first.
     */
    public boolean validateData() {
        Date now = Calendar.getInstance().getTime();
        System.out.println("Current time => " + now);

        // Today is formatted with the same dd-MM-yyyy pattern that openBirthdayPicker writes, so a
        // plain string comparison can spot a birth date equal to today.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(now);
        Log.e("calendra-----",etDob.getText().toString()+formattedDate);

        if (TextUtils.isEmpty(etMechanicName.getText().toString())) {
            etMechanicName.setError(getResources().getString(R.string.enter_mechanic_name));
            etMechanicName.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etDob.getText())) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.enter_dob));
            return false;
        }
        // Only a birth date equal to today is rejected here. Future dates cannot be picked because
        // the picker's maximum is today.
        if (!TextUtils.isEmpty(etDob.getText()) && etDob.getText().toString().equalsIgnoreCase(formattedDate) ) {
            Log.e("calendra-----",etDob.getText().toString()+formattedDate);

            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.enter_correct_dob));
            return false;
        }


        if (TextUtils.isEmpty(etMobile1.getText())) {
            etMobile1.setError(getResources().getString(R.string.enter_mobile));
            etMobile1.requestFocus();
            return false;
        }
        // Only length is checked: the number must be exactly 10 characters, so 9 or 11 fail.
        if (!TextUtils.isEmpty(etMobile1.getText()) && etMobile1.getText().length() != 10) {
            etMobile1.setError(getResources().getString(R.string.incorrect_mobile_no));
            etMobile1.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etMobile2.getText())) {
            etMobile2.setError(getResources().getString(R.string.enter_emergency_no));
            etMobile2.requestFocus();
            return false;
        }
        if (!TextUtils.isEmpty(etMobile2.getText()) && etMobile2.getText().length() != 10) {
            etMobile2.setError(getResources().getString(R.string.incorrect_emer_no));
            etMobile2.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etShopName.getText())) {
            etShopName.setError(getResources().getString(R.string.enter_shop_garage));
            etShopName.requestFocus();
            return false;
        }
        // vehicleType is still null if the vehicle spinner never reported a selection, and
        // TextUtils.isEmpty treats that as missing.
        if (TextUtils.isEmpty(vehicleType)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.select_vehicle_type));
            return false;
        }
        if (TextUtils.isEmpty(etAddres.getText())) {
            etAddres.setError(getResources().getString(R.string.enter_address));
            etAddres.requestFocus();
            return false;
        }

        // districtId, stateId and pincode are filled only through the district, state and pincode
        // selection chain, so each check fails until that step has been done.
        if (TextUtils.isEmpty(districtId)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.select_district));
            return false;
        }
        if (TextUtils.isEmpty(stateId)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.select_state));
            return false;
        }
        if (TextUtils.isEmpty(pincode)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.enter_pincode));
            return false;
        }
        // Fewer than 6 characters is rejected. Longer values are not checked here.
        if(!TextUtils.isEmpty(pincode) && pincode.length()<6){
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.enter_correct_pincode));
            return false;
        }
        // The geo location text comes from the AddGeoLocation result or from getAddress at
        // start-up.
        if (TextUtils.isEmpty(etGeoLocation.getText())) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.enter_geo_loc));
            return false;
        }

        // These names are set only after a successful upload response or an offline crop, not just
        // by tapping the image slot.
        if (TextUtils.isEmpty(photographImageUrl)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.mechanic_photo));
            return false;
        }
        if (TextUtils.isEmpty(storeImageUrl)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.garage_photo));
            return false;
        }

        if (TextUtils.isEmpty(govtID)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.govt_id_type));
            return false;
        }
        // Once an ID type is chosen, its image must also be present.
        if(!TextUtils.isEmpty(govtID)  && TextUtils.isEmpty(govtIDImageUrl)){
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.govt_id_proof_val));
            return false;
        }
        if (TextUtils.isEmpty(marialStatus)) {
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.select_marital_status));
            return false;
        }
        // Empty means the distributor spinner is still on its placeholder.
        if (distributorAvailable.equalsIgnoreCase("")) {
            UtilityMethods.showToast(SignUp.this, "select distributor code status");
            return false;
        }
        // disCodeStatus is set only by the VERIFY_DISTRIIBUTOR response. An empty value, or a code
        // edited since it was verified, means the code was never verified, and "0" means the
        // server rejected it. Any other value lets submission go ahead.
        if (distributorAvailable.equalsIgnoreCase("Yes")) {
            if(disCodeStatus.equalsIgnoreCase("") || !verifiedCode.equals(etDistributorCode.getText().toString())){
                etDistributorCode.requestFocus();
                UtilityMethods.showToast(SignUp.this, "Please verify your code");
                return false;
            }
            else if(disCodeStatus.equalsIgnoreCase("0")){
                etDistributorCode.requestFocus();
                UtilityMethods.showToast(SignUp.this, "Enter valid code");
                return false;
            }
        }
        // The last guard: the terms box must be checked.
        if(!isCheckedBox){
            UtilityMethods.showToast(SignUp.this, getResources().getString(R.string.please_check));
            return false;
        }
        return true;
    }

    /**
     * Opens a date picker that starts at today and writes the chosen date into etDob as
     * dd-MM-yyyy. For example, month index 8 and day 7 become "07-09-" followed by the year.
     */
    public void openBirthdayPicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                        String date;
                        monthOfYear = monthOfYear+1;  //january counts as "0"
                        // The four branches zero-pad whichever of day and month is below 10, so
                        // the text always has two-digit day and month and matches the format
                        // validateData compares against.
                        if(monthOfYear < 10 && dayOfMonth < 10){
                            String month = "0"+String.valueOf(monthOfYear);
                            String day = "0"+String.valueOf(dayOfMonth);
                            date = day+"-"+month+"-"+year;

                        }else if(monthOfYear <10){
                            String month = "0"+String.valueOf(monthOfYear);
                            String day = String.valueOf(dayOfMonth);
                            date = day+"-"+month+"-"+year;

                        }else if(dayOfMonth < 10){
                            String month = String.valueOf(monthOfYear);
                            String day = "0"+String.valueOf(dayOfMonth);
                            date = day+"-"+month+"-"+year;

                        }else {
                            date = dayOfMonth + "-" + monthOfYear + "-" + year;


                        }
                        etDob.setText(date);
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)

        );

        Calendar today = Calendar.getInstance();
        today.get(Calendar.YEAR);
        today.get(Calendar.MONTH);
        today.get(Calendar.DAY_OF_MONTH);


        Calendar maxCal = Calendar.getInstance();
        maxCal.set(2018,8,1);


        today.add(Calendar.DAY_OF_MONTH, 0);
        today.add(Calendar.MONTH, 0);
        // today still holds the current time, so it is the latest date that can be picked and
        // no future birth date is possible.
        dpd.setMaxDate(today);
        // The dialog is shown as a fragment under the tag "Datepickerdialog".
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Each reply is routed by its ResponseTypes tag, and o is cast to the model type that request
     * returns. Every case matches a request sent from this activity.
     */
    @Override
    public void apiSuccess(Object o, ResponseTypes responseType) {
        switch (responseType) {
            case ADD_MECHANIC:
                ResponseModel responseModel = (ResponseModel) o;
                // On a successful sign-up, the user is told approval will follow by SMS and the
                // screen is closed through onBackPressed.
                UtilityMethods.showToast(SignUp.this,"Your request for account creation has been submitted successfully. You will receive an SMS after approval.");
                onBackPressed();
                break;
            // Each upload case stores the returned image name for submission, then uses Picasso to
            // load the server copy of that name into the slot's preview.
            case UPLOAD_PHOTOGRAPH:
                UploadImageModel uploadImageModel = (UploadImageModel) o;
                photographImageUrl = uploadImageModel.getImageUrl();
                UtilityMethods.showToast(SignUp.this, "Uploaded Successfully");
                Picasso.get().load("https://loyalty.example/uploads/image/" + photographImageUrl).into(ivPhotograph);

                break;
            case UPLOAD_STORE_FRONT:
                UploadImageModel uploadStoreFrontImageModel = (UploadImageModel) o;
                storeImageUrl = uploadStoreFrontImageModel.getImageUrl();
                UtilityMethods.showToast(SignUp.this, "Uploaded Successfully");
                Picasso.get().load("https://loyalty.example/uploads/image/" + storeImageUrl).into(ivGarage);
                break;
            case UPLOAD_GOVT_ID_PROOF:
                UploadImageModel uploadGovtIDImageModel = (UploadImageModel) o;
                govtIDImageUrl = uploadGovtIDImageModel.getImageUrl();
                UtilityMethods.showToast(SignUp.this, "Uploaded Successfully");
               Picasso.get().load("https://loyalty.example/uploads/image/" + govtIDImageUrl).into(ivGovtPhoto);
               break;
            // The list is rebuilt as the placeholder plus the server's states. If the reply is
            // null or empty, the list stays cleared and the spinner's adapter is not replaced.
            case STATE_LIST:
                mechanicStateModelList.clear();
                MechanicStateModel model = new MechanicStateModel();
                model.setSTATE("Select State");
                model.setSTATE_ID("");
                List<MechanicStateModel> stateList = (List<MechanicStateModel>) o;
                if (stateList != null && stateList.size() > 0) {
                    mechanicStateModelList.add(model);
                    mechanicStateModelList.addAll(stateList);
                    setStateAdapter();
                }
                break;
            // Districts are appended to mechanicDistrictModelList, and a new suggestion adapter
            // over that list is attached to the district autocomplete with a threshold of 1.
            case DISTRICT:
                mechanicStateModelList.clear();

                List<DistrictModel> districtList = (List<DistrictModel>) o;
                if (districtList != null && districtList.size() > 0) {
                    mechanicDistrictModelList.addAll(districtList);
                    adapter  = new DistrictSuggestionAdapter(SignUp.this, R.layout.district_suggestion_text_item_list, mechanicDistrictModelList);
                    tvSugDistrict.setThreshold(1);
                    System.out.println("District list=========>>>>>>"+(districtList.get(0).getDISTRICT()));
                    tvSugDistrict.setAdapter(adapter);

                }
                break;
            // The reply's status becomes disCodeStatus, which validateData reads ("0" means
            // rejected), and its success message is shown as a toast.
            case VERIFY_DISTRIIBUTOR:
                responseModel = (ResponseModel) o;
                disCodeStatus = responseModel.status;
                UtilityMethods.showToast(SignUp.this, responseModel.success);
                break;

            // The terms list is used only when the info dialog is opened. If it has not arrived
            // yet, the dialog shows its no-data text.
            case TERMS_COND:
                termsNConditionList = (List<TermsNConditionModel>) o;
                break;
            // Replacing the list takes effect on the next pincode text change, when the
            // autocomplete adapter is rebuilt.
            case PINCODE:
                mechanicPincodeModelList = (List<DistrictModel>) o;
                break;
            default:
                break;
        }
    }

    /**
     * Builds a spinner adapter over the current district list and attaches it to spDistrict.
     */
    public void setDistrictAdapter() {
        districtListSpinnerAdapter = new DistrictListSpinnerAdapter(SignUp.this, mechanicDistrictModelList);
        spDistrict.setAdapter(districtListSpinnerAdapter);
    }

    /**
     * Called from the STATE_LIST case after the placeholder and states are in the list.
     */
    public void setStateAdapter() {
        stateListSpinnerAdapter = new StateListSpinnerAdapter(SignUp.this, mechanicStateModelList);
        spState.setAdapter(stateListSpinnerAdapter);
    }


    /**
     * Offline, no request is sent and only a toast appears, so the user can tap submit again
     * later. The result returns through apiSuccess with ADD_MECHANIC.
     */
    public void addMechanic(AddMechanicModel addMechanicModel) {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(SignUp.this, ResponseTypes.ADD_MECHANIC, addMechanicModel, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }

    public void getDistrict() {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(SignUp.this, ResponseTypes.DISTRICT, null, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }
    /**
     * The request carries districtId and stateName as its two parameters, both set by the
     * selections just made.
     */
    public void getPincodeList() {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(SignUp.this, ResponseTypes.PINCODE, districtId, stateName, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }

    /**
     * verifiedCode is captured before the request, so editing the field afterwards makes
     * validateData ask for verification again, even if the reply said the code was valid.
     */
    public void verifyDistributorCode() {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            verifiedCode = etDistributorCode.getText().toString();
            DispatchPostResponse.disptatchRequest(SignUp.this, ResponseTypes.VERIFY_DISTRIIBUTOR, etDistributorCode.getText().toString(), null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }

    /**
     * Plain error messages from the dispatchers are shown as a toast.
     */
    @Override
    public void error(String s) {
        UtilityMethods.showToast(SignUp.this, s);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCalender:
                openBirthdayPicker();
                break;

            // The plus icon opens the retailer's entry rows. If that slot has already been saved,
            // it refills the fields from the stored model, and the size check guards the get call.
            case R.id.ivRetailerPlus1:
                if (isAddRetailer1 && addRetailerModelList.size() > 0) {
                    etRetailerName1.setText(addRetailerModelList.get(0).getRETAILER_NAME());
                    etRetailerAddress1.setText(addRetailerModelList.get(0).getRETAILER_ADDRESS());
                    etRetailer1Phone.setText(addRetailerModelList.get(0).getRETAILER_NUMBER());

                }

                llRetailer1.setVisibility(View.VISIBLE);
                ivRetailerMinus1.setVisibility(View.VISIBLE);
                ivRetailerPlus1.setVisibility(View.GONE);
                break;

            // The minus icon only hides the rows. The saved retailer stays in the list and is
            // still submitted.
            case R.id.ivRetailerMinus1:
                llRetailer1.setVisibility(View.GONE);
                ivRetailerPlus1.setVisibility(View.VISIBLE);
                ivRetailerMinus1.setVisibility(View.GONE);
                break;

            case R.id.ivRetailerPlus2:
                if (isAddRetailer2 && addRetailerModelList.size() > 1) {
                    etRetailerName2.setText(addRetailerModelList.get(1).getRETAILER_NAME());
                    etRetailerAddress2.setText(addRetailerModelList.get(1).getRETAILER_ADDRESS());
                    etRetailerPhone2.setText(addRetailerModelList.get(1).getRETAILER_NUMBER());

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
                if (isAddRetailer3 && addRetailerModelList.size() > 2) {
                    etRetailerName3.setText(addRetailerModelList.get(2).getRETAILER_NAME());
                    etRetailerAddress3.setText(addRetailerModelList.get(2).getRETAILER_ADDRESS());
                    etRetailerPhone3.setText(addRetailerModelList.get(2).getRETAILER_NUMBER());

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

            // Each image slot sets its own flag, clears the other two, hides its size alert, and
            // starts image selection. The flags are read when the crop result returns.
            case R.id.ll_photograph:
                isGovtIDImageClicked=false;
                isStoreImageClicked=false;
                isPhotographClicked=true;
                tvImageAlert.setVisibility(View.GONE);
                onSelectImageClick();
                break;

            case R.id.ll_garage:
                isGovtIDImageClicked=false;
                isStoreImageClicked=true;
                isPhotographClicked=false;
                tvGarageAlert.setVisibility(View.GONE);
                onSelectImageClick();
                break;

            case R.id.ll_govtPhoto:
                isGovtIDImageClicked=true;
                isStoreImageClicked=false;
                isPhotographClicked=false;
                tvGovtIDAlert2.setVisibility(View.GONE);
                onSelectImageClick();
                break;

            // After validation, retailer 1 goes into slot 0. A re-add first removes the old entry,
            // so [A, B] with a new A' becomes [B] and then [A', B], keeping the order. The
            // retailer 2 block is revealed only here.
            case R.id.tvAddRetailer1:
                if (validateRetailerData1()) {
                    rlRetailer2.setVisibility(View.VISIBLE);
                    if (isAddRetailer1)
                        addRetailerModelList.remove(0);
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName1.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress1.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailer1Phone.getText().toString());
                    addRetailerModelList.add(0, retailerModel);
                    addMechanicModel.setRetailerModels(addRetailerModelList);
                    Toast.makeText(SignUp.this, "Retailer Added Successfully",Toast.LENGTH_LONG).show();
                    llRetailer1.setVisibility(View.GONE);
                    ivRetailerPlus1.setVisibility(View.VISIBLE);
                    ivRetailerMinus1.setVisibility(View.GONE);
                    isAddRetailer1 = true;
                }
                break;

            // add(1, ...) needs slot 0 filled, so retailer 1 has to be saved before retailer 2,
            // otherwise the insert throws IndexOutOfBoundsException. The retailer 3 block is
            // revealed here.
            case R.id.tvAddRetailer2:
                if (validateRetailerData2()) {
                    rlRetailer3.setVisibility(View.VISIBLE);
                    if (isAddRetailer2)
                        addRetailerModelList.remove(1);
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName2.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress2.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailerPhone2.getText().toString());
                    addRetailerModelList.add(1, retailerModel);
                    Toast.makeText(SignUp.this, "Retailer Added Successfully",Toast.LENGTH_LONG).show();
                    llRetailer2.setVisibility(View.GONE);
                    ivRetailerPlus2.setVisibility(View.VISIBLE);
                    ivRetailerMinus2.setVisibility(View.GONE);
                    isAddRetailer2 = true;
                }


                break;
            // Slot 2 likewise needs slots 0 and 1 filled. A re-add replaces index 2 in place.
            case R.id.tvAddRetailer3:
                if (validateRetailerData3()) {
                    if (isAddRetailer3)
                        addRetailerModelList.remove(2);
                    retailerModel = new AddRetailerModel();
                    retailerModel.setRETAILER_NAME(etRetailerName3.getText().toString());
                    retailerModel.setRETAILER_ADDRESS(etRetailerAddress3.getText().toString());
                    retailerModel.setRETAILER_NUMBER(etRetailerPhone3.getText().toString());
                    addRetailerModelList.add(2, retailerModel);
                    Toast.makeText(SignUp.this, "Retailer Added Successfully",Toast.LENGTH_LONG).show();
                    llRetailer3.setVisibility(View.GONE);
                    ivRetailerPlus3.setVisibility(View.VISIBLE);
                    ivRetailerMinus3.setVisibility(View.GONE);
                    isAddRetailer3 = true;
                }

                break;

            // The code must be non-empty before a verification request is sent.
            case R.id.tvVerifyCode:
                if (validateCode()) {
                    verifyDistributorCode();
                }
                break;

            case R.id.ivInfo:
                showTermsNCond();
                break;
            // AddGeoLocation opens only while GPS is enabled, and its result is handled under
            // LOC_UPDATE. Otherwise this case does nothing further.
            case R.id.ivGeoLocation:
                if (UtilityMethods.isGPSEnabled(SignUp.this)) {
                    Intent intent = new Intent(SignUp.this, AddGeoLocation.class);
                    startActivityForResult(intent, LOC_UPDATE);
                }
                break;
        }
    }

    /**
     * When the crop library says camera permission must be asked for explicitly, only the
     * permission request happens. onRequestPermissionsResult handles just the storage-read code,
     * so the user has to tap the slot again after granting the camera.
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

    /**
     * The three request kinds are handled by separate if blocks: the image picker, the crop, and
     * the geo location screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

           // If reading the picked URI needs storage permission, the URI is kept in mCropImageUri
           // and the crop starts from onRequestPermissionsResult once access is granted.
           if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                startCropImageActivity(imageUri);
            }
        }
        // The crop result is routed by whichever slot flag is set. Only crops for which
        // ApplicationConstants.getFileSize returns a value below 3 go on, and larger ones just
        // show that slot's alert.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Log.e("Ttt",""+resultUri.getPath());
                if (resultUri != null) {
                    if (isPhotographClicked) {
                        if (ApplicationConstants.getFileSize(resultUri.toString())< 3){
                            tvImageAlert.setVisibility(View.GONE);
                            try {
                                File actualImage = new File(resultUri.getPath());
                                File compressedImageFile;
                                // The compressed copy is what gets uploaded, tagged "Photograph".
                                // Offline, the preview shows the crop and the uncompressed file's
                                // name is stored instead of a server name.
                                compressedImageFile = new Compressor(this).compressToFile(actualImage);
                                Log.e("Tess",""+compressedImageFile.getPath());

                                if (UtilityMethods.isNetworkAvailable(SignUp.this))
                                    uploadPhotograph("", "Photograph", compressedImageFile);
                                else {
                                    ivPhotograph.setImageURI(resultUri);
                                    photographImageUrl = actualImage.getName();
                                    addMechanicModel.setPHOTO(actualImage.getName());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                UtilityMethods.showToast(SignUp.this, "Image could not be processed");
                            } }
                        else {
                            tvImageAlert.setVisibility(View.VISIBLE);
                        }
                    }

                    if (isStoreImageClicked) {
                        if (ApplicationConstants.getFileSize(resultUri.toString())< 3){
                            Log.e("Tesing",""+ApplicationConstants.getFileSize(resultUri.toString()));
                            tvGarageAlert.setVisibility(View.GONE);
                            try {
                                File actualImage = new File(resultUri.getPath());
                                File compressedImageFile;
                                // Store-front uploads use the type "StoreFront". Offline, the
                                // compressed file's name is stored.
                                compressedImageFile = new Compressor(this).compressToFile(actualImage);
                                if (UtilityMethods.isNetworkAvailable(SignUp.this))
                                    uploadStoreFront("", "StoreFront", compressedImageFile);
                                else {
                                    ivGarage.setImageURI(resultUri);
                                    storeImageUrl = compressedImageFile.getName();
                                    addMechanicModel.setGARAGE_PHOTO(compressedImageFile.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                UtilityMethods.showToast(SignUp.this, "Image could not be processed");
                            } }
                            else {
                            tvGarageAlert.setVisibility(View.VISIBLE);
                        }
                    }

                    if (isGovtIDImageClicked) {
                        if (ApplicationConstants.getFileSize(resultUri.toString())< 3) {
                            Log.e("Tesing",""+ApplicationConstants.getFileSize(resultUri.toString()));
                            tvGovtIDAlert2.setVisibility(View.GONE);
                            try {
                                File actualImage = new File(resultUri.getPath());
                                File compressedImageFile;
                                // ID-proof uploads use the type "GovtProof". Offline, the
                                // compressed file's name is stored.
                                compressedImageFile = new Compressor(this).compressToFile(actualImage);
                                if (UtilityMethods.isNetworkAvailable(SignUp.this))
                                    uploadGovtIDCard("", "GovtProof", compressedImageFile);
                                else {
                                    ivGovtPhoto.setImageURI(resultUri);
                                    govtIDImageUrl = compressedImageFile.getName();
                                    addMechanicModel.setID_PROOF_IMAGE(compressedImageFile.getName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                UtilityMethods.showToast(SignUp.this, "Image could not be processed");
                            } }
                            else {
                            tvGovtIDAlert2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                UtilityMethods.showToast(SignUp.this, error.getMessage());
            }
        }

        // If the geo screen returns no intent or no "location" extra, the exception is caught and
        // the field is left as it was. An empty location string also leaves it unchanged.
        if (requestCode == LOC_UPDATE) {
            try {
                String geoLoc = data.getStringExtra("location");

                if (!geoLoc.equalsIgnoreCase("")) {
                    etGeoLocation.setText(geoLoc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Crops are fixed to a 1:1 aspect ratio, so every uploaded image is square. The crop result
     * returns to onActivityResult.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setFixAspectRatio(true)
                .setAspectRatio(1,1)
                .start(this);

    }


    /**
     * The upload methods differ only in the type label and ResponseTypes tag, and the tag decides
     * which apiSuccess case stores the returned name. The uri parameter is not read.
     */
    public void uploadStoreFront(String uri, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(SignUp.this, ResponseTypes.UPLOAD_STORE_FRONT, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }

    }

    public void uploadPhotograph(String uri, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(SignUp.this, ResponseTypes.UPLOAD_PHOTOGRAPH, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }

    }

    public void uploadGovtIDCard(String uri, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UploadImageModel uploadImageModel = new UploadImageModel();
            uploadImageModel.setType(type);
            uploadImageModel.setFile(file);
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(SignUp.this, ResponseTypes.UPLOAD_GOVT_ID_PROOF, uploadImageModel, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }

    /**
     * Called with the chosen district. The reply fills the state spinner through the STATE_LIST
     * case.
     */
    public void getStates(String districtId) {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            UtilityMethods.showProgressDialog(SignUp.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(SignUp.this, ResponseTypes.STATE_LIST, districtId, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }

    /**
     * Server-side errors are shown as a toast, and the form's state is left as it was.
     */
    @Override
    public void apiError(ErrorDto errorDto) {
        UtilityMethods.showToast(SignUp.this, errorDto.getError());

    }

    /**
     * The retailer validators check name, address and phone in order. Only the phone-length
     * failure (anything other than 10 characters) uses a toast instead of a field error.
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
        }
        if (!TextUtils.isEmpty(etRetailer1Phone.getText()) && etRetailer1Phone.getText().length() != 10) {
            UtilityMethods.showToast(SignUp.this, "Incorrect Mobile No.");
            etRetailer1Phone.requestFocus();
            return false;
        }

        return true;
    }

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
        }
        if (!TextUtils.isEmpty(etRetailerPhone2.getText()) && etRetailerPhone2.getText().length() != 10) {
            UtilityMethods.showToast(SignUp.this, "Incorrect Mobile No.");
            etRetailerPhone2.requestFocus();
            return false;
        }
        return true;
    }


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
        }
        if (!TextUtils.isEmpty(etRetailerPhone3.getText()) && etRetailerPhone3.getText().length() != 10) {
            UtilityMethods.showToast(SignUp.this, "Incorrect Mobile No.");
            etRetailerPhone3.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Only checks that the code is non-empty. Whether it is valid is decided by the server reply.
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
     * Shows the terms fetched at start-up in a dialog that cannot be cancelled, so only the close
     * button dismisses it. rvTermsNCon is pointed at the dialog's list, or that list is hidden in
     * favour of the no-data text when no terms have arrived.
     */
    public void showTermsNCond() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        alert.setCancelable(false);
        View converView = inflater.inflate(R.layout.custom_terms_con_popup, null);
        AlertDialog termsDialog = alert.create();
        termsDialog.setView(converView);
        TextView btnClose = converView.findViewById(R.id.btnClose);
        rvTermsNCon = converView.findViewById(R.id.rVTerms);
        TextView tvNoData = converView.findViewById(R.id.tvNoData);

        if (termsNConditionList.size() > 0) {
            setTermsConAdapter(converView);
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
     * Attaches a TermsNConditionAdapter over the current terms list with a vertical
     * LinearLayoutManager.
     */
    private void setTermsConAdapter(View view) {
        rvTermsNCon = view.findViewById(R.id.rVTerms);
        TermsNConditionAdapter adapter = new TermsNConditionAdapter(SignUp.this, termsNConditionList);
        rvTermsNCon.setAdapter(adapter);
        rvTermsNCon.setLayoutManager(new LinearLayoutManager(SignUp.this));
    }
    /**
     * Fills rVLang, which showLangAdapter has already pointed at the dialog's list. The view
     * argument is not used. Passing this as the listener sends item clicks to onItemClick.
     */
    private void setLanguageAdapter(View view) {
        LanguageAdapter adapter = new LanguageAdapter(SignUp.this, UtilityMethods.getLanguage(SignUp.this), this);
        rVLang.setAdapter(adapter);
        rVLang.setLayoutManager(new LinearLayoutManager(SignUp.this));
    }



    /**
     * Fetched without a progress dialog, through the dispatcher's disptatchRequestAppUpdate entry.
     */
    public void getTermsNConditionList() {
        if (UtilityMethods.isNetworkAvailable(SignUp.this)) {
            DispatchGetResponse.disptatchRequestAppUpdate(SignUp.this, ResponseTypes.TERMS_COND, null, null, this);
        } else {
            UtilityMethods.showToast(SignUp.this, "No Internet Connection");
        }
    }

    public void setDistrictModels(List<DistrictModel> districtModels)
    {
        SignUp.districtModels= districtModels;
    }
    /**
     * Does what a district suggestion click does: it stores the list in the static field, sets
     * districtId, requests the matching states, and shows the district in the autocomplete.
     */
    public void onDistrictSelected(List<DistrictModel> mechanicDistrictModelList,DistrictModel model)
    {
        SignUp.districtModels= mechanicDistrictModelList;
        districtId =model.getDISTRICT();
        getStates(districtId);
        tvSugDistrict.setText(model.getDISTRICT());
    }


    /**
     * Returns silently when neither fine nor coarse location permission is granted. A null last
     * known location also leaves the field untouched.
     */
    private void getLocation() {
        final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
        locationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    getAddress(location.getLatitude(), location.getLongitude());
                }
            }
        });

        locationTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("Exception-------", "addOnFailureListener: " + e.getMessage());
            }
        });
    }

    /**
     * getFromLocation runs synchronously on the calling thread and asks for one result. Only its
     * first address line is used, and trim drops the appended newline before it is shown. The
     * return value keeps the newline, or is empty when nothing was found or an IOException was
     * logged.
     */
    private String getAddress(double lat, double lng) {
        StringBuilder stringBuilder = new StringBuilder();
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses.size() > 0) {
                stringBuilder.append(addresses.get(0).getAddressLine(0));
                stringBuilder.append("\n");
                etGeoLocation.setText(stringBuilder.toString().trim());
            }

        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return stringBuilder.toString();
    }

    /**
     * Values come from the static districtModels at the clicked position. The item read from the
     * parent is not used.
     */
    private AdapterView.OnItemClickListener districtSuggestionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DistrictModel item = (DistrictModel) parent.getItemAtPosition(position);
            DistrictModel model = districtModels.get(position);

            districtId = model.getDISTRICT();
            getStates(districtId);
            tvSugDistrict.setText(model.getDISTRICT());
        }
    };
    /**
     * Sets the submitted pincode from the chosen suggestion and shows it in the field.
     */
    private AdapterView.OnItemClickListener pincodeSuggestionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DistrictModel model = (DistrictModel) parent.getItemAtPosition(position);

            pincode = model.getPINCODE();
            tvAutoPincode.setText(model.getPINCODE());
        }
    };


    /**
     * Stores the chosen display name and its position, then maps the name to a language code.
     * English is compared literally and the others against string resources of the current locale.
     * A name matching none leaves the stored code unchanged before setLanguage applies a locale.
     */
    public void setLangValuse(String st,int pos){
        Log.i("userSelectedLanguage",st);
        Prefrences.getInstance().storeLanguageValue(SignUp.this,st);
        Prefrences.getInstance().storeLanguageValuePosition(SignUp.this,pos);
        if (st.equalsIgnoreCase(getResources().getString(R.string.hindi))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "hi");
        } else if (st.equalsIgnoreCase("English")) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "en");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.bangali))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "bn");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.malayalam))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "ml");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.tamil))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "ta");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.kannad))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "kn");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.telgu))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "te");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.oriya))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "or");
        } else if (st.equalsIgnoreCase(getResources().getString(R.string.gujarati))) {
            Prefrences.getInstance().storeLanguage(SignUp.this, "gu");
        }
        setLanguage();
    }
    /**
     * Writes localized text into labels and, through setText, into the input fields themselves, so
     * those prompts become field values rather than hints.
     */
    public void setValue(){
        tvMechanicName.setText(getResources().getString(R.string.mechanic_name));
        ckTermsNCon.setText(getResources().getString(R.string.terms_and_conditions));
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
        tvAddress1.setText(getResources().getString(R.string.address));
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

    }

    /**
     * Builds each fixed-choice spinner from its string array, or the language list from
     * UtilityMethods. The first entry of each acts as the placeholder that the listeners treat as
     * no choice.
     */
    public void setSpinnerValue() {
        String[] arrayVehicleType = getResources().getStringArray(R.array.vehicle_type);
        ArrayAdapter vehicleTypeAdapter = new ArrayAdapter(SignUp.this, R.layout.custom_spinner_textview, arrayVehicleType);
        vehicleTypeAdapter.setNotifyOnChange(true);
        spTypeOfVehicle.setAdapter(vehicleTypeAdapter);

        String[] arrayGovtID = getResources().getStringArray(R.array.govt_id_proof);
        ArrayAdapter govtIDAdapter = new ArrayAdapter(SignUp.this, R.layout.custom_spinner_textview, arrayGovtID);
        spGovtIDProof.setAdapter(govtIDAdapter);

        String[] arrayMartialStatusData = getResources().getStringArray(R.array.marital_status);
        ArrayAdapter maritalStatusAdapter = new ArrayAdapter(SignUp.this, R.layout.custom_spinner_textview, arrayMartialStatusData);
        spMartailStatus.setAdapter(maritalStatusAdapter);

        ArrayAdapter languageAdapter = new ArrayAdapter(SignUp.this, R.layout.custom_spinner_textview, UtilityMethods.getLanguageList(this));
        spLanguagePreference.setAdapter(languageAdapter);

        String[] arrayDistributyData = getResources().getStringArray(R.array.distributor_available);
        ArrayAdapter distributorAdapter = new ArrayAdapter(SignUp.this, R.layout.custom_spinner_textview, arrayDistributyData);
        spDistributor.setAdapter(distributorAdapter);

        String[] arrayChildrenData = getResources().getStringArray(R.array.children);
        ArrayAdapter childrenAdapter = new ArrayAdapter(SignUp.this, R.layout.custom_spinner_textview, arrayChildrenData);
        spChildren.setAdapter(childrenAdapter);
    }

    /**
     * If the default locale's display language is in the app's list, the stored language is used
     * when set, otherwise that display name. If it is not in the list, the stored language is used
     * when set, otherwise the locale's language code. For example, a device showing "English" with
     * no stored choice calls setNewLocale with "English".
     */
    public void setLanguage(){
        for(String st:UtilityMethods.getLanguage(this)){
            if(st.equalsIgnoreCase(Locale.getDefault().getDisplayLanguage())){
                deviceLanguage = Locale.getDefault().getDisplayLanguage();
                break;
            }
        }
        if(!deviceLanguage.equalsIgnoreCase("")) {
            if (Prefrences.getInstance().getLanguage(this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(this, deviceLanguage);
        }
            else {
                 LocaleManager.setNewLocale(this, Prefrences.getInstance().getLanguage(this));
            }
        } else {

            if(Prefrences.getInstance().getLanguage(this).equalsIgnoreCase("")){
                LocaleManager.setNewLocale(this, Locale.getDefault().getLanguage());
            }
            else {
                LocaleManager.setNewLocale(this, Prefrences.getInstance().getLanguage(this));
            }
        }
    }

    /**
     * The language dialog cannot be cancelled. Close only dismisses it, while Update finishes this
     * activity and starts it again with the same intent, so the views are rebuilt under the locale
     * set by setLanguage.
     */
    public void showLangAdapter() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        alert.setCancelable(false);
        View converView = inflater.inflate(R.layout.custom_lang_popup, null);
        AlertDialog languageDialog = alert.create();
        languageDialog.setView(converView);
        TextView btnClose = converView.findViewById(R.id.btnClose);
        TextView btnUpdate = converView.findViewById(R.id.btnUpdate);
        rVLang = converView.findViewById(R.id.rVLang);


        setLanguageAdapter(converView);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               languageDialog.dismiss();
            }
        });

        languageDialog.show();
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(getIntent());
                languageDialog.dismiss();
            }
        });
        languageDialog.show();

    }

    /**
     * The language argument is not read. setLanguage works only from the default locale and the
     * stored Prefrences value.
     */
    @Override
    public void onItemClick(String language) {
        setLanguage();
    }
}

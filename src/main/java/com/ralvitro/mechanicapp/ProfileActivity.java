/*
 * Shows a mechanic's profile, loyalty points and payout details, and lets the user change the
 * profile photo, the Ptm number and bank details, and the app language. onCreate binds views,
 * posts a popup-status update and requests the profile, and onResume asks for bank-details status.
 * Every server call goes through DispatchGetResponse or DispatchPostResponse with a ResponseTypes
 * key, and the reply returns to apiSuccess, which switches on that key to fill views or update
 * state. Editing runs from the Edit tap through KYC and clickCount checks to editButtonStatus;
 * Save then validates and posts, and the BANK_DETAILS reply makes the screen read-only again. The
 * photo flow runs from the picker through a square crop, a size check and compression to an
 * upload.
 */
package com.ralvitro.mechanicapp;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.Constants.ApplicationConstants;
import com.ralvitro.mechanicapp.Interfaces.onItemClickListerner;
import com.ralvitro.mechanicapp.adapters.LanguageAdapter;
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
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProfileModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.UploadImageModel;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Locale;

/**
 * Acts as the callback target for both dispatchers (apiSuccess, apiError, error), for the click
 * listeners set on the Save, Edit, Cancel and language views, and for taps in the language list
 * through onItemClick.
 */
public class ProfileActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs, View.OnClickListener, onItemClickListerner {


    /*
    View id's decalred   and bind
     */
    View line, line1, line2, line3, line6, line7, line8;
    TextView tvVersion;
    ImageView ivBankNo, ivBankNoSave, ivPtmNo, ivIFSC, ivLang;
    @BindView(R.id.llLoyality)
    LinearLayout llLoyality;
    @BindView(R.id.llrel)
    LinearLayout llRoot;
    @BindView(R.id.tvLoyality)
    TextView tvLoyality;
    @BindView(R.id.et_account)
    EditText etBankNo;
    @BindView(R.id.et_ptm)
    EditText etPtm;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvCancel1)
    TextView tvCancel;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvDistributorName)
    TextView tvDistributorName;
    @BindView(R.id.tvDistributorMobile)
    TextView tvDistributorCode;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.ivProfile)
    CircleImageView ivProfile;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    /**
     * Last profile returned by the PROFILE request; it is null until that reply arrives, and the
     * Edit handler reads the KYC status from it.
     */
    ProfileModel profileModel;
    /**
     * Only the offline branch of the crop result writes to this model, recording the cropped
     * file's name as the photo.
     */
    AddMechanicModel addMechanicModel = new AddMechanicModel();
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.editProfile)
    TextView editProfile;
    @BindView(R.id.ivBack)
    ImageButton ivBack;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ivPtmNoSave)
    ImageView ivPtmNoSave;
    @BindView(R.id.ifsc)
    EditText etIFSC;
    @BindView(R.id.ivIFSCSave)
    ImageView ivIFSCSave;
    @BindView(R.id.kyc_status)
    TextView tvKYCStatus;
    @BindView(R.id.point_detail_title)
    TextView tvPointDetailTitle;
    @BindView(R.id.tvRedeemViewDetail)
    TextView tvRedeemViewDetails;
    @BindView(R.id.tvTotalPointViewDetail)
    TextView tvTotalPointViewDetail;
    @BindView(R.id.tvTotalRedeemPoint)
    TextView tvTotalRedeemPoint;
    @BindView(R.id.tvTotalPoint)
    TextView tvTotalPoint;
    @BindView(R.id.btal_txt)
    TextView tvBalancePoint;
    @BindView(R.id.dob_title)
    TextView tvDobTitle;
    @BindView(R.id.tlo_txt)
    TextView tvLoyalityText;
    @BindView(R.id.bank_valid_status)
    EditText etBankStatus;
    @BindView(R.id.etAccountHolder)
    EditText etAccountHolder;
    @BindView(R.id.profile_detail_title)
    TextView tvProfileDetailTitle;
    @BindView(R.id.location_title)
    TextView tvLocationTitle;
    @BindView(R.id.app_name)
    TextView tvAppName;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.llPointDetail)
    LinearLayout llPointDetail;
    @BindView(R.id.tvImageAlert)
    TextView tvImageAlert;
    @BindView(R.id.tvDeatil)
    TextView tvLanguageTitle;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    @BindView(R.id.llAccountHolder)
    LinearLayout llAccountHolder;
    @BindView(R.id.llBankNo)
    LinearLayout llBankNo;
    @BindView(R.id.llBankStatus)
    LinearLayout llBankStatus;
    @BindView(R.id.llPtmNo)
    LinearLayout llPtmNo;
    @BindView(R.id.llIFSC)
    LinearLayout llIFSC;
    @BindView(R.id.llKYC)
    LinearLayout llKYC;

    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;

    /**
     * Found in the language popup each time showLangAdapter inflates it rather than bound by
     * ButterKnife, so it is null until that popup is first shown.
     */
    RecyclerView rVLang;

    /**
     * Holds a picked image while read-storage permission is being requested, so that
     * onRequestPermissionsResult can crop it after the grant.
     */
    Uri mCropImageUri;
    @BindView(R.id.mobile_detail)
    LinearLayout llMobile;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Name of the profile photo, set from the upload reply or, when offline, from the cropped
     * file's name.
     */
    String photographImageUrl;
    /**
     * Set by Cancel to stop getProfile from showing a progress dialog; nothing resets it, so later
     * profile fetches in this instance also run without one.
     */
    boolean isCancelClicked = false;
    /**
     * clickCount is the server's count of bank-detail edits, taken from the PROFILE and
     * BANK_DETAILS replies; the Edit handler blocks editing when it equals 3.
     */
    int clickCount = 0, editButtonClick = 0;
    /**
     * Display name of the device language once setLanguage finds it in the language list; the
     * field keeps that value for later calls.
     */
    String deviceLanguage = "";
    String comeFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must come before any bound view is used, including by the calls that follow.
        ButterKnife.bind(this);
        updatePopupStatus();
        try {
            // The version code is read from this app's own package info, and a failed lookup is
            // caught and only printed.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            int versionCode = pInfo.versionCode;

            tvVersion.setText(String.valueOf(versionCode));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The session token stored in Prefrences is sent as the header token, and the reply fills
        // the screen in the PROFILE branch of apiSuccess.
        getProfile(Prefrences.getInstance().getToken(ProfileActivity.this));

        comeFrom = getIntent().getStringExtra("comeFrom");


        tvSave.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivLang.setOnClickListener(this);
        // Shows the stored language label until the user picks another one.
        tvLanguage.setText(Prefrences.getInstance().getLanguageValue(this));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any earlier oversize warning is hidden before a new pick starts.
                tvImageAlert.setVisibility(View.GONE);
                onSelectImageClick();
            }
        });
        llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The two view-detail links open the redemption and transaction history screens with a
        // fade transition.
        tvRedeemViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, RedemptionHistoryActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        tvTotalPointViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, TranscationHistoryActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so this request
        // follows the two sent there.
        getBankDetailsStatus();
    }

    /**
     * Fetches the profile with the given token. When offline it only shows a no-internet toast,
     * and the views keep whatever they last held.
     */
    public void getProfile(String headerToken) {
        if (UtilityMethods.isNetworkAvailable(this)) {

            // No dialog is shown while isCancelClicked is set, so a Cancel tap reloads the fields
            // quietly.
            if (!isCancelClicked)
                UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(ProfileActivity.this, ResponseTypes.PROFILE, headerToken, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    public void updatePopupStatus() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            // The body is the plain integer 1; the reply reaches the UPDATE_POPUP_STATUS branch of
            // apiSuccess, which takes no action.
            DispatchPostResponse.disptatchRequest(ProfileActivity.this, ResponseTypes.UPDATE_POPUP_STATUS, 1, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }


    /**
     * Posts bank details built by the Save handler; the BANK_DETAILS branch of apiSuccess handles
     * the reply.
     */
    public void postBankDetails(ProfileModel bankDetails) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ProfileActivity.this, ResponseTypes.BANK_DETAILS, bankDetails, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Each branch casts object to the model its request type returns, so the type passed when a
     * request is sent must match the cast here.
     */
    @Override
    public void apiSuccess(Object object, ResponseTypes responseCode) {
        switch (responseCode) {
            case PROFILE:
                profileModel = (ProfileModel) object;
                // The edit count comes from the server on every profile load, so the limit check
                // in the Edit handler always uses the server's figure.
                clickCount = profileModel.getEditClickCount();
                tvName.setText(profileModel.getMECHANIC_NAME());
                tvMobile.setText(profileModel.getMOBILE_NO1());
                tvKYCStatus.setText(profileModel.getKYC_STATUS());
                // A null value from the server leaves the current text in place instead of
                // clearing it.
                if (profileModel.getBankValStatus() != null) {
                    etBankStatus.setText(profileModel.getBankValStatus());
                }
                if (profileModel.getPaytmNumber() != null) {
                    etPtm.setText(profileModel.getPaytmNumber());
                }
                if (profileModel.getAccountNumber() != null) {
                    etBankNo.setText(profileModel.getAccountNumber());
                }
                if (profileModel.getIFSCCode() != null) {
                    etIFSC.setText(profileModel.getIFSCCode());
                }
                if (profileModel.getAccountHolderName() != null) {
                    etAccountHolder.setText(profileModel.getAccountHolderName());
                }
                // The email view is hidden for a null or empty email; its text is still set
                // further down.
                if (TextUtils.isEmpty(profileModel.getEMAIL_ADDRESS())) {
                    tvEmail.setVisibility(View.GONE);
                } else {
                    tvEmail.setVisibility(View.VISIBLE);
                }

                // The loyalty card row is shown only for KYC status Approved in any letter case;
                // an empty status leaves the row's visibility as it was.
                if (!TextUtils.isEmpty(profileModel.getKYC_STATUS())) {
                    if (profileModel.getKYC_STATUS().equalsIgnoreCase("Approved")) {
                        llLoyality.setVisibility(View.VISIBLE);
                        tvLoyality.setText(profileModel.getLOYALTY_CARD_NO());
                    } else {
                        llLoyality.setVisibility(View.GONE);
                    }
                }


                // Point totals are shown as text, and null or empty values display "0". For
                // example, an empty balance shows "0", while "120" is shown as is.
                if (TextUtils.isEmpty(profileModel.getBalancePoints())) {
                    tvBalancePoint.setText("0");
                } else {
                    tvBalancePoint.setText(profileModel.getBalancePoints());
                }
                if (TextUtils.isEmpty(profileModel.getRedeemedPoints())) {
                    tvTotalRedeemPoint.setText("0");
                } else {
                    tvTotalRedeemPoint.setText(profileModel.getRedeemedPoints());
                }
                if (TextUtils.isEmpty(profileModel.getTotalPoints())) {
                    tvTotalPoint.setText("0");
                } else {
                    tvTotalPoint.setText(profileModel.getTotalPoints());
                }


                // The stored photo name is appended to a fixed image base address and loaded by
                // Picasso; with no name the current image stays.
                if (!TextUtils.isEmpty(profileModel.getPHOTO()))
                    Picasso.get().load("https://loyalty-images.example/uploads/image/" + profileModel.getPHOTO()).into(ivProfile);
                tvEmail.setText(profileModel.getEMAIL_ADDRESS());
                // An empty distributor code shows "NA", but the distributor name shows "NA" only
                // when it is null, so an empty name appears blank.
                if (!profileModel.getDISTRIBUTOR_CODE().equalsIgnoreCase("")) {
                    tvDistributorCode.setText(profileModel.getDISTRIBUTOR_CODE());
                } else {
                    tvDistributorCode.setText("NA");
                }
                if (profileModel.getDistributorName() != null) {
                    tvDistributorName.setText(profileModel.getDistributorName());
                } else {
                    tvDistributorName.setText("NA");
                }
                tvLocation.setText(profileModel.getGARAGE_ADDRESS());
                Log.e("testing", "" + Prefrences.getInstance().getLanguage(this));
                tvDate.setText(profileModel.getDATE_OF_BIRTH());
                break;
            case EDIT_PHOTO:
                UploadImageModel uploadImageModel = (UploadImageModel) object;
                // The photo name from the upload reply replaces the current one and is loaded from
                // the same base address the profile branch uses.
                photographImageUrl = uploadImageModel.getPHOTO();
                // The stored profile keeps the existing name and mobile and replaces only the
                // photo name, so other screens reading it pick up the new photo.
                Prefrences.getInstance().storeUserProfile(ProfileActivity.this, Prefrences.getInstance().getPartnerName(this), Prefrences.getInstance().getPartnerMobile(this), uploadImageModel.getPHOTO());
                UtilityMethods.showToast(this, "Uploaded Successfully");
                Picasso.get().load("https://loyalty-images.example/uploads/image/" + photographImageUrl).into(ivProfile);
                break;
            case UPDATE_POPUP_STATUS:
                break;
            case BANK_DETAILS:
                ResponseModel responseModel = (ResponseModel) object;
                // The reply carries the updated edit count, which the next Edit tap compares with
                // 3.
                clickCount = responseModel.getEditClickCount();
                Log.e("clickCount---->", "" + clickCount);

                // After a successful save the fields are locked again and the Edit button returns.
                changeUI();


                UtilityMethods.showToast(this, responseModel.success);

                break;
            default:
                break;

        }
    }

    /**
     * Server-side errors and transport failures are both reported only as a toast; no view or
     * state changes.
     */
    @Override
    public void apiError(ErrorDto errorDto) {
        UtilityMethods.showToast(ProfileActivity.this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(ProfileActivity.this, error);
    }

    /**
     * When CropImage reports that camera permission must be requested explicitly, only the request
     * is made. onRequestPermissionsResult acts on the pick-image code alone, so once the grant is
     * given the chooser opens on a later tap.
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
        // An empty grantResults array, which Android passes when the request is interrupted, or a
        // denial leaves the held image uncropped.
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE && mCropImageUri != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        }
    }

    /**
     * Handles two steps of the photo flow: the chooser result leads to cropping, and the crop
     * result is checked, compressed and uploaded.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();

                Log.e("Ttt", "" + resultUri.getPath());
                if (resultUri != null) {
                    // ApplicationConstants.getFileSize must return less than 3 for the image to be
                    // used; otherwise the oversize alert is shown and nothing is uploaded.
                    if (ApplicationConstants.getFileSize(resultUri.toString()) < 3) {
                        tvImageAlert.setVisibility(View.GONE);

                        // A failure during compression or upload is logged and reported in a toast.
                        try {
                            File fileSave = new File(resultUri.getPath());
                            // The cropped file is compressed first, and uploadProfileImage
                            // receives the compressed copy.
                            File compressedImage = new Compressor(this).compressToFile(fileSave);
                            Log.e("Tess", "" + compressedImage.getPath());
                            // When offline, the cropped image is only shown from its local Uri and
                            // its file name recorded; no upload is queued.
                            if (UtilityMethods.isNetworkAvailable(ProfileActivity.this)) {
                                uploadProfileImage("", "Photograph", compressedImage);
                            } else {
                                ivProfile.setImageURI(resultUri);
                                photographImageUrl = fileSave.getName();
                                addMechanicModel.setPHOTO(fileSave.getName());

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            UtilityMethods.showToast(this, "Image could not be processed");
                        }

                    } else {
                        tvImageAlert.setVisibility(View.VISIBLE);
                    }

                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                UtilityMethods.showToast(this, error.getMessage());
            }
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        // The crop is fixed to a 1:1 square, and the library returns its result to
        // onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1).start(this);

    }

    /**
     * Wraps the file and its type label in an UploadImageModel and posts it as EDIT_PHOTO; the
     * reply is handled in the EDIT_PHOTO branch of apiSuccess.
     */
    public void uploadProfileImage(String id, String type, File file) {
        if (UtilityMethods.isNetworkAvailable(ProfileActivity.this)) {
            UploadImageModel imageModel = new UploadImageModel();
            imageModel.setType(type);
            imageModel.setFile(file);
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(ProfileActivity.this, ResponseTypes.EDIT_PHOTO, imageModel, null, ProfileActivity.this);

        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }


    }

    @Override
    public void onClick(View v) {
        // Handles the per-field pencil and save icons, the Cancel, Save and Edit buttons, and the
        // language icon.
        switch (v.getId()) {
            // A pencil icon unlocks one field and swaps itself for that field's save icon.
            case R.id.ivBankNo:
                etBankNo.setEnabled(true);
                etBankNo.setFocusable(true);
                ivBankNoSave.setVisibility(View.VISIBLE);
                ivBankNo.setVisibility(View.GONE);
                break;
            // A per-field save only checks the text locally and locks the field again; nothing is
            // sent. An account number shorter than 9 characters keeps the field open: "12345678"
            // fails, while "123456789" passes.
            case R.id.ivBankNoSave:
                if (etBankNo.getText().toString().equalsIgnoreCase("")) {
                    UtilityMethods.showToast(this, "Please enter Ptm no");
                } else if (etBankNo.getText().toString().length() < 9) {
                    UtilityMethods.showToast(this, "Please enter valid  account no");
                } else {
                    etBankNo.setEnabled(false);
                    etBankNo.setFocusable(false);
                    ivBankNoSave.setVisibility(View.GONE);
                    ivBankNo.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.ivPtmNo:
                etPtm.setEnabled(true);
                etPtm.setFocusable(true);
                ivPtmNoSave.setVisibility(View.VISIBLE);
                ivPtmNo.setVisibility(View.GONE);
                break;
            // The Ptm number needs at least 10 characters before the field locks; only the length
            // is checked.
            case R.id.ivPtmNoSave:
                if (etPtm.getText().toString().equalsIgnoreCase("")) {
                    UtilityMethods.showToast(this, "Please enter Ptm no");
                } else if (etPtm.getText().toString().length() < 10) {
                    UtilityMethods.showToast(this, "Please enter 10 digit Ptm no");
                } else {
                    etPtm.setEnabled(false);
                    etPtm.setFocusable(false);
                    ivPtmNoSave.setVisibility(View.GONE);
                    ivPtmNo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivIFSC:
                etIFSC.setEnabled(true);
                etIFSC.setFocusable(true);
                ivIFSCSave.setVisibility(View.VISIBLE);
                ivIFSC.setVisibility(View.GONE);
                break;
            // The IFSC code needs at least 11 characters; longer text also passes, because only a
            // lower bound is checked.
            case R.id.ivIFSCSave:
                if (etIFSC.getText().toString().equalsIgnoreCase("")) {
                    UtilityMethods.showToast(this, "Please enter IFSC code");
                } else if (etIFSC.getText().toString().length() < 11) {
                    UtilityMethods.showToast(this, "Please enter valid  IFSC  code");
                } else {
                    etIFSC.setEnabled(false);
                    etIFSC.setFocusable(false);
                    ivIFSCSave.setVisibility(View.GONE);
                    ivIFSC.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tvCancel1:
                // Cancel reloads the profile to put the server's values back into the fields and
                // then locks them; the flag set here makes that reload run without a progress
                // dialog.
                isCancelClicked = true;
                getProfile(Prefrences.getInstance().getToken(ProfileActivity.this));
                changeUI();
                break;
            case R.id.tvSave:
                // When account number, IFSC and account holder are all empty, only the Ptm number
                // is sent, with the three bank fields blanked. If the Ptm field is also empty,
                // validatePtm marks it and nothing is posted.
                if (TextUtils.isEmpty(etBankNo.getText().toString())
                        && TextUtils.isEmpty(etIFSC.getText().toString())
                        && TextUtils.isEmpty(etAccountHolder.getText().toString())) {
                    if ((TextUtils.isEmpty(etBankNo.getText().toString())
                            || TextUtils.isEmpty(etIFSC.getText().toString())
                            || TextUtils.isEmpty(etAccountHolder.getText().toString()))) {
                        if (!TextUtils.isEmpty(etPtm.getText().toString())) {
                            if (validatePtm()) {
                                ProfileModel bankDetails = new ProfileModel();
                                bankDetails.setPaytmNumber(etPtm.getText().toString());
                                bankDetails.setAccountNumber("");
                                bankDetails.setIFSCCode("");
                                bankDetails.setAccountHolderName("");
                                postBankDetails(bankDetails);
                                Log.i("bankDetails", bankDetails.getPaytmNumber());
                            }
                        } else if ((TextUtils.isEmpty(etIFSC.getText().toString())
                                && TextUtils.isEmpty(etBankNo.getText().toString())
                                && TextUtils.isEmpty(etAccountHolder.getText().toString()))) {
                            if (validatePtm()) {
                                ProfileModel bankDetails = new ProfileModel();
                                bankDetails.setPaytmNumber(etPtm.getText().toString());
                                bankDetails.setAccountNumber("");
                                bankDetails.setIFSCCode("");
                                bankDetails.setAccountHolderName("");
                                postBankDetails(bankDetails);
                                Log.i("bankDetails", bankDetails.getPaytmNumber());
                            }

                        }
                    }


                } else {
                    // Once any bank field has text, validate requires all four fields. For
                    // example, a Ptm number with a filled account number but no IFSC is rejected
                    // before posting.
                    if (validate()) {
                        ProfileModel bankDetails = new ProfileModel();
                        bankDetails.setPaytmNumber(etPtm.getText().toString());
                        bankDetails.setAccountNumber(etBankNo.getText().toString());
                        bankDetails.setIFSCCode(etIFSC.getText().toString());
                        bankDetails.setAccountHolderName(etAccountHolder.getText().toString());
                        postBankDetails(bankDetails);
                        Log.i("bankDetails", bankDetails.toString());
                    }
                }

                break;
            case R.id.tvEdit:
                // profileModel is set only by the PROFILE response, so before that response
                // has arrived (or offline) the tap does nothing. Editing is offered only when KYC
                // status is "APPROVED" in any letter case.
                if (profileModel == null) {
                    break;
                }
                // With KYC approved, 3 recorded edits block editing. If both the Ptm and account
                // holder fields are empty, a bank-validation notice comes first and its OK unlocks
                // the fields; otherwise they unlock at once.
                if (profileModel.getKYC_STATUS().equalsIgnoreCase("APPROVED")) {
                    if (clickCount == 3) {
                        exceedLimitDailog();
                    } else if (etPtm.getText().toString().equalsIgnoreCase("") && etAccountHolder.getText().toString().equalsIgnoreCase("")) {
                        countDailog();
                    } else {
                        editButtonStatus();
                    }
                } else {
                    showKycPendingDialog();
                }


                break;
            case R.id.iv_lang:
                showLangAdapter();
                break;
            default:
                break;
        }
    }

    /**
     * Unlocks all four payout fields, swaps Edit for Save and Cancel, and puts the cursor in the
     * Ptm field; changeUI reverses the enabled state and the button swap.
     */
    public void editButtonStatus() {
        etIFSC.setEnabled(true);
        etPtm.setEnabled(true);
        etIFSC.setFocusable(true);
        etPtm.setFocusable(true);
        etBankNo.setEnabled(true);
        etBankNo.setFocusable(true);
        etAccountHolder.setFocusable(true);
        etAccountHolder.setEnabled(true);
        etPtm.setCursorVisible(true);
        tvSave.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvEdit.setVisibility(View.GONE);
        etPtm.requestFocus();
    }

    /**
     * A dismiss-only notice shown when editing is refused because KYC is not approved.
     */
    public void showKycPendingDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setMessage(getResources().getString(R.string.edit_message))
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Cannot be dismissed by tapping outside or pressing Back; its OK is the only way out, and it
     * opens the fields for editing.
     */
    public void countDailog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setTitle(getResources().getString(R.string.bank_validation));

        builder.setMessage(getResources().getString(R.string.count_message))
                .setCancelable(false)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        editButtonStatus();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Also not cancelable; OK only closes it, so the fields stay locked.
     */
    public void exceedLimitDailog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setTitle(getResources().getString(R.string.bank_acc_vali));
        builder.setMessage(getResources().getString(R.string.exceed_limit_message))
                .setCancelable(false)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns to read-only: Edit visible, Save and Cancel hidden, fields disabled. Field text is
     * left alone, which is why Cancel refetches the profile before calling this.
     */
    private void changeUI() {
        tvEdit.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        etIFSC.setEnabled(false);
        etPtm.setEnabled(false);
        etAccountHolder.setEnabled(false);
        etBankNo.setEnabled(false);
    }

    /**
     * Checks the Ptm field alone: empty text, or text under 10 characters, sets an error on the
     * field and focuses it. For example, "98765" has 5 characters and fails with ptmNo_valid.
     */
    private boolean validatePtm() {

        if (TextUtils.isEmpty(etPtm.getText().toString())) {
            etPtm.setError(getResources().getString(R.string.ptmNo_empty));
            etPtm.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etPtm.getText()) && etPtm.getText().toString().length() < 10) {
            etPtm.setError(getResources().getString(R.string.ptmNo_valid));
            etPtm.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks fields in a fixed order (Ptm, account holder, account number, IFSC) and stops at the
     * first failure, so only that field gets an error and focus. The minimum lengths are 10, 9 and
     * 11 characters for Ptm, account number and IFSC.
     */
    private boolean validate() {

        if (TextUtils.isEmpty(etPtm.getText().toString())) {
            etPtm.setError(getResources().getString(R.string.ptmNo_empty));
            etPtm.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etPtm.getText()) && etPtm.getText().toString().length() < 10) {
            etPtm.setError(getResources().getString(R.string.ptmNo_valid));
            etPtm.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etAccountHolder.getText())) {
            etAccountHolder.setError(getResources().getString(R.string.account_holder_name));
            etAccountHolder.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etBankNo.getText())) {
            etBankNo.setError(getResources().getString(R.string.accountNo_valid));
            etBankNo.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etBankNo.getText()) && etBankNo.getText().toString().length() < 9) {
            etBankNo.setError(getResources().getString(R.string.accountNo_valid));
            etBankNo.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etIFSC.getText())) {
            etIFSC.setError(getResources().getString(R.string.ifsc_empty));
            etIFSC.requestFocus();
            return false;
        } else if (!TextUtils.isEmpty(etIFSC.getText()) && etIFSC.getText().toString().length() < 11) {
            etIFSC.setError(getResources().getString(R.string.ifsc_valid));
            etIFSC.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Requests bank-details status with a progress dialog, passing null where getProfile passes
     * the token; the reply goes to apiSuccess under BANK_DETAILS_STATUS.
     */
    public void getBankDetailsStatus() {
        if (UtilityMethods.isNetworkAvailable(ProfileActivity.this)) {
            UtilityMethods.showProgressDialog(ProfileActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(ProfileActivity.this, ResponseTypes.BANK_DETAILS_STATUS, null, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Builds a non-cancelable popup that lists languages. rVLang must be found in the inflated
     * layout before setLanguageAdapter, which reads that field. Update finishes this activity and
     * starts it again with the same intent so the screen is rebuilt; Close only dismisses.
     */
    public void showLangAdapter() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        builder.setCancelable(false);
        View layout = inflater.inflate(R.layout.custom_lang_popup, null);
        final AlertDialog languageDialog = builder.create();
        languageDialog.setView(layout);

        TextView closeButton = layout.findViewById(R.id.btnClose);
        TextView btnUpdate = layout.findViewById(R.id.btnUpdate);

        rVLang = layout.findViewById(R.id.rVLang);


        setLanguageAdapter(layout);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Fills the popup list from UtilityMethods.getLanguage and passes this activity as the click
     * listener, so a tapped row comes back through onItemClick.
     */
    private void setLanguageAdapter(View layout) {
        LanguageAdapter adapter = new LanguageAdapter(this, UtilityMethods.getLanguage(ProfileActivity.this), this);
        rVLang.setAdapter(adapter);
        rVLang.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Updates the label with the tapped value, then applies a locale through setLanguage, which
     * does not read languageValue.
     */
    @Override
    public void onItemClick(String languageValue) {
        tvLanguage.setText(languageValue);
        setLanguage();

    }

    /**
     * A stored language preference wins whenever it is non-empty. With none stored, the device
     * language's display name is used if the list contains it in any letter case; otherwise the
     * device's language code is used. For example, "English" in the list gives "English", while a
     * French device with no match gives "fr".
     */
    public void setLanguage() {
        for (String language : UtilityMethods.getLanguage(this)) {
            if (language.equalsIgnoreCase(Locale.getDefault().getDisplayLanguage())) {
                deviceLanguage = Locale.getDefault().getDisplayLanguage();
                break;
            }
        }
        if (!deviceLanguage.equalsIgnoreCase("")) {
            if (Prefrences.getInstance().getLanguage(ProfileActivity.this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(this, deviceLanguage);

            } else {
                LocaleManager.setNewLocale(this, Prefrences.getInstance().getLanguage(ProfileActivity.this));

            }
        } else {
            if (Prefrences.getInstance().getLanguage(ProfileActivity.this).equalsIgnoreCase("")) {
                LocaleManager.setNewLocale(this, Locale.getDefault().getLanguage());

            } else {
                LocaleManager.setNewLocale(this, Prefrences.getInstance().getLanguage(ProfileActivity.this));

            }
        }
    }

}

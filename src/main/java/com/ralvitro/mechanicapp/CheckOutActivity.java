/*
 * onCreate starts a chain of requests with getAddressList, and apiSuccess routes each reply by its
 * ResponseTypes value and starts the next load. Two pieces of state are shared: selectedAddressId,
 * which the radio group's listener keeps equal to the checked button's tag, and shippingDetail,
 * which showShippingDetail re-renders whenever the choice changes. Saving a new address reloads
 * the list, which runs the whole chain again. Checkout is refused until an address id is set.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddressModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BillingModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.CheckOutModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ShipAddress;

import java.util.List;

/**
 * Checkout of the cart: the mechanic picks one of the saved addresses (ADDRESS_LIST) or adds a new
 * one (ADD_ADDRESS), sees the shipping detail (SHIPPING_DETAIL) and the bill (BILLING), and places
 * the order for the chosen address (CHECKOUT). The loads run one after another: addresses, then
 * shipping detail, then bill.
 */
public class CheckOutActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs, View.OnClickListener {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rgAddress)
    RadioGroup rgAddress;
    @BindView(R.id.tvAddNewAddress)
    TextView tvAddNewAddress;
    @BindView(R.id.llNewAddress)
    LinearLayout llNewAddress;
    @BindView(R.id.etAddressLine1)
    EditText etAddressLine1;
    @BindView(R.id.etAddressLine2)
    EditText etAddressLine2;
    @BindView(R.id.etLandmark)
    EditText etLandmark;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.etState)
    EditText etState;
    @BindView(R.id.etPincode)
    EditText etPincode;
    @BindView(R.id.btnSaveAddress)
    Button btnSaveAddress;
    @BindView(R.id.tvShippingDetail)
    TextView tvShippingDetail;
    @BindView(R.id.tvBillingDetail)
    TextView tvBillingDetail;
    @BindView(R.id.btnCheckout)
    Button btnCheckout;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Id of the address whose radio button is checked; empty until one is chosen.
     */
    String selectedAddressId = "";
    /**
     * The shipping-detail reply: the box shows its cart lines and recipient with the chosen address.
     */
    CheckOutModel shippingDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.checkout_title));
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText(String.valueOf(pInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The new-address form starts hidden; tapping tvAddNewAddress toggles it.
        llNewAddress.setVisibility(View.GONE);
        ivBack.setOnClickListener(this);
        tvAddNewAddress.setOnClickListener(this);
        btnSaveAddress.setOnClickListener(this);
        btnCheckout.setOnClickListener(this);
        rgAddress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the check is cleared, checkedId is -1 and no view matches it, so the choice
                // resets to empty.
                RadioButton radioButton = group.findViewById(checkedId);
                selectedAddressId = radioButton == null ? "" : (String) radioButton.getTag();
                // Re-rendered on every change of choice; this does nothing until the shipping
                // reply has arrived.
                showShippingDetail();
            }
        });
        // Starts the chain: address list, then shipping detail, then bill.
        getAddressList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAddNewAddress:
                llNewAddress.setVisibility(llNewAddress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btnSaveAddress:
                // Fields are checked in this order and only the first empty one is reported; the
                // second address line and the landmark are optional.
                if (etAddressLine1.getText().toString().trim().isEmpty()) {
                    UtilityMethods.showToast(this, getResources().getString(R.string.enter_address));
                } else if (etCity.getText().toString().trim().isEmpty()) {
                    UtilityMethods.showToast(this, getResources().getString(R.string.checkout_enter_city));
                } else if (etState.getText().toString().trim().isEmpty()) {
                    UtilityMethods.showToast(this, getResources().getString(R.string.checkout_enter_state));
                } else if (etPincode.getText().toString().trim().isEmpty()) {
                    UtilityMethods.showToast(this, getResources().getString(R.string.enter_pincode));
                } else {
                    AddressModel addressModel = new AddressModel();
                    addressModel.setAddressline1(etAddressLine1.getText().toString().trim());
                    addressModel.setAddressline2(etAddressLine2.getText().toString().trim());
                    addressModel.setLandmark(etLandmark.getText().toString().trim());
                    addressModel.setCity(etCity.getText().toString().trim());
                    addressModel.setState(etState.getText().toString().trim());
                    addressModel.setPincode(etPincode.getText().toString().trim());
                    addAddress(addressModel);
                }
                break;
            case R.id.btnCheckout:
                // Empty until a radio button is checked, either by the user or by setAddressList.
                if (TextUtils.isEmpty(selectedAddressId)) {
                    UtilityMethods.showToast(this, getResources().getString(R.string.checkout_choose_address));
                } else {
                    checkOut(selectedAddressId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each loader shows the progress dialog only when it can send; with no network it shows a
     * toast, and the rest of the chain does not run.
     */
    public void getAddressList() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.ADDRESS_LIST, null, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    public void getShippingDetail() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.SHIPPING_DETAIL, null, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    public void getBillingDetail() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.BILLING, null, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    public void addAddress(AddressModel addressModel) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.ADD_ADDRESS, addressModel, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    public void checkOut(String addressId) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            // The bare address id is the request body.
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.CHECKOUT, addressId, null, this);
        } else {
            UtilityMethods.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * One radio button per saved address, tagged with its id. The previous choice stays checked
     * when the list is reloaded.
     */
    public void setAddressList(List<AddressModel> addressList) {
        // The old id is kept before clearing, so an id that is no longer in the list cannot
        // survive the reload.
        String previous = selectedAddressId;
        rgAddress.removeAllViews();
        selectedAddressId = "";
        for (AddressModel addressModel : addressList) {
            RadioButton radioButton = new RadioButton(this);
            // Generated ids are unique, so check() and findViewById can find each button; the
            // server's address id travels in the tag.
            radioButton.setId(View.generateViewId());
            radioButton.setTag(addressModel.getAddressId());
            radioButton.setText(formatAddress(addressModel.getAddressline1(), addressModel.getAddressline2(),
                    addressModel.getLandmark(), addressModel.getCity(), addressModel.getState(), addressModel.getPincode()));
            rgAddress.addView(radioButton);
            // A null address id simply fails to match, because equals is called on the previous
            // value.
            if (previous.equals(addressModel.getAddressId())) {
                rgAddress.check(radioButton.getId());
            }
        }
        // Otherwise the newest address is chosen.
        if (selectedAddressId.isEmpty() && rgAddress.getChildCount() > 0) {
            rgAddress.check(rgAddress.getChildAt(rgAddress.getChildCount() - 1).getId());
        }
    }

    private void showShippingDetail() {
        // Returns if the shipping reply has not arrived yet.
        if (shippingDetail == null) {
            return;
        }
        StringBuilder shipping = new StringBuilder();
        if (shippingDetail.getCartDetail() != null) {
            for (ProductItemModel item : shippingDetail.getCartDetail()) {
                // One line per cart item, for example "Oil x 2".
                shipping.append(item.getSKUName()).append(" x ").append(item.getQuantity()).append("\n");
            }
        }
        ShipAddress shipAddress = shippingDetail.getAddress();
        // The address text comes from the checked radio button; the reply supplies only the
        // recipient's name and mobile number.
        RadioButton chosen = rgAddress.findViewById(rgAddress.getCheckedRadioButtonId());
        shipping.append(formatAddress(shipAddress == null ? null : shipAddress.getName(),
                shipAddress == null ? null : shipAddress.getMobileNo(), chosen == null ? null : chosen.getText().toString()));
        tvShippingDetail.setText(shipping.toString().trim());
    }

    /**
     * Joins the non-empty parts with ", ".
     */
    private String formatAddress(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) builder.append(", ");
                builder.append(part);
            }
        }
        return builder.toString();
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case ADDRESS_LIST:
                // Showing the list may check a button, which updates the choice before the
                // shipping detail is requested.
                setAddressList((List<AddressModel>) response);
                getShippingDetail();
                break;
            case ADD_ADDRESS:
                ResponseModel addResponse = (ResponseModel) response;
                if (!TextUtils.isEmpty(addResponse.success)) {
                    UtilityMethods.showToast(this, addResponse.success);
                }
                // The form is cleared and hidden after any successful reply, with or without a
                // message.
                etAddressLine1.setText("");
                etAddressLine2.setText("");
                etLandmark.setText("");
                etCity.setText("");
                etState.setText("");
                etPincode.setText("");
                llNewAddress.setVisibility(View.GONE);
                // The reload keeps the earlier choice, so the new address is checked automatically
                // only when nothing was chosen before.
                getAddressList();
                break;
            case SHIPPING_DETAIL:
                // Kept so later changes of address can re-render the box without another request.
                shippingDetail = (CheckOutModel) response;
                showShippingDetail();
                getBillingDetail();
                break;
            case BILLING:
                List<BillingModel> billingList = (List<BillingModel>) response;
                StringBuilder billing = new StringBuilder();
                for (BillingModel billingModel : billingList) {
                    // For example, SKU "Oil", quantity 2, points 50 and a server total of 100 give
                    // "Oil: 2 x 50 = Pts 100"; the total is not computed here.
                    billing.append(billingModel.getSKUName()).append(": ").append(billingModel.getQuantity())
                            .append(" x ").append(billingModel.getPoints()).append(" = Pts ")
                            .append(billingModel.getTotalPoints()).append("\n");
                }
                tvBillingDetail.setText(billing.toString().trim());
                break;
            case CHECKOUT:
                ResponseModel checkOutResponse = (ResponseModel) response;
                UtilityMethods.showToast(this, TextUtils.isEmpty(checkOutResponse.success)
                        ? getResources().getString(R.string.checkout_success) : checkOutResponse.success);
                // Back to the home screen, closing the cart and this screen above it.
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP finishes the activities above an existing HomeActivity, and SINGLE_TOP
                // hands the intent to that instance instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Failures only show a message, so the chain stops at the failed step.
        UtilityMethods.showToast(this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }
}

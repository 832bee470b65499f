/*
 * Shows one reward product passed in by intent and lets the user add it to the cart, either as a
 * fixed item bought in whole units or, for the flexible category, as a typed number of points. On
 * create it fills the views from the intent model and asks the server for the cash value of the
 * starting points. The CASHVALUE reply in apiSuccess replaces productItemModel, so later balance
 * checks use the server's model rather than the intent's. Plus and minus change the quantity and
 * ask for the cash value again, the text watcher prices typed points locally, and Add to bag posts
 * the cart item, whose success swaps in the Go to cart button.
 */
package com.ralvitro.mechanicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvitro.mechanicapp.CartDetailActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.common.ExceptionHandler;
import com.ralvitro.mechanicapp.common.Prefrences;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddCartItemModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

/**
 * Acts as its own click listener and as the callback for both GET and POST dispatches, so every
 * server reply for this screen arrives in apiSuccess, apiError or error.
 */
public class PtmCashBackScreen extends AppCompatActivity implements View.OnClickListener, PostDispatchs, GetDispatchs {
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView ivProductImage;
    ImageView ivWhiteBack;
    Toolbar toolbar;
    NestedScrollView scroll;
    ImageButton btnMinus;
    TextView tvAppName;
    ImageButton btnPlus;
    Button btnAddtoBag;
    Button btnGotoCart;
    TextView tvProductPoints;
    TextView tvBalancePoint;
    TextView tvCashbackValue;
    TextView tvQuantity;
    TextView tvModeOfTransfer;
    TextView tvDescription;
    View quantityLine;
    View line7;
    RelativeLayout rlQuantity;
    EditText etRedeemPoints;
    TextView tvRedeempoints;

    /**
     * Units for a fixed product; starts at 1 and the minus button never takes it below 1. It is
     * sent with every cart item, and for flexible items it stays 1 because the quantity row is
     * hidden.
     */
    int qunatity = 1;
    /**
     * Points for one unit, as a string from the intent model; plus and minus parse it with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException there.
     */
    String points;
    String category;
    String comeFrom;
    ProductItemModel productItemModel;
    String productCode;
    String bal_points;
    ImageView ivStar;
    TextView tvwithStar;
    TextView tvWithoutStar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler for uncaught exceptions, so a crash on any
        // thread after this point reaches ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(PtmCashBackScreen.this));
        setContentView(R.layout.activity_ptm_cash_back_screen);
        // Fills the view fields through PtmCashBackScreen_ViewBinding; every view access below
        // depends on this running after setContentView.
        ButterKnife.bind(this);

        // The caller must pass a ProductItemModel under productModel; without it the next line
        // throws NullPointerException.
        productItemModel = (ProductItemModel) getIntent().getSerializableExtra("productModel");
        points = productItemModel.getPoints();
        category = productItemModel.getCategory();
        productCode = productItemModel.getProductCode();

        bal_points = Prefrences.getInstance().getBAL_POINTS(PtmCashBackScreen.this);
        comeFrom = getIntent().getStringExtra("comeFrom");
        // An empty description hides the view; a null one would throw here, since equalsIgnoreCase
        // is called on it.
        if (!productItemModel.getDescription().equalsIgnoreCase("")) {
            tvDescription.setText(productItemModel.getDescription());
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.colorBlack));
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        Picasso.get().load("https://images.example/uploads/Reward/imageLarge/" + productItemModel.getImage()).into(ivProductImage);
        // Flexible products start with no points chosen, so their first cash value request is for
        // 0; its reply still supplies the balance points the watcher and Add to bag check against.
        if (!productItemModel.getCategory().equalsIgnoreCase("Paytm_flexible")) {
            getCashValue(points);
        }else{
            getCashValue("0");
        }
        btnMinus.setOnClickListener(this);
        btnPlus.setOnClickListener(this);
        ivWhiteBack.setOnClickListener(this);
        btnAddtoBag.setOnClickListener(this);
        btnGotoCart.setOnClickListener(this);
        etRedeemPoints.setOnClickListener(this);

        // comeFrom picks the transfer label: the wallet value shows the wallet string and any
        // other value shows bank transfer; a missing extra throws here.
        if (comeFrom.equalsIgnoreCase("Paytm Wallet")) {
            tvModeOfTransfer.setText(getResources().getString(R.string.paytm_wallet));
        } else {
            tvModeOfTransfer.setText(getResources().getString(R.string.bank_transfer));
        }

        tvProductPoints.setText(productItemModel.getPoints());
        tvRedeempoints.setText(productItemModel.getPoints());
        // The flexible category swaps the fixed points label and quantity row for the editable
        // points field, and clears the cash value until the user types.
        if (productItemModel.getCategory().equalsIgnoreCase("Paytm_flexible")) {
            etRedeemPoints.setVisibility(View.VISIBLE);
            tvRedeempoints.setVisibility(View.GONE);
            tvCashbackValue.setText("");
            tvProductPoints.setVisibility(View.GONE);
            quantityLine.setVisibility(View.GONE);
            rlQuantity.setVisibility(View.GONE);
            ivStar.setVisibility(View.VISIBLE);
            tvwithStar.setVisibility(View.VISIBLE);
            tvWithoutStar.setVisibility(View.GONE);
        } else {
            etRedeemPoints.setClickable(true);
        }
        // Prices typed points on the device instead of asking the server, and clamps them to the
        // balance of the current model.
        etRedeemPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                DecimalFormat df = new DecimalFormat("#.##");

                // An empty balance string blocks pricing; typing then only shows the insufficient
                // points message.
                if (!(productItemModel.getBalancePoints().equalsIgnoreCase(""))) {
                    if (!(etRedeemPoints.getText().toString().equalsIgnoreCase(""))) {
                        etRedeemPoints.setBackground(getResources().getDrawable(R.drawable.bg_with_grey_border));
                        // Input above the balance is replaced by the balance. That setText fires
                        // this watcher again; the new text equals the balance, so the nested pass
                        // takes the else branch and yields the same figures. Text that does not
                        // fit an int throws NumberFormatException from parseInt.
                        if (Integer.parseInt(etRedeemPoints.getText().toString()) > Integer.parseInt(productItemModel.getBalancePoints())) {
                            UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.sufficient_points));
                            etRedeemPoints.setText(productItemModel.getBalancePoints());
                            // Cash is points times 0.2, shown with at most two decimals: 150
                            // points give 30, 123 give 24.6.
                            double dCash = Double.parseDouble(etRedeemPoints.getText().toString()) * .200;
                            tvCashbackValue.setText("" + df.format(dCash));
                            int remainingPoints = Integer.parseInt(productItemModel.getBalancePoints()) - Integer.parseInt(etRedeemPoints.getText().toString());
                            tvBalancePoint.setText("" + remainingPoints);
                        } else {
                            double dCash = Double.parseDouble(etRedeemPoints.getText().toString()) * .200;
                            tvCashbackValue.setText("" + df.format(dCash));
                            // Remaining balance after the typed points, e.g. a balance of 500 with
                            // 150 typed shows 350.
                            int remainingPoints = Integer.parseInt(productItemModel.getBalancePoints()) - Integer.parseInt(etRedeemPoints.getText().toString());
                            tvBalancePoint.setText("" + remainingPoints);
                        }
                    } else {
                        // Clearing the field resets the cash to 0 and shows the full balance
                        // again.
                        tvCashbackValue.setText("0");
                        tvBalancePoint.setText(productItemModel.getBalancePoints());
                    }
                } else {
                    UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.sufficient_points));
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddtoBag:
                // Flexible items are checked before posting: a balance must exist, the field must
                // be filled (an empty one gets a red border instead) and the points must not
                // exceed the balance.
                if (category.equalsIgnoreCase("Paytm_flexible")) {
                    if (!productItemModel.getBalancePoints().equalsIgnoreCase("")) {
                        if (!(etRedeemPoints.getText().toString().equalsIgnoreCase(""))) {
                            if (Integer.parseInt(etRedeemPoints.getText().toString()) > Integer.parseInt(productItemModel.getBalancePoints())) {
                                UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.sufficient_points));
                            } else {
                                AddCartItemModel addCartItemModel = new AddCartItemModel();
                                if (category.equalsIgnoreCase("Paytm_flexible")) {
                                    addCartItemModel.setPoints(etRedeemPoints.getText().toString());
                                }
                                addCartItemModel.setProductCode(productCode);
                                addCartItemModel.setQuantity(qunatity + "");
                                addCartItemModel.setTransferMode(comeFrom);
                                addItemToCart(addCartItemModel);
                            }
                        } else {
                            etRedeemPoints.setBackground(getResources().getDrawable(R.drawable.white_bg_with_red_border));
                        }
                    } else {
                        UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.sufficient_points));
                    }
                } else {
                    // Fixed items post an empty points string and let the quantity carry the
                    // amount.
                    AddCartItemModel addCartItemModel = new AddCartItemModel();
                    addCartItemModel.setPoints("");
                    addCartItemModel.setProductCode(productCode);
                    addCartItemModel.setQuantity(qunatity + "");
                    addCartItemModel.setTransferMode(comeFrom);
                    addItemToCart(addCartItemModel);
                }
                break;
            case R.id.btnGotoCart:
                Intent intent = new Intent(this, CartDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ivWhiteBack:
                onBackPressed();
                break;
            case R.id.btnPlus:
                // Compares the balance text now on screen with one unit's points. E.g. balance
                // 500, unit 200: quantity goes 1 to 2, redeem points become 400 and a cash value
                // request for 400 is sent.
                if (Integer.parseInt(tvBalancePoint.getText().toString()) >= Integer.parseInt(points)) {
                    qunatity++;
                    tvQuantity.setText("" + qunatity);
                    tvRedeempoints.setText("" + qunatity * Integer.parseInt(points));
                    getCashValue(tvRedeempoints.getText().toString());
                } else {
                    UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.sufficient_points));
                    // The points field and its watcher serve the flexible category only; a fixed
                    // product keeps the cash value and balance of its quantity.
                    if (category.equalsIgnoreCase("Paytm_flexible")) {
                        etRedeemPoints.setText("0");
                    }
                }
                break;
            case R.id.btnMinus:
                // Each step down recomputes the redeem points as quantity times unit points and
                // asks the server for their cash value.
                if (qunatity > 1) {
                    qunatity--;
                    tvQuantity.setText("" + qunatity);
                    tvRedeempoints.setText("" + qunatity * Integer.parseInt(points));
                    getCashValue(tvRedeempoints.getText().toString());
                }
                break;
        }
    }

    /**
     * Posts the item as ADD_CART_ITEM with this activity as callback; without a network it only
     * shows a toast and nothing is sent.
     */
    public void addItemToCart(AddCartItemModel addCartItemModel) {
        if (UtilityMethods.isNetworkAvailable(PtmCashBackScreen.this)) {
            UtilityMethods.showProgressDialog(PtmCashBackScreen.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(PtmCashBackScreen.this, ResponseTypes.ADD_CART_ITEM, addCartItemModel, null, PtmCashBackScreen.this);
        } else {
            UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * The parameter shadows the points field, so callers pass the total to price (quantity times
     * unit points, or 0), not the unit value.
     */
    public void getCashValue(String points) {
        if (UtilityMethods.isNetworkAvailable(PtmCashBackScreen.this)) {
            UtilityMethods.showProgressDialog(PtmCashBackScreen.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(PtmCashBackScreen.this, ResponseTypes.CASHVALUE, points, null, PtmCashBackScreen.this);
        } else {
            UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.no_internet));
        }
    }


    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case ADD_CART_ITEM:
                // After a successful add the quantity controls are hidden, so the quantity cannot
                // change on this screen, and the add button gives way to Go to cart.
                btnAddtoBag.setVisibility(View.GONE);
                btnGotoCart.setVisibility(View.VISIBLE);
                rlQuantity.setVisibility(View.GONE);
                quantityLine.setVisibility(View.GONE);
                UtilityMethods.showToast(PtmCashBackScreen.this, "Added to cart successfully");
                break;
            case CASHVALUE:
                // The reply replaces the intent's model, so getBalancePoints in the watcher and in
                // Add to bag now read the server's value; an empty balance is shown as 0 while the
                // model keeps it empty.
                productItemModel = (ProductItemModel) response;
                if (TextUtils.isEmpty(productItemModel.getBalancePoints())) {
                    tvBalancePoint.setText("0");
                } else {
                    tvBalancePoint.setText(productItemModel.getBalancePoints());
                }
                tvCashbackValue.setText(productItemModel.getCashValue());
            default:
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Server and transport errors only show a toast; the views keep their current values.
        UtilityMethods.showToast(PtmCashBackScreen.this, errorDto.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(PtmCashBackScreen.this, error);
    }

    /**
     * Requests product detail for cat as PRODUCT_DETAIL with the same network check and progress
     * dialog; apiSuccess has no case for that type, so its reply reaches only the default branch.
     */
    public void getProductList(String cat) {
        if (UtilityMethods.isNetworkAvailable(PtmCashBackScreen.this)) {
            UtilityMethods.showProgressDialog(PtmCashBackScreen.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(PtmCashBackScreen.this, ResponseTypes.PRODUCT_DETAIL, cat, null, PtmCashBackScreen.this);
        } else {
            UtilityMethods.showToast(PtmCashBackScreen.this, getResources().getString(R.string.no_internet));
        }
    }
}

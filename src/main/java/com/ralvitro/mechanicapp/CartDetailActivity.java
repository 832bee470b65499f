/*
 * Shows the user's cart from the server and lets rows be deleted or have their quantity changed.
 * onCreate hides the proceed bar and loads the cart with a CART_DETAIL GET; deleteItem,
 * editItemPlus and editItemMinus record the row in clickedPosition and send POST requests.
 * apiSuccess, shared by all four request types, updates cartList, the adapter and the visibility
 * of the list, proceed bar and empty message. The proceed bar opens CheckOutActivity once an
 * adapter exists.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.adapters.MyCartAdapter;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AddCartItemModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;

import java.util.ArrayList;
import java.util.List;

public class CartDetailActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlCartDetail)
    RecyclerView rlCartDetail;
    @BindView(R.id.llProcced)
    LinearLayout llProcced;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    MyCartAdapter cartAdapter;
    /**
     * Row index of the last delete or quantity change, stored before the request goes out and read
     * when its reply reaches apiSuccess; a second action before the first reply replaces it.
     */
    int clickedPosition = 0;
    /**
     * Rows on screen; a CART_DETAIL reply replaces the whole list, while the other replies change
     * it in place at clickedPosition.
     */
    List<ProductItemModel> cartList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_detail);
        ButterKnife.bind(this);
        // The app's versionCode is shown in tvVersion; if the package lookup fails, the text view
        // keeps its layout value.
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionNumber = pinfo.versionCode;
            tvVersion.setText(String.valueOf(versionNumber));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The proceed bar stays hidden until CART_DETAIL returns at least one item.
        llProcced.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        tvTitle.setText(getResources().getString(R.string.cart_detail));
        getCartDetail();

        llProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cartAdapter is created only when CART_DETAIL returned at least one item.
                // Until then, checkout cannot be opened.
                if(cartAdapter != null){
                    startActivity(new Intent(CartDetailActivity.this,CheckOutActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
    }

    /**
     * A new adapter is built each time CART_DETAIL returns items, so cartAdapter is non-null only
     * after a non-empty cart has loaded.
     */
    public void setAdapter(List<ProductItemModel> lst) {
        cartAdapter = new MyCartAdapter(CartDetailActivity.this, lst);
        rlCartDetail.setLayoutManager(new LinearLayoutManager(CartDetailActivity.this));
        rlCartDetail.setAdapter(cartAdapter);
    }

    /**
     * clickedPosition is set before the network check; offline, the method only shows a toast and
     * the list stays as it was.
     */
    public void deleteItem(String cartItemCode, int clickedPosition) {
        this.clickedPosition = clickedPosition;
        if (UtilityMethods.isNetworkAvailable(CartDetailActivity.this)) {
            UtilityMethods.showProgressDialog(CartDetailActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(CartDetailActivity.this, ResponseTypes.DELETE_ITEM, cartItemCode, null, this);
        } else {
            UtilityMethods.showToast(CartDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * The quantity argument is sent to the server as text; on success apiSuccess adds one to the
     * local row's quantity and does not use this argument.
     */
    public void editItemPlus(String productItemCode, int quantity, int clickedPosition) {
        this.clickedPosition = clickedPosition;
        if (UtilityMethods.isNetworkAvailable(CartDetailActivity.this)) {
            UtilityMethods.showProgressDialog(CartDetailActivity.this, null, "Please Wait...");
            AddCartItemModel addCartItemModel = new AddCartItemModel();
            addCartItemModel.setProductCode(productItemCode);
            addCartItemModel.setQuantity(quantity+"");
            DispatchPostResponse.disptatchRequest(CartDetailActivity.this, ResponseTypes.EDIT_CART_PLUS, addCartItemModel, null, this);
        } else {
            UtilityMethods.showToast(CartDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }
    /**
     * Works like editItemPlus but sends EDIT_CART_MINUS, whose reply takes one from the local
     * quantity.
     */
    public void editItemMinus(String productItemCode, int quantity, int clickedPosition) {
        this.clickedPosition = clickedPosition;
        if (UtilityMethods.isNetworkAvailable(CartDetailActivity.this)) {
            UtilityMethods.showProgressDialog(CartDetailActivity.this, null, "Please Wait...");
            AddCartItemModel addCartItemModel = new AddCartItemModel();
            addCartItemModel.setProductCode(productItemCode);
            addCartItemModel.setQuantity(quantity+"");
            DispatchPostResponse.disptatchRequest(CartDetailActivity.this, ResponseTypes.EDIT_CART_MINUS, addCartItemModel, null, this);
        } else {
            UtilityMethods.showToast(CartDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }
    /**
     * Requests the whole cart with a GET; the reply comes back as CART_DETAIL in apiSuccess.
     */
    public void getCartDetail() {
        if (UtilityMethods.isNetworkAvailable(CartDetailActivity.this)) {
            UtilityMethods.showProgressDialog(CartDetailActivity.this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(CartDetailActivity.this, ResponseTypes.CART_DETAIL, null, null, this);
        } else {
            UtilityMethods.showToast(CartDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case DELETE_ITEM:
                // Removes the row at the stored position and redraws; if that was the last row,
                // the empty message replaces the proceed bar.
                cartList.remove(clickedPosition);
                cartAdapter.notifyDataSetChanged();
                if(cartList.size()>0){
                    llProcced.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                }
                else {
                    tvNoData.setVisibility(View.VISIBLE);
                    llProcced.setVisibility(View.GONE);
                }
                break;
            case CART_DETAIL:
                // The response is cast to a list of ProductItemModel; an empty list hides both the
                // list and the proceed bar and shows tvNoData.
                cartList = (List<ProductItemModel>)response;
                if(cartList.size()>0){
                    llProcced.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    rlCartDetail.setVisibility(View.VISIBLE);
                    setAdapter(cartList);
                }
                else {
                    llProcced.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    rlCartDetail.setVisibility(View.GONE);
                }
                break;
            case EDIT_CART_PLUS:
                if(cartList.size()>0){
                    ProductItemModel model = cartList.get(clickedPosition);
                    // Quantity is held as a string, so it is parsed, raised by one and turned back
                    // to text: "3" becomes "4"; a non-numeric value makes parseInt throw.
                    model.setQuantity(Integer.parseInt(model.getQuantity())+1+"");
                    cartAdapter.notifyDataSetChanged();
                    llProcced.setVisibility(View.VISIBLE);
                }
                else {
                    llProcced.setVisibility(View.GONE);
                }
                break;
            case EDIT_CART_MINUS:
                if(cartList.size()>0){
                    ProductItemModel model = cartList.get(clickedPosition);
                    // Lowers the quantity the same way, "3" becoming "2" and "1" becoming "0"; the
                    // proceed bar's visibility is left as it was.
                    model.setQuantity(Integer.parseInt(model.getQuantity())-1+"");
                    cartAdapter.notifyDataSetChanged();

                }
                break;


        }
    }

    /**
     * Both failure callbacks are empty, so a failed request leaves the list, the buttons and
     * clickedPosition unchanged.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public void apiError(ErrorDto error) {

    }
}

/*
 * Loads one reward product by the "id" extra and shows its name, points, description and image,
 * then lets the user pick a quantity and add it to the cart. onCreate binds the views, wires the
 * buttons and sends the detail request. Both requests report back to apiSuccess with this activity
 * as the callback. The detail response stores category, productCode and image, which the plus
 * button, add-to-bag and image click read later. A successful add swaps the add controls for the
 * go-to-cart button.
 */
package com.ralvitro.mechanicapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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

public class RedemptionDetailActivity extends AppCompatActivity implements PostDispatchs,
        GetDispatchs {
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPts)
    TextView tvProductPts;
    @BindView(R.id.ivWhiteBack)
    ImageView ivWhiteBack;
    @BindView(R.id.ivBlackBack)
    ImageView ivBlackBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnPlus)
    ImageButton btnPlus;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.btnMinus)
    ImageButton btnMinus;
    @BindView(R.id.llQuantity)
    LinearLayout llQuantity;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvDesTitle)
    TextView tvDesTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnAddtoBag)
    Button btnAddtoBag;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.btnGotoCart)
    Button btnGotoCart;
    @BindView(R.id.tvAlreadyAdded)
    TextView tvAlreadyAdded;

    /**
     * Selected quantity, starting at 1. The plus and minus handlers keep it between 1 and 10 for
     * the VOUCHER category and between 1 and 4 for any other category.
     */
    int qunatity = 1;
    /**
     * Set only by the product detail response, and sent as the product code when adding to the
     * cart.
     */
    String productCode;
    String imageUrl = "";
    /**
     * Starts empty rather than null so the plus handler's comparison works before the detail
     * arrives; until then the cap of 4 applies.
     */
    String category = "";
    /**
     * "1" when the server reports the product already in the cart; read once in apiSuccess to
     * choose which controls to show.
     */
    String isCart = "";
    /**
     * Full-size image path handed to LargeImageActivity; stays empty until the detail response
     * fills it.
     */
    String image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_detail);
        ButterKnife.bind(this);
        // The expanded title is transparent and the collapsed one black, so the title shows only
        // once the app bar has collapsed.
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.colorBlack));
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        // The response for this request comes back through apiSuccess, which fills the screen.
        getProductDetail(getIntent().getStringExtra("id"));
        btnGotoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RedemptionDetailActivity.this, CartDetailActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        ivBlackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case-insensitive, so "voucher" also gets the limit of 10. For example, at
                // quantity 10 a voucher press only shows the toast, while a non-voucher stops at
                // 4.
                if (category.equalsIgnoreCase("VOUCHER")) {
                    if (qunatity < 10) {
                        qunatity++;
                        tvQuantity.setText(qunatity + "");
                    } else {
                        UtilityMethods.showToast(RedemptionDetailActivity.this, "Quantity should be less than or equal to 10");
                    }
                } else {
                    if (qunatity < 4) {
                        qunatity++;
                        tvQuantity.setText(qunatity + "");
                    } else {
                        UtilityMethods.showToast(RedemptionDetailActivity.this, "Quantity should be less than or equal to 4");
                    }
                }

            }
        });
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing minus at 1 does nothing, so the quantity never drops below 1.
                if (qunatity > 1) {
                    qunatity--;
                    tvQuantity.setText(qunatity + "");

                }
            }
        });

        btnAddtoBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qunatity > 0) {
                    // The quantity goes into the request as text, for example "3", along with an
                    // empty transfer mode.
                    AddCartItemModel addCartItemModel = new AddCartItemModel();
                    addCartItemModel.setProductCode(productCode);
                    addCartItemModel.setQuantity(qunatity + "");
                    addCartItemModel.setTransferMode("");
                    addItemToCart(addCartItemModel);

                } else {

                    UtilityMethods.showToast(RedemptionDetailActivity.this, "Quantity Should be greater than zero");
                }

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full-size image path, which is empty if the detail response has not
                // arrived yet.
                startActivity(new Intent(RedemptionDetailActivity.this, LargeImageActivity.class)
                        .putExtra("image", image));
            }
        });
    }


    /**
     * Shows a progress dialog and posts the cart item under ADD_CART_ITEM when a network is
     * available; otherwise it only shows the no-internet toast and sends nothing.
     */
    public void addItemToCart(AddCartItemModel addCartItemModel) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.ADD_CART_ITEM, addCartItemModel, null, this);
        } else {
            UtilityMethods.showToast(RedemptionDetailActivity.this, getResources().getString(R.string.no_internet));
        }

    }

    /**
     * Issues a GET under PRODUCT_DETAIL with the product id as its argument. Like addItemToCart,
     * it only toasts when offline.
     */
    public void getProductDetail(String productId) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.PRODUCT_DETAIL, productId, null, this);
        } else {
            UtilityMethods.showToast(RedemptionDetailActivity.this, getResources().getString(R.string.no_internet));
        }

    }

    @Override
    public void apiSuccess(Object response, ResponseTypes requestTYpe) {

        // The ADD_CART_ITEM result is the only type checked. Every other result is treated as the
        // product detail, since PRODUCT_DETAIL is the only other request this screen sends.
        if (requestTYpe == ResponseTypes.ADD_CART_ITEM) {
            // After a successful add, the quantity row and add button are hidden and the
            // go-to-cart button is shown instead.
            btnAddtoBag.setVisibility(View.GONE);
            btnGotoCart.setVisibility(View.VISIBLE);
            llQuantity.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            tvAlreadyAdded.setVisibility(View.GONE);
            UtilityMethods.showToast(this, "Added to cart successfully");
        } else {
            ProductItemModel itemModel = (ProductItemModel) response;
            category = itemModel.getCategory();
            productCode = itemModel.getProductCode();
            imageUrl = itemModel.getImage();
            tvDescription.setText(itemModel.getDescription());
            tvProductName.setText(itemModel.getSKUName());
            // Points are prefixed with text; for example, 250 points shows as "Pts 250".
            tvProductPts.setText("Pts " + itemModel.getPoints());


            isCart = itemModel.getIsCart();
            // An empty or null flag leaves every button and the quantity row as the layout defines
            // them.
            if (!TextUtils.isEmpty(isCart)) {
                // "1" means the item is already in the cart
                if (isCart.equalsIgnoreCase("1")) {
                    btnAddtoBag.setVisibility(View.GONE);
                    llQuantity.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    btnGotoCart.setVisibility(View.VISIBLE);
                    llQuantity.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    tvAlreadyAdded.setVisibility(View.VISIBLE);
                } else {
                    btnAddtoBag.setVisibility(View.VISIBLE);
                    llQuantity.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    btnGotoCart.setVisibility(View.GONE);
                    llQuantity.setVisibility(View.VISIBLE);
                    tvAlreadyAdded.setVisibility(View.GONE);

                }
            }
            // Both the viewer path and the header image use the same server file name under a
            // fixed reward folder. The header loads the "imageLarge" subfolder through Picasso.
            image = "https://rewards.example/uploads/Reward/" + itemModel.getImage();
            Picasso.get().load("https://rewards.example/uploads/Reward/imageLarge/" + itemModel.getImage())
                    .into(ivProductImage);

        }

    }

    @Override
    public void apiError(ErrorDto errorDto) {

    }

    @Override
    public void error(String localised) {

    }


}

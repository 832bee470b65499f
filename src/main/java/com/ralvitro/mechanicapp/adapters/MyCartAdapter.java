/*
 * Binds cart items to rows that show name, points, quantity and image, with plus, minus and remove
 * buttons. The adapter never edits its list itself. Each button reads the quantity shown in the
 * row, works out the new value and, when the network is available, calls back into
 * CartDetailActivity with the product code and bound position. Without a network it shows a toast
 * instead. Tapping the image opens a large-image screen with the full image URL.
 */
package com.ralvitro.mechanicapp.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.CartDetailActivity;
import com.ralvitro.mechanicapp.LargeImageActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyCartAdapter extends RecyclerView.Adapter<MyCartAdapter.MyViewHolder> {

    /**
     * Kept as CartDetailActivity rather than a plain Context because the click handlers call its
     * deleteItem, editItemMinus and editItemPlus methods.
     */
    private CartDetailActivity context;
    /**
     * Stored by reference, so changes the activity makes to this list appear after it notifies the
     * adapter.
     */
    private List<ProductItemModel> productItemModels;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * tvProductQty holds the quantity text that the plus and minus handlers parse as the
         * current quantity.
         */
        TextView tvProductname, tvProductPts, tvProductQty;
        ImageView ivProductImage;
        ImageButton btnPlus, btnMinus,ivClose;
        LinearLayout llQuantity;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvProductname = itemView.findViewById(R.id.tvProductName);
            tvProductPts = itemView.findViewById(R.id.tvProductPrice);
            tvProductQty = itemView.findViewById(R.id.tvQuantity);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            btnPlus = itemView.findViewById(R.id.btnPlus);
            btnMinus = itemView.findViewById(R.id.btnMinus);
            ivClose = itemView.findViewById(R.id.ivClose);
            llQuantity = itemView.findViewById(R.id.llQuantity);
        }
    }

    public MyCartAdapter(CartDetailActivity context, List<ProductItemModel> productItemModels) {
        this.context = context;
        this.productItemModels = productItemModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_my_cart, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final ProductItemModel productItemModel = productItemModels.get(position);

        holder.tvProductname.setText(productItemModel.getSKUName());

        // "Paytm_flexible" items show their PayTM points and hide the quantity controls. All other
        // items show their points and the controls, which a reused row may have hidden.
        // getCategory must not return null here.
        if (!productItemModel.getCategory().equalsIgnoreCase("Paytm_flexible")) {
            holder.tvProductQty.setText(productItemModel.getQuantity());
            // The displayed text is the points label from resources followed directly by the
            // value, for example the label followed by "250".
            holder.tvProductPts.setText(context.getResources().getString(R.string.points) + productItemModel.getPoints());
            holder.llQuantity.setVisibility(View.VISIBLE);

        } else {
            // Paytm_flexible rows show getPayTMPoint rather than getPoints.
            holder.tvProductPts.setText(context.getResources().getString(R.string.points) + productItemModel.getPayTMPoint());
            holder.llQuantity.setVisibility(View.GONE);
        }
        holder.tvProductQty.setText(productItemModel.getQuantity());

        // Picasso loads the image asynchronously. The URL is the fixed reward-image base followed
        // by the model's image name.
        Picasso.get()
                .load("https://images.example/uploads/Reward/" + productItemModel.getImage())
                .into(holder.ivProductImage);

        holder.ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the complete URL under the "image" extra, not just the image name.
                context.startActivity(new Intent(context, LargeImageActivity.class).putExtra("image", "https://images.example/uploads/Reward/" + productItemModel.getImage()));
            }
        });


        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (context != null) {
                    // Sends the bound position along with the product code. The activity decides
                    // how the list and adapter are updated after the delete.
                    if (UtilityMethods.isNetworkAvailable(context))
                        context.deleteItem(productItemModel.getProductCode(), position);
                    else
                        UtilityMethods.showToast(context, "No Internet Avaliable");
                }
            }
        });

        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null) {
                    int qty;
                    String quntityText = holder.tvProductQty.getText().toString();

                    // The quantity comes from the TextView, not the model, so it matches what the
                    // user sees. A shown value of zero or less does nothing.
                    if (Integer.parseInt(quntityText) > 0) {

                        qty = Integer.parseInt(quntityText);
                        qty = qty - 1;

                        // For example, a shown "3" calls editItemMinus with 2. A shown "1" gives
                        // 0, which calls deleteItem instead of setting the quantity to zero.
                        if (qty > 0) {
                            if (UtilityMethods.isNetworkAvailable(context))
                                context.editItemMinus(productItemModel.getProductCode(), qty, position);
                            else
                                UtilityMethods.showToast(context, "No Internet Avaliable");

                        } else {
                            if (UtilityMethods.isNetworkAvailable(context))
                                context.deleteItem(productItemModel.getProductCode(), position);
                            else
                                UtilityMethods.showToast(context, "No Internet Avaliable");
                        }
                    }
                }
            }
        });

        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null) {
                    int qty;
                    String quantityText = holder.tvProductQty.getText().toString();

                    // Nothing happens when the quantity text is empty or the category is empty.
                    if (!TextUtils.isEmpty(quantityText)) {
                        qty = Integer.parseInt(quantityText);

                        if (!TextUtils.isEmpty(productItemModel.getCategory())) {
                            // vouchers allow up to 10 per item, everything else up to 4
                            if (productItemModel.getCategory().equalsIgnoreCase("VOUCHER")) {
                                // For example, a shown 9 sends 10 to editItemPlus. A shown 10 only
                                // shows the limit toast and makes no call.
                                if (qty < 10) {
                                    qty++;
                                    if (UtilityMethods.isNetworkAvailable(context)) {
                                        context.editItemPlus(productItemModel.getProductCode(), qty, position);
                                    } else {
                                        UtilityMethods.showToast(context, "No Internet Avaliable");
                                    }

                                } else {
                                    UtilityMethods.showToast(context, "Quantity should be less than or equal to 10");
                                }
                            }
                            else {
                                // Applies to every non-empty category other than VOUCHER, so the
                                // limit here is 4. For example, a shown 3 sends 4, while a shown 4
                                // only shows the toast.
                                if (qty < 4) {
                                    qty++;
                                    if (UtilityMethods.isNetworkAvailable(context)) {
                                        context.editItemPlus(productItemModel.getProductCode(), qty, position);
                                    } else {
                                        UtilityMethods.showToast(context, "No Internet Avaliable");
                                    }

                                } else {
                                    UtilityMethods.showToast(context, "Quantity should be less than or equal to 4");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productItemModels.size();
    }

}

/*
 * Shows a catalogue of reward products, one row per ProductItemModel with its image, name, product
 * code and, except for flexible-points products, its points price. Tapping a row opens
 * PtmCashBackScreen with the model and the comeFrom tag, using a shared-element transition on the
 * product image. The click handler casts the stored Context to PtmProductsCatalague, so that
 * activity must be the one passed in. List ownership and paging work the same way as in the other
 * paged adapters: a copied list, single-item notifications, and an empty placeholder model at the
 * end shown as a progress row while isLoadingAdded is set.
 */
package com.ralvitro.mechanicapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.Activity.PtmCashBackScreen;
import com.ralvitro.mechanicapp.Activity.PtmProductsCatalague;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RedemptionSpecialProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductItemModel> productItemModels = new ArrayList<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private boolean isLoadingAdded = false;

    /**
     * comeFrom is stored and forwarded unchanged as the "comeFrom" extra; nothing in this adapter
     * branches on it.
     */
    public RedemptionSpecialProductsAdapter(Context context, List<ProductItemModel> models ,String comeFrom) {
        this.context= context;
        productItemModels.addAll(models);
        this.comeFrom = comeFrom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than ITEM or LOADING, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v2 = inflater.inflate(R.layout.custom_special_product_item, parent, false);
                viewHolder = new MyViewHolder(v2);
                break;
            case LOADING:
                View v1 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final ProductItemModel productItemModel = productItemModels.get(position);


            // Both callbacks hide the row's progress bar, so the spinner goes away whether the
            // image loads or fails.
            Picasso.get().load("https://rewards.example/uploads/Reward/" + productItemModel.getImage())
                    .into(myViewHolder.ivImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            myViewHolder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            myViewHolder.progressBar.setVisibility(View.GONE);
                        }
                    });

            myViewHolder.tvProductName.setText(productItemModel.getSKUName());

            // Flexible-points products ("Paytm_flexible", as PtmCashBackScreen and MyCartAdapter
            // name them) show no fixed price.
            if(!productItemModel.getCategory().equalsIgnoreCase("Paytm_flexible")) {
                // VISIBLE is set explicitly because a recycled holder may still be hidden from an
                // earlier flexible product. A null category would throw at the check above.
                myViewHolder.tvProductPrice.setVisibility(View.VISIBLE);
                myViewHolder.tvProductPrice.setText("Pts " + productItemModel.getPoints());
            } else
                myViewHolder.tvProductPrice.setVisibility(View.GONE);

            myViewHolder.tvProductCode.setText(productItemModel.getProductCode());



            myViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The cast fails with a ClassCastException on tap if context is not a
                    // PtmProductsCatalague. The transition name "image" pairs ivImage with the
                    // view of the same transition name in the next screen.
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation((PtmProductsCatalague)context, myViewHolder.ivImage, "image");


                    // The model travels as an Intent extra, so ProductItemModel must be
                    // Serializable or Parcelable for this call to compile.
                    context.startActivity(new Intent(context, PtmCashBackScreen.class)
                            .putExtra("productModel",productItemModel)
                            .putExtra("comeFrom", comeFrom), options.toBundle());

                     ((PtmProductsCatalague)context).overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
            });
        }
    }

    public boolean isLoadingItemExist() {
        return isLoadingAdded;
    }

    /**
     * Removes the first entry until none are left, sending one notifyItemRemoved(0) per entry, and
     * clears the footer flag first.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    // The last row is the loading footer while one has been added.
    @Override
    public int getItemViewType(int position) {
        return (position == productItemModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * The empty model appended here is the footer placeholder; getItemViewType reports its
     * position, the last one, as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ProductItemModel());
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Takes the footer to be the last entry: with 20 products plus the footer, position 20 is
        // removed and the 20 products remain.
        int position = productItemModels.size() - 1;
        ProductItemModel result = getItem(position);
        if (result != null) {
            productItemModels.remove(position);
            notifyItemRemoved(position);
        }
    }


    public ProductItemModel getItem(int position) {
        return productItemModels.get(position);
    }


    public void add(ProductItemModel r) {
        productItemModels.add(r);
        // Reports only the new last index, e.g. notifyItemInserted(7) when the list grows to 8
        // entries.
        notifyItemInserted(productItemModels.size() - 1);
    }


    public void addAll(List<ProductItemModel> models) {
        for (ProductItemModel result : models) {
            add(result);
        }
    }


    public void remove(ProductItemModel r) {
        // Found by equals; a model not in the list gives -1 and is ignored.
        int position = productItemModels.indexOf(r);
        if (position > -1) {
            productItemModels.remove(position);
            notifyItemRemoved(position);
        }
    }


    @Override
    public int getItemCount() {
        return productItemModels.size();
    }


    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductCode, tvProductPrice, tvProductName;
        ProgressBar progressBar;
        ImageView ivImage;

        RelativeLayout rlItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            // rlRoot is the whole row, so a tap anywhere on it opens the detail screen.
            rlItem =  itemView.findViewById(R.id.rlRoot);
            ivImage = itemView.findViewById(R.id.ivItem);
            progressBar = itemView.findViewById(R.id.progressbar);
            tvProductCode = itemView.findViewById(R.id.tvProductCode);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductPrice = itemView.findViewById(R.id.tvProductPts);
        }
    }

    /**
     * Used to start PtmCashBackScreen and cast for the transition; inflation uses the parent's
     * context instead.
     */
    private Context context;
    String comeFrom;
}

/*
 * Shows reward products in a paged list with a loading footer row. The adapter copies the initial
 * items into its own list, and add, addAll, remove and clear change that list and send the
 * matching notify call. The footer is a blank ProductItemModel appended by addLoadingFooter. While
 * isLoadingAdded is true, getItemViewType reports the last position as LOADING, so that row gets a
 * progress layout. Because the type depends only on the last position, removeLoadingFooter should
 * run before the next page is added with addAll.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.RedemptionActivity;
import com.ralvitro.mechanicapp.RedemptionDetailActivity;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RedemptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list. The constructor copies entries into it, so later changes to the
     * caller's list do not affect it.
     */
    private List<ProductItemModel> productItemModels = new ArrayList<>();
    /**
     * True while the last element is the blank footer model. getItemViewType and
     * isLoadingItemExist read it.
     */
    private boolean isLoadingAdded = false;
    private Context context;

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    public RedemptionAdapter(RedemptionActivity context, List<ProductItemModel> productItemModels) {
        this.context = context;
        this.productItemModels.addAll(productItemModels);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type comes from getItemViewType: ITEM rows get the product layout and LOADING
        // gets the progress layout.
        switch (viewType) {
            case ITEM:
                View view = inflater.inflate(R.layout.custom_redemption, parent, false);
                viewHolder = new MyViewHolder(view);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // LoadingVH rows bind nothing; their spinner comes from the layout alone.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final ProductItemModel productItemModel = productItemModels.get(position);
            // The row's progress bar is hidden on both success and error, so the spinner stops
            // either way.
            Picasso.get()
                    .load("https://images.example/uploads/Reward/" + productItemModel.getImage())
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
            // The price is shown as the literal "Pts " followed by the points value.
            myViewHolder.tvProductPrice.setText("Pts " + productItemModel.getPoints());

            myViewHolder.tvProductCode.setText(productItemModel.getProductCode());
            myViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a shared-element transition from ivImage under the name "image". The
                    // cast holds because the constructor only accepts a RedemptionActivity.
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation((RedemptionActivity) context, myViewHolder.ivImage, "image");

                    // Sends the raw image name, not a full URL, along with the SKU name and
                    // product code.
                    context.startActivity(new Intent(context, RedemptionDetailActivity.class)
                                    .putExtra("image", productItemModel.getImage())
                                    .putExtra("name", productItemModel.getSKUName())
                                    .putExtra("id", productItemModel.getProductCode()),
                            options.toBundle());
                    ((RedemptionActivity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        }

    }

    /**
     * Resets the footer flag first, then repeatedly removes the element at index 0, sending one
     * removal notification per item until the list is empty.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /*
     *
     * Helpers - pagination
     *
     * */

    public void addLoadingFooter() {
        // The flag is set before add so the insertion notification already sees the new last
        // position as LOADING.
        isLoadingAdded = true;
        add(new ProductItemModel());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Expects the footer to be the last element and removes whatever sits at that position
        // when it is non-null.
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

    public void add(ProductItemModel mc) {
        productItemModels.add(mc);
        // Items are always appended, so the inserted position is the new last index.
        notifyItemInserted(productItemModels.size() - 1);
    }

    public void addAll(List<ProductItemModel> models) {
        for (ProductItemModel result : models) {
            add(result);
        }
    }

    public void remove(ProductItemModel model) {
        // indexOf uses equals, so only the first matching element is removed. When nothing matches
        // (-1), the list is left unchanged.
        int position = productItemModels.indexOf(model);
        if (position > -1) {
            productItemModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 11 elements and the footer added, position 10 is LOADING and positions
        // 0 to 9 are ITEM.
        return (position == productItemModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public boolean isLoadingItemExist(){
        return isLoadingAdded;
    }

    @Override
    public int getItemCount() {
        // The count includes the footer element while it is present.
        return productItemModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvProductCode, tvProductName, tvProductPrice;
        ProgressBar progressBar;
        RelativeLayout rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rlRoot);
            ivImage = itemView.findViewById(R.id.ivItem);
            progressBar = itemView.findViewById(R.id.progressbar);
            tvProductCode = itemView.findViewById(R.id.tvProductCode);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductPrice = itemView.findViewById(R.id.tvProductPts);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }
}

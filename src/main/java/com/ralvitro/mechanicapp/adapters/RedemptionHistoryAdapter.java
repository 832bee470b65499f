/*
 * Shows a paged list of redeemed reward orders in a RecyclerView, one row per ProductItemModel
 * with its image, name, status, date, quantity and points. The adapter owns its backing list: the
 * constructor copies the given models in, and add, addAll, remove and clear change it, each
 * sending a matching single-item notification so rows animate. Paging appends an empty placeholder
 * model through addLoadingFooter, and while the flag is set getItemViewType treats the last
 * position as a progress row until removeLoadingFooter or clear drops it. The footer is recognised
 * only by being last, so it has to be removed before more items are added.
 */
package com.ralvitro.mechanicapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.LargeImageActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.RedemptionHistoryActivity;
import com.ralvitro.mechanicapp.serverrequesthandler.models.ProductItemModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RedemptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor copies the passed models into this list, so the caller's list and this one
     * are separate lists holding the same model objects.
     */
    private List<ProductItemModel> productItemModels = new ArrayList<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * True from addLoadingFooter until removeLoadingFooter or clear; while it is true, the last
     * list entry is the empty placeholder, not real data.
     */
    private boolean isLoadingAdded = false;

    public RedemptionHistoryAdapter(RedemptionHistoryActivity context, List<ProductItemModel> models) {
        this.context = context;
        productItemModels.addAll(models);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM or LOADING, but getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v2 = inflater.inflate(R.layout.custom_my_red_history, parent, false);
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
        // Loading rows are not bound, so the empty placeholder model behind them is never read.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder mvh1 = (MyViewHolder) holder;
            final ProductItemModel productItemModel = productItemModels.get(position);
            // The image path is the model's image name appended to a fixed uploads base URL; the
            // click handler sends the same string as the "image" extra, so LargeImageActivity
            // loads the same file.
            Picasso.get().load("https://rewards.example/uploads/Reward/" + productItemModel.getImage()).into(mvh1.ivProductImage);
            mvh1.ivProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, LargeImageActivity.class)
                            .putExtra("image", "https://rewards.example/uploads/Reward/" + productItemModel.getImage())
                    );
                }
            });
            mvh1.tvPoint.setText(productItemModel.getPoints());
            mvh1.tvQuantity.setText(productItemModel.getQuantity());
            // The status is upper-cased for display; a null overall status would throw a
            // NullPointerException here.
            mvh1.tvOrderStatus.setText(productItemModel.getOverAllStatus().toUpperCase());
            mvh1.tvOrderDate.setText(productItemModel.getRedeemDate());
            mvh1.tvRedeemPoints.setText(productItemModel.getTotalPoints());
            mvh1.tvProductName.setText(productItemModel.getSKUName());
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;
        LinearLayout llRoot;
        TextView tvProductName, tvOrderStatus,
                tvOrderDate, tvPoint, tvQuantity, tvRedeemPoints;

        public MyViewHolder(View itemView1) {
            super(itemView1);
            ivProductImage = itemView1.findViewById(R.id.ivProductImage);
            llRoot = itemView1.findViewById(R.id.llRoot);
            tvProductName = itemView1.findViewById(R.id.tvProductName);
            tvOrderDate = itemView1.findViewById(R.id.tvDate);
            tvOrderStatus = itemView1.findViewById(R.id.tvOrderStatus);
            tvQuantity = itemView1.findViewById(R.id.tvQty);
            tvPoint = itemView1.findViewById(R.id.tvProductPrice);
            tvRedeemPoints = itemView1.findViewById(R.id.tvRedeemPoints);
        }
    }

    /**
     * Set from the constructor's RedemptionHistoryActivity and used to start LargeImageActivity
     * when an image is tapped.
     */
    Context context;

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    public boolean isLoadingItemExist() {
        return isLoadingAdded;
    }

    public void clear() {
        isLoadingAdded = false;
        // Each pass removes the current first entry through remove, which finds it at index 0 and
        // notifies that one removal; three rows give three notifyItemRemoved(0) calls and an empty
        // list.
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
     * The appended empty model only holds the footer's place; with isLoadingAdded set,
     * getItemViewType maps that last position to LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ProductItemModel());
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Takes the last entry to be the footer: with 10 real rows plus the footer, position is
        // 10, and removing it leaves the 10 rows.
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
        // Only the new last index is reported, e.g. a list growing to 5 entries gives
        // notifyItemInserted(4).
        notifyItemInserted(productItemModels.size() - 1);
    }


    public void addAll(List<ProductItemModel> models) {
        // Adds one model at a time, so each model gets its own insert notification rather than one
        // range.
        for (ProductItemModel result : models) {
            add(result);
        }
    }


    public void remove(ProductItemModel r) {
        // The lookup uses equals; for a model not in the list indexOf gives -1 and nothing
        // changes.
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
}

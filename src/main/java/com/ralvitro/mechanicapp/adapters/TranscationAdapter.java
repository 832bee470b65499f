/*
 * Shows a paged history of point transactions, one row per TranscationModel with its unique code,
 * part group name, points and creation time. The adapter copies the given models into its own list
 * and changes it only through add, addAll, remove and clear, each sending a single-item
 * notification. While isLoadingAdded is set, an empty placeholder model at the end is shown as a
 * progress row; it is recognised only by being last, so removeLoadingFooter has to run before the
 * next page is added. The row layout's status view is hidden on every bind.
 */
package com.ralvitro.mechanicapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.TranscationHistoryActivity;
import com.ralvitro.mechanicapp.serverrequesthandler.models.TranscationModel;

import java.util.ArrayList;
import java.util.List;

public class TranscationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by copying the constructor's models, so later changes to the caller's list do not
     * reach this one.
     */
    private List<TranscationModel> transcationList = new ArrayList<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter and clear; while it is set, the
     * last entry is a placeholder.
     */
    private boolean isLoadingAdded = false;

    public TranscationAdapter(TranscationHistoryActivity context, List<TranscationModel> models) {
        this.context= context;
        transcationList.addAll(models);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than ITEM or LOADING, and getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v2 = inflater.inflate(R.layout.custom_invoice_history, parent, false);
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
            final MyViewHolder mvh1 = (MyViewHolder) holder;
            final TranscationModel model = transcationList.get(position);
            mvh1.tvPart.setText(model.getUNIQUE_CODE());
            mvh1.tvPartName.setText(model.getPART_GROUP_NAME());
            // Points are shown with a "Pts " prefix, e.g. 50 points appear as "Pts 50".
            mvh1.tvPartValue.setText("Pts "+ model.getPOINTS());

            mvh1.tvPartDate.setText(model.getCREATED_AT());

            // Hidden on each bind, so recycled rows never show the status view either.
            mvh1.tvStatus.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        return transcationList.size();
    }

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
        // The flag is cleared before the loop so that no position is reported as LOADING while
        // rows are being removed one at a time.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    // The last row is the loading footer while one has been added.
    @Override
    public int getItemViewType(int position) {
        return (position == transcationList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        // The appended empty model holds the footer's place at the end of the list.
        isLoadingAdded = true;
        add(new TranscationModel());
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Takes the last entry to be the footer; with 15 transactions plus the footer, index 15 is
        // removed.
        int position = transcationList.size() - 1;
        TranscationModel result = getItem(position);
        if (result != null) {
            transcationList.remove(position);
            notifyItemRemoved(position);
        }
    }


    public TranscationModel getItem(int position) {
        return transcationList.get(position);
    }


    public void add(TranscationModel r) {
        transcationList.add(r);
        // The new last index is reported, e.g. notifyItemInserted(3) when the list grows to 4
        // entries.
        notifyItemInserted(transcationList.size() - 1);
    }


    public void addAll(List<TranscationModel> models) {
        // Each model goes through add, giving one insert notification per model.
        for (TranscationModel result : models) {
            add(result);
        }
    }


    public void remove(TranscationModel r) {
        // Matched by equals; a model not in the list yields -1 and leaves the list unchanged.
        int position = transcationList.indexOf(r);
        if (position > -1) {
            transcationList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPart, tvPartName, tvPartDate, tvPartValue,tvStatus;

        public MyViewHolder(View itemView1) {
            super(itemView1);
            tvPart = itemView1.findViewById(R.id.tvPart);
            tvPartName = itemView1.findViewById(R.id.tvPartName);
            tvPartValue = itemView1.findViewById(R.id.tvPartValue);
            tvPartDate = itemView1.findViewById(R.id.tvClaimDate);
            tvStatus = itemView1.findViewById(R.id.tvStatus);
        }
    }
    private Context context;
}

/*
 * Shows each notification's message as one text row. The list passed to the constructor is stored
 * by reference, so getItemCount and onBindViewHolder always read the caller's current list.
 */
package com.ralvitro.mechanicapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.mechanicapp.NotificationActivity;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private Context context;
    private List<NotificationModel> notificationModels;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvMessage;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvMessage = itemView.findViewById(R.id.tvMessage);
        }
    }

    /**
     * Takes a NotificationActivity but stores it only as a Context, which is used to inflate the
     * row layout.
     */
    public NotificationAdapter(NotificationActivity context, List<NotificationModel> notificationModels) {
        this.context = context;
        this.notificationModels = notificationModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_notification, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final NotificationModel notificationModel = notificationModels.get(position);
        // Each row shows only the message text.
        holder.tvMessage.setText(notificationModel.getMessage());
    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }
}

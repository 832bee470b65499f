/*
 * Finds the notification screen's five views by id in a root view, assigns them to
 * NotificationActivity's fields, and sets those fields back to null on unbind. The one-argument
 * constructor takes the window's decor view as the root, so it has to run after setContentView.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity notificationActivity) {
        this(notificationActivity, notificationActivity.getWindow().getDecorView());
    }

    public NotificationActivity_ViewBinding(NotificationActivity notificationActivity, View view) {
        this.target = notificationActivity;
        // A missing id, or a view of another class, throws instead of leaving the field null. The
        // quoted text names the field in the message.
        notificationActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        notificationActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        notificationActivity.tvNoData = Utils.findRequiredViewAsType(view, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        notificationActivity.rlNot = Utils.findRequiredViewAsType(view, R.id.rlNot, "field 'rlNot'", RecyclerView.class);
        notificationActivity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity notificationActivity = this.target;
        // A null target means unbind already ran, so a second call reaches the exception below.
        if (notificationActivity != null) {
            this.target = null;
            notificationActivity.ivBack = null;
            notificationActivity.tvTitle = null;
            notificationActivity.tvNoData = null;
            notificationActivity.rlNot = null;
            notificationActivity.tvVersion = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

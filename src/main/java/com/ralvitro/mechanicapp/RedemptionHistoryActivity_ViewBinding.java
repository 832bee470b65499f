/*
 * Connects RedemptionHistoryActivity's back button, title, history list, no-data text and version
 * text to the views with matching ids. The lookups search the window's decor view or a given root.
 * unbind nulls these five fields and throws if it is called a second time.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedemptionHistoryActivity_ViewBinding implements Unbinder {
  private RedemptionHistoryActivity target;

  public RedemptionHistoryActivity_ViewBinding(RedemptionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionHistoryActivity_ViewBinding(RedemptionHistoryActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
    // These two fields carry no binding annotation in the activity, yet are still filled here. A
    // missing id throws, just like the other lookups.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlHistory = null;
    target.tvNoData = null;
    target.tvVersion = null;
  }
}

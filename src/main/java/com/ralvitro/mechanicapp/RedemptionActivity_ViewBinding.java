/*
 * The one-argument constructor searches the activity's decor view, so it must run after the layout
 * is set; the two-argument form takes any root that holds the five ids. unbind drops the reference
 * to the activity and nulls its view fields, and a second call throws.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the views of RedemptionActivity from activity_redemption.
 */
public class RedemptionActivity_ViewBinding implements Unbinder {
  private RedemptionActivity target;

  @UiThread
  public RedemptionActivity_ViewBinding(RedemptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedemptionActivity_ViewBinding(RedemptionActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under the root or the view there is not of
    // the named class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlItems = Utils.findRequiredViewAsType(source, R.id.rlItems, "field 'rlItems'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what sends a repeat call to the exception
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlItems = null;
    target.tvNoData = null;
    target.tvVersion = null;
  }
}

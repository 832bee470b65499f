/*
 * Binds the six view fields of CartDetailActivity by id: back button, title, cart list, proceed
 * bar, empty message and version text. unbind nulls all six, so the activity no longer holds them.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CartDetailActivity_ViewBinding implements Unbinder {
  private CartDetailActivity target;

  @UiThread
  public CartDetailActivity_ViewBinding(CartDetailActivity target) {
    // With no root given, lookups run against the window's decor view, so binding must come after
    // setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartDetailActivity_ViewBinding(CartDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlCartDetail = Utils.findRequiredViewAsType(source, R.id.rlCartDetail, "field 'rlCartDetail'", RecyclerView.class);
    // Each lookup needs a view with that id and type in the layout; a missing one makes the lookup
    // fail, naming the field.
    target.llProcced = Utils.findRequiredViewAsType(source, R.id.llProcced, "field 'llProcced'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartDetailActivity target = this.target;
    // The target is cleared on the first call, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlCartDetail = null;
    target.llProcced = null;
    target.tvNoData = null;
    target.tvVersion = null;
  }
}

/*
 * Binds and releases the five view fields of a PtmProductsCatalague screen. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. unbind nulls every field and then the target, so the pair of calls can only run once per
 * binding.
 */
package com.ralvitro.mechanicapp.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.mechanicapp.R;

/**
 * Assigns the views of PtmProductsCatalague from activity_redemption.
 */
public class PtmProductsCatalague_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private PtmProductsCatalague target;

  @UiThread
  public PtmProductsCatalague_ViewBinding(PtmProductsCatalague target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PtmProductsCatalague_ViewBinding(PtmProductsCatalague target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so a layout change
    // fails here rather than as a later null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlItems = Utils.findRequiredViewAsType(source, R.id.rlItems, "field 'rlItems'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtmProductsCatalague target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlItems = null;
    target.tvNoData = null;
    target.tvVersion = null;
  }
}

/*
 * The one-argument constructor looks the views up in the activity window's decor view, so the
 * layout has to be set first; the two-argument form accepts any root with these ids. unbind
 * releases the activity and nulls its five view fields, and calling it again throws.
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
 * Assigns the views of TranscationHistoryActivity from activity_transcation_history.
 */
public class TranscationHistoryActivity_ViewBinding implements Unbinder {
  private TranscationHistoryActivity target;

  @UiThread
  public TranscationHistoryActivity_ViewBinding(TranscationHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranscationHistoryActivity_ViewBinding(TranscationHistoryActivity target, View source) {
    this.target = target;

    // A lookup throws if the id is missing under the root or its view is of a different class, so
    // all five ids must exist in the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlHistory = null;
    target.tvNoData = null;
    target.tvVersion = null;
  }
}

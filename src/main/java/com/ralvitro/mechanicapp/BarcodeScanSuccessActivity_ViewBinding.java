/*
 * Connects BarcodeScanSuccessActivity's back button and tvVerification text to their views by id,
 * using the window's decor view as root when none is given, and nulls both fields on unbind.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BarcodeScanSuccessActivity_ViewBinding implements Unbinder {
  private BarcodeScanSuccessActivity target;

  @UiThread
  public BarcodeScanSuccessActivity_ViewBinding(BarcodeScanSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeScanSuccessActivity_ViewBinding(BarcodeScanSuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tvVerification, "field 'tvVerification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeScanSuccessActivity target = this.target;
    // The target reference is cleared on the first call, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvVerification = null;
  }
}

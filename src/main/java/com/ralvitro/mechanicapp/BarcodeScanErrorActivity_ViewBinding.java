/*
 * Connects BarcodeScanErrorActivity's back button and tvVerification text to their views by id,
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

public class BarcodeScanErrorActivity_ViewBinding implements Unbinder {
  private BarcodeScanErrorActivity target;

  @UiThread
  public BarcodeScanErrorActivity_ViewBinding(BarcodeScanErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeScanErrorActivity_ViewBinding(BarcodeScanErrorActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tvVerification, "field 'tvVerification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeScanErrorActivity target = this.target;
    // Unbinding works once per binding object: the stored target is cleared first, so a repeat
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvVerification = null;
  }
}

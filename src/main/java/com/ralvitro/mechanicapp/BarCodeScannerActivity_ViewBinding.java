/*
 * Binds and releases the six view fields of a BarCodeScannerActivity. A constructor looks each one
 * up by id under the window's decor view or a given root. unbind nulls them and then the target,
 * so it can succeed only once.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BarCodeScannerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is caught.
   */
  private BarCodeScannerActivity target;

  @UiThread
  public BarCodeScannerActivity_ViewBinding(BarCodeScannerActivity target) {
    // The decor view is the window's root, so all of the activity's ids are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarCodeScannerActivity_ViewBinding(BarCodeScannerActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or has another view type, so layout mismatches surface when
    // binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llCodes = Utils.findRequiredViewAsType(source, R.id.llCodes, "field 'llCodes'", LinearLayout.class);
    target.tvNoCodes = Utils.findRequiredViewAsType(source, R.id.tvNoCodes, "field 'tvNoCodes'", TextView.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeScannerActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llCodes = null;
    target.tvNoCodes = null;
    target.btnScan = null;
    target.btnSubmit = null;
  }
}

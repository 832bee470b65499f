/*
 * Binds and releases the sixteen view fields of a CheckOutActivity. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches a given root. Each field is
 * assigned by a required lookup, so every id must exist with the expected view type. unbind nulls
 * each field and then the target, so the bindings can be cleared only once.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the views of CheckOutActivity from activity_check_out.
 */
public class CheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is nulled first so that a second unbind is
   * detected.
   */
  private CheckOutActivity target;

  @UiThread
  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    // The decor view is the root of the whole window, so views from any part of the activity's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutActivity_ViewBinding(CheckOutActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has a different type, so
    // mismatches appear at bind time rather than as null fields.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rgAddress = Utils.findRequiredViewAsType(source, R.id.rgAddress, "field 'rgAddress'", RadioGroup.class);
    target.tvAddNewAddress = Utils.findRequiredViewAsType(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
    target.llNewAddress = Utils.findRequiredViewAsType(source, R.id.llNewAddress, "field 'llNewAddress'", LinearLayout.class);
    // All six address inputs are bound here, whether or not the form is visible, since it is only
    // hidden and remains in the layout.
    target.etAddressLine1 = Utils.findRequiredViewAsType(source, R.id.etAddressLine1, "field 'etAddressLine1'", EditText.class);
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.etAddressLine2, "field 'etAddressLine2'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.etLandmark, "field 'etLandmark'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.btnSaveAddress = Utils.findRequiredViewAsType(source, R.id.btnSaveAddress, "field 'btnSaveAddress'", Button.class);
    target.tvShippingDetail = Utils.findRequiredViewAsType(source, R.id.tvShippingDetail, "field 'tvShippingDetail'", TextView.class);
    target.tvBillingDetail = Utils.findRequiredViewAsType(source, R.id.tvBillingDetail, "field 'tvBillingDetail'", TextView.class);
    target.btnCheckout = Utils.findRequiredViewAsType(source, R.id.btnCheckout, "field 'btnCheckout'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared; the local copy is used for the rest.
    this.target = null;

    // Nulling every field releases the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.rgAddress = null;
    target.tvAddNewAddress = null;
    target.llNewAddress = null;
    target.etAddressLine1 = null;
    target.etAddressLine2 = null;
    target.etLandmark = null;
    target.etCity = null;
    target.etState = null;
    target.etPincode = null;
    target.btnSaveAddress = null;
    target.tvShippingDetail = null;
    target.tvBillingDetail = null;
    target.btnCheckout = null;
    target.tvVersion = null;
  }
}

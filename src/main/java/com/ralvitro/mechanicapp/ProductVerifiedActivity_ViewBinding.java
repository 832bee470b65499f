/*
 * Connects a ProductVerifiedActivity to the views of its layout. The constructor looks up twelve
 * views by id, casts each one to its widget type and stores it in the matching activity field, and
 * unbind sets those same fields back to null. The target field holds the activity from
 * construction until unbind, so the binding must be built first and unbound only once.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductVerifiedActivity_ViewBinding implements Unbinder {
  private ProductVerifiedActivity target;

  public ProductVerifiedActivity_ViewBinding(ProductVerifiedActivity target) {
    // With no source view given, lookups search the window's decor view, so the activity's content
    // must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductVerifiedActivity_ViewBinding(ProductVerifiedActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the library throw
    // IllegalStateException naming the quoted field, so the layout must hold all twelve ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tvPartNumber, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
    target.tvPartDesc = Utils.findRequiredViewAsType(source, R.id.tvPartDesc, "field 'tvPartDesc'", TextView.class);
    target.tvDistributorName = Utils.findRequiredViewAsType(source, R.id.tvDistributorName, "field 'tvDistributorName'", TextView.class);
    target.tvDistributorMobile = Utils.findRequiredViewAsType(source, R.id.tvDistributorMobile, "field 'tvDistributorMobile'", TextView.class);
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btnClaim, "field 'btnClaim'", Button.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
    target.tvPartValue = Utils.findRequiredViewAsType(source, R.id.tvPartValue, "field 'tvPartValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductVerifiedActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAppName = null;
    target.toolbar = null;
    target.tvPoint = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartDesc = null;
    target.tvDistributorName = null;
    target.tvDistributorMobile = null;
    target.btnClaim = null;
    target.tvProductTitle = null;
    target.tvPartValue = null;
  }
}

/*
 * Connects each view field of RedemptionDetailActivity to the view with the matching id in its
 * layout, and clears those fields again on unbind. ButterKnife.bind(activity) constructs this
 * class through the one-argument constructor, which searches the window's decor view. The
 * two-argument constructor searches any given root and does the actual lookups. The target is held
 * until unbind, which nulls every field it set.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class RedemptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RedemptionDetailActivity target;

  public RedemptionDetailActivity_ViewBinding(RedemptionDetailActivity target) {
    // The decor view contains the whole content layout, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionDetailActivity_ViewBinding(RedemptionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // field name goes into that message. The layout must therefore contain all 21 ids, or binding
    // fails in onCreate.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPts = Utils.findRequiredViewAsType(source, R.id.tvProductPts, "field 'tvProductPts'", TextView.class);
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.ivWhiteBack, "field 'ivWhiteBack'", ImageView.class);
    target.ivBlackBack = Utils.findRequiredViewAsType(source, R.id.ivBlackBack, "field 'ivBlackBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", ImageButton.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus, "field 'btnMinus'", ImageButton.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    // Plain View field, so it is found without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDesTitle = Utils.findRequiredViewAsType(source, R.id.tvDesTitle, "field 'tvDesTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.btnAddtoBag = Utils.findRequiredViewAsType(source, R.id.btnAddtoBag, "field 'btnAddtoBag'", Button.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.btnGotoCart = Utils.findRequiredViewAsType(source, R.id.btnGotoCart, "field 'btnGotoCart'", Button.class);
    target.tvAlreadyAdded = Utils.findRequiredViewAsType(source, R.id.tvAlreadyAdded, "field 'tvAlreadyAdded'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views.
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPts = null;
    target.ivWhiteBack = null;
    target.ivBlackBack = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.btnPlus = null;
    target.tvQuantity = null;
    target.btnMinus = null;
    target.llQuantity = null;
    target.view = null;
    target.tvDesTitle = null;
    target.tvDescription = null;
    target.btnAddtoBag = null;
    target.scroll = null;
    target.btnGotoCart = null;
    target.tvAlreadyAdded = null;
  }
}

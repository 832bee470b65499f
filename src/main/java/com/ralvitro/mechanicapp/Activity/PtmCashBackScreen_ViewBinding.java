/*
 * Binds the views of PtmCashBackScreen into its fields and clears them again. ButterKnife.bind
 * finds this class by the activity's name, and the two-argument constructor looks up each id under
 * the given root view and assigns it to the matching package-private field. Each lookup is
 * required: a missing id or a view of another type throws at bind time, before onCreate reads any
 * field. unbind is the reverse step and may run once.
 */
package com.ralvitro.mechanicapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvitro.mechanicapp.R;

public class PtmCashBackScreen_ViewBinding implements Unbinder {
  private PtmCashBackScreen target;

  public PtmCashBackScreen_ViewBinding(PtmCashBackScreen target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content, the
    // toolbar included, are found.
    this(target, target.getWindow().getDecorView());
  }

  public PtmCashBackScreen_ViewBinding(PtmCashBackScreen target, View source) {
    this.target = target;

    // Each message names the field, so a failed lookup reports which binding broke.
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProductPoints = Utils.findRequiredViewAsType(source, R.id.tv_productPoints, "field 'tvProductPoints'", TextView.class);
    // line7 and quantityLine are looked up as plain View, so any view type is accepted for them.
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus, "field 'btnMinus'", ImageButton.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", ImageButton.class);
    target.rlQuantity = Utils.findRequiredViewAsType(source, R.id.rlQuantity, "field 'rlQuantity'", RelativeLayout.class);
    target.quantityLine = Utils.findRequiredView(source, R.id.quantityLine, "field 'quantityLine'");
    target.etRedeemPoints = Utils.findRequiredViewAsType(source, R.id.etRedeemPoints, "field 'etRedeemPoints'", EditText.class);
    target.tvRedeempoints = Utils.findRequiredViewAsType(source, R.id.tvRedeempoints, "field 'tvRedeempoints'", TextView.class);
    target.tvCashbackValue = Utils.findRequiredViewAsType(source, R.id.tvCashbackValue, "field 'tvCashbackValue'", TextView.class);
    target.tvBalancePoint = Utils.findRequiredViewAsType(source, R.id.tvBalancePoint, "field 'tvBalancePoint'", TextView.class);
    target.tvModeOfTransfer = Utils.findRequiredViewAsType(source, R.id.tvModeOfTransfer, "field 'tvModeOfTransfer'", TextView.class);
    target.btnAddtoBag = Utils.findRequiredViewAsType(source, R.id.btnAddtoBag, "field 'btnAddtoBag'", Button.class);
    target.btnGotoCart = Utils.findRequiredViewAsType(source, R.id.btnGotoCart, "field 'btnGotoCart'", Button.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.ivWhiteBack, "field 'ivWhiteBack'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // The field tvDescription is bound to the id tvDescriptions; renaming either side means
    // keeping this pair in step.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescriptions, "field 'tvDescription'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.ivStar, "field 'ivStar'", ImageView.class);
    target.tvwithStar = Utils.findRequiredViewAsType(source, R.id.tvwithStar, "field 'tvwithStar'", TextView.class);
    target.tvWithoutStar = Utils.findRequiredViewAsType(source, R.id.tvWithoutStar, "field 'tvWithoutStar'", TextView.class);
  }

  @Override
  public void unbind() {
    PtmCashBackScreen target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound view field of the activity is null, so activity code must not touch
    // a view after unbind.
    target.tvAppName = null;
    target.toolbar = null;
    target.tvProductPoints = null;
    target.line7 = null;
    target.btnMinus = null;
    target.tvQuantity = null;
    target.btnPlus = null;
    target.rlQuantity = null;
    target.quantityLine = null;
    target.etRedeemPoints = null;
    target.tvRedeempoints = null;
    target.tvCashbackValue = null;
    target.tvBalancePoint = null;
    target.tvModeOfTransfer = null;
    target.btnAddtoBag = null;
    target.btnGotoCart = null;
    target.ivProductImage = null;
    target.ivWhiteBack = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.scroll = null;
    target.tvDescription = null;
    target.ivStar = null;
    target.tvwithStar = null;
    target.tvWithoutStar = null;
  }
}

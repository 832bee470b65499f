/*
 * Wires each HomeActivity view field to its widget in a layout tree by id, and later clears those
 * references. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. Both must run after the activity's layout is in place,
 * because every lookup is required. unbind reverses the binding only once: it drops the stored
 * target first, so a second call throws, and then sets every field back to null so the activity no
 * longer holds the views.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set in the constructor and nulled by unbind, where
   * null means the bindings are already cleared.
   */
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window,
    // the toolbar included, are found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // Fields are assigned one by one. A lookup fails with an exception carrying the quoted field
    // description when the id is absent or the view is not the expected class, so one bad id stops
    // construction with the earlier fields already set.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.ivLogout = Utils.findRequiredViewAsType(source, R.id.ivLogout, "field 'ivLogout'", ImageButton.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageButton.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageButton.class);
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tvCartBadge, "field 'tvCartBadge'", TextView.class);
    target.clCart = Utils.findRequiredViewAsType(source, R.id.clCart, "field 'clCart'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPointBal = Utils.findRequiredViewAsType(source, R.id.tvPointBal, "field 'tvPointBal'", TextView.class);
    // view1 and line are taken as plain View with no cast, so a widget of any type with these ids
    // fits.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.rlMyProfile = Utils.findRequiredViewAsType(source, R.id.rlMyProfile, "field 'rlMyProfile'", LinearLayout.class);
    target.rlBarCodeScan = Utils.findRequiredViewAsType(source, R.id.rlBarCodeScan, "field 'rlBarCodeScan'", LinearLayout.class);
    target.rlRedemption = Utils.findRequiredViewAsType(source, R.id.rlRedemption, "field 'rlRedemption'", LinearLayout.class);
    target.rlTransHistory = Utils.findRequiredViewAsType(source, R.id.rlTransHistory, "field 'rlTransHistory'", LinearLayout.class);
    target.rlRedemptionHistory = Utils.findRequiredViewAsType(source, R.id.rlRedemptionHistory, "field 'rlRedemptionHistory'", LinearLayout.class);
    target.rlContactUs = Utils.findRequiredViewAsType(source, R.id.rlContactUs, "field 'rlContactUs'", LinearLayout.class);
    target.tvNotificationBadge = Utils.findRequiredViewAsType(source, R.id.tvNotificationBadge, "field 'tvNotificationBadge'", TextView.class);
    target.clNotification = Utils.findRequiredViewAsType(source, R.id.clNotification, "field 'clNotification'", CoordinatorLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // The field and id names differ here and in the ll_earn_refer, ll_earn_refer1 and
    // llmainEarn_Refer lookups; renaming either side means changing these lines.
    target.llSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'llSurvey'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llEarnRefer = Utils.findRequiredViewAsType(source, R.id.ll_earn_refer, "field 'llEarnRefer'", LinearLayout.class);
    target.llEarnRefer1 = Utils.findRequiredViewAsType(source, R.id.ll_earn_refer1, "field 'llEarnRefer1'", LinearLayout.class);
    target.rlContactUs1 = Utils.findRequiredViewAsType(source, R.id.rlContactUs1, "field 'rlContactUs1'", LinearLayout.class);
    target.llmainEarnRefer = Utils.findRequiredViewAsType(source, R.id.llmainEarn_Refer, "field 'llmainEarnRefer'", LinearLayout.class);
    target.tvMyProfile = Utils.findRequiredViewAsType(source, R.id.tvMyProfile, "field 'tvMyProfile'", TextView.class);
    target.tvReferEarn = Utils.findRequiredViewAsType(source, R.id.tvReferEarn, "field 'tvReferEarn'", TextView.class);
    // tvScanCode, tvDashboard, RaiseAQuery and tvRaiseQuery must be AppCompatTextView or a
    // subclass, while the other labels only need TextView.
    target.tvScanCode = Utils.findRequiredViewAsType(source, R.id.tvScanCode, "field 'tvScanCode'", AppCompatTextView.class);
    target.tvRedeemRewards = Utils.findRequiredViewAsType(source, R.id.tvRedeemRewards, "field 'tvRedeemRewards'", TextView.class);
    target.tvDashboard = Utils.findRequiredViewAsType(source, R.id.tvDashboard, "field 'tvDashboard'", AppCompatTextView.class);
    target.RedemptionHistory = Utils.findRequiredViewAsType(source, R.id.RedemptionHistory, "field 'RedemptionHistory'", TextView.class);
    target.tvReferEarn1 = Utils.findRequiredViewAsType(source, R.id.tvReferEarn1, "field 'tvReferEarn1'", TextView.class);
    target.RaiseAQuery = Utils.findRequiredViewAsType(source, R.id.RaiseAQuery, "field 'RaiseAQuery'", AppCompatTextView.class);
    target.tvRaiseQuery = Utils.findRequiredViewAsType(source, R.id.tvRaiseQuery, "field 'tvRaiseQuery'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Keeps the activity in a local so the nulling below can still reach it after the field is
    // cleared.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    // Nulling each reference lets the views be released while the activity object lives on; after
    // this, the activity's view fields must not be read.
    target.ivBack = null;
    target.tvAppName = null;
    target.ivLogout = null;
    target.ivNotification = null;
    target.ivCart = null;
    target.tvCartBadge = null;
    target.clCart = null;
    target.toolbar = null;
    target.ivProfile = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llRoot = null;
    target.tvTitle = null;
    target.tvPointBal = null;
    target.view1 = null;
    target.tvPoint = null;
    target.rlMyProfile = null;
    target.rlBarCodeScan = null;
    target.rlRedemption = null;
    target.rlTransHistory = null;
    target.rlRedemptionHistory = null;
    target.rlContactUs = null;
    target.tvNotificationBadge = null;
    target.clNotification = null;
    target.tvVersion = null;
    target.llSurvey = null;
    target.line = null;
    target.coordinatorLayout = null;
    target.llEarnRefer = null;
    target.llEarnRefer1 = null;
    target.rlContactUs1 = null;
    target.llmainEarnRefer = null;
    target.tvMyProfile = null;
    target.tvReferEarn = null;
    target.tvScanCode = null;
    target.tvRedeemRewards = null;
    target.tvDashboard = null;
    target.RedemptionHistory = null;
    target.tvReferEarn1 = null;
    target.RaiseAQuery = null;
    target.tvRaiseQuery = null;
  }
}

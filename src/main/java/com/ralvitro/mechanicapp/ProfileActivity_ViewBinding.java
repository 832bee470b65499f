/*
 * Binds a ProfileActivity to the views of its layout. The constructor looks up each view by id in
 * the source view and writes it into the matching activity field, and unbind nulls the same
 * sixty-two fields again. Most lookups cast to the declared widget type, but the separator fields
 * line, line1 to line3 and line6 to line8 are taken as plain View. The target field links the two
 * calls: it is set on construction and cleared by the first unbind, which lets a second unbind be
 * caught. Every lookup is required, so the layout must contain all referenced ids before the
 * binding is built.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards; unbind relies on that to detect
   * a repeated call.
   */
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The single-argument form binds against the window's decor view, which holds the profile
    // widgets only once the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the requested class, makes the lookup throw
    // IllegalStateException with a message naming the quoted field, so construction either fills
    // every field or fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivProfile needs a CircleImageView from the hdodenhof circleimageview library, so a plain
    // ImageView under that id would fail the type check.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvKYCStatus = Utils.findRequiredViewAsType(source, R.id.tvKYCStatus, "field 'tvKYCStatus'", TextView.class);
    target.llKYC = Utils.findRequiredViewAsType(source, R.id.llKYC, "field 'llKYC'", LinearLayout.class);
    // findRequiredView still fails on a missing id but does no cast, so the separators may be any
    // kind of View.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvDobTitle = Utils.findRequiredViewAsType(source, R.id.tvDobTitle, "field 'tvDobTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.tvLanguageTitle = Utils.findRequiredViewAsType(source, R.id.tvLanguageTitle, "field 'tvLanguageTitle'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tvDistributorName = Utils.findRequiredViewAsType(source, R.id.tvDistributorName, "field 'tvDistributorName'", TextView.class);
    target.tvDistributorCode = Utils.findRequiredViewAsType(source, R.id.tvDistributorMobile, "field 'tvDistributorCode'", TextView.class);
    target.llLanguage = Utils.findRequiredViewAsType(source, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    // The point-related fields are bound as TextViews; the order of these lookups has no effect
    // because each one is independent of the others.
    target.tvPointDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvPointDetailTitle, "field 'tvPointDetailTitle'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    target.tvTotalRedeemPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalRedeemPoint, "field 'tvTotalRedeemPoint'", TextView.class);
    target.tvBalancePoint = Utils.findRequiredViewAsType(source, R.id.tvBalancePoint, "field 'tvBalancePoint'", TextView.class);
    target.llPointDetail = Utils.findRequiredViewAsType(source, R.id.llPointDetail, "field 'llPointDetail'", LinearLayout.class);
    target.tvProfileDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvProfileDetailTitle, "field 'tvProfileDetailTitle'", TextView.class);
    target.tvTotalPointViewDetail = Utils.findRequiredViewAsType(source, R.id.tvTotalPointViewDetail, "field 'tvTotalPointViewDetail'", TextView.class);
    target.tvRedeemViewDetails = Utils.findRequiredViewAsType(source, R.id.tvRedeemViewDetails, "field 'tvRedeemViewDetails'", TextView.class);
    target.tvLoyalityText = Utils.findRequiredViewAsType(source, R.id.tvLoyalityText, "field 'tvLoyalityText'", TextView.class);
    target.tvLoyality = Utils.findRequiredViewAsType(source, R.id.tvLoyality, "field 'tvLoyality'", TextView.class);
    target.llLoyality = Utils.findRequiredViewAsType(source, R.id.llLoyality, "field 'llLoyality'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvImageAlert = Utils.findRequiredViewAsType(source, R.id.tvImageAlert, "field 'tvImageAlert'", TextView.class);
    target.editProfile = Utils.findRequiredViewAsType(source, R.id.editProfile, "field 'editProfile'", TextView.class);
    // The etPtm, etBankNo and etIFSC groups each bind an EditText, an ImageView, a LinearLayout
    // and a separator, with their save ImageViews bound further down. Renaming one of these ids
    // means changing both the layout and the id and string here.
    target.etPtm = Utils.findRequiredViewAsType(source, R.id.etPtm, "field 'etPtm'", EditText.class);
    target.ivPtmNo = Utils.findRequiredViewAsType(source, R.id.ivPtmNo, "field 'ivPtmNo'", ImageView.class);
    target.llPtmNo = Utils.findRequiredViewAsType(source, R.id.llPtmNo, "field 'llPtmNo'", LinearLayout.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.etBankNo, "field 'etBankNo'", EditText.class);
    target.ivBankNo = Utils.findRequiredViewAsType(source, R.id.ivBankNo, "field 'ivBankNo'", ImageView.class);
    target.llBankNo = Utils.findRequiredViewAsType(source, R.id.llBankNo, "field 'llBankNo'", LinearLayout.class);
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.etIFSC = Utils.findRequiredViewAsType(source, R.id.etIFSC, "field 'etIFSC'", EditText.class);
    target.ivIFSC = Utils.findRequiredViewAsType(source, R.id.ivIFSC, "field 'ivIFSC'", ImageView.class);
    target.llIFSC = Utils.findRequiredViewAsType(source, R.id.llIFSC, "field 'llIFSC'", LinearLayout.class);
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.ivPtmNoSave = Utils.findRequiredViewAsType(source, R.id.ivPtmNoSave, "field 'ivPtmNoSave'", ImageView.class);
    target.ivBankNoSave = Utils.findRequiredViewAsType(source, R.id.ivBankNoSave, "field 'ivBankNoSave'", ImageView.class);
    target.ivIFSCSave = Utils.findRequiredViewAsType(source, R.id.ivIFSCSave, "field 'ivIFSCSave'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    // etAccountHolder and etBankStatus are typed EditText, so the views under those ids must be
    // EditText or a subclass.
    target.etAccountHolder = Utils.findRequiredViewAsType(source, R.id.etAccountHolder, "field 'etAccountHolder'", EditText.class);
    target.llAccountHolder = Utils.findRequiredViewAsType(source, R.id.llAccountHolder, "field 'llAccountHolder'", LinearLayout.class);
    target.etBankStatus = Utils.findRequiredViewAsType(source, R.id.etBankStatus, "field 'etBankStatus'", EditText.class);
    target.llBankStatus = Utils.findRequiredViewAsType(source, R.id.llBankStatus, "field 'llBankStatus'", LinearLayout.class);
    // Field names need not match ids: tvCancel reads the view with id tvCancel1 and ivLang the one
    // with id iv_lang, so search by id, not by field name, when editing the layout.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel1, "field 'tvCancel'", TextView.class);
    target.ivLang = Utils.findRequiredViewAsType(source, R.id.iv_lang, "field 'ivLang'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, and the local copy keeps the activity reachable for
    // the nulling steps below.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Activity code that runs
    // after unbind sees null in these fields and must check before using any of these views.
    target.ivBack = null;
    target.tvAppName = null;
    target.toolbar = null;
    target.ivProfile = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvMobile = null;
    target.tvKYCStatus = null;
    target.llKYC = null;
    target.line1 = null;
    target.tvDobTitle = null;
    target.tvDate = null;
    target.line2 = null;
    target.tvLocationTitle = null;
    target.tvLocation = null;
    target.line3 = null;
    target.tvLanguageTitle = null;
    target.tvLanguage = null;
    target.tvDistributorName = null;
    target.tvDistributorCode = null;
    target.llLanguage = null;
    target.tvPointDetailTitle = null;
    target.tvTotalPoint = null;
    target.tvTotalRedeemPoint = null;
    target.tvBalancePoint = null;
    target.llPointDetail = null;
    target.tvProfileDetailTitle = null;
    target.tvTotalPointViewDetail = null;
    target.tvRedeemViewDetails = null;
    target.tvLoyalityText = null;
    target.tvLoyality = null;
    target.llLoyality = null;
    target.tvVersion = null;
    target.tvLeft = null;
    target.llRoot = null;
    target.llMobile = null;
    target.line = null;
    target.tvImageAlert = null;
    target.editProfile = null;
    // The editable fields from etPtm to etBankStatus are cleared as well, so any text still needed
    // must be read from them before unbind.
    target.etPtm = null;
    target.ivPtmNo = null;
    target.llPtmNo = null;
    target.line6 = null;
    target.etBankNo = null;
    target.ivBankNo = null;
    target.llBankNo = null;
    target.line7 = null;
    target.etIFSC = null;
    target.ivIFSC = null;
    target.llIFSC = null;
    target.line8 = null;
    target.ivPtmNoSave = null;
    target.ivBankNoSave = null;
    target.ivIFSCSave = null;
    target.tvEdit = null;
    target.tvSave = null;
    target.etAccountHolder = null;
    target.llAccountHolder = null;
    target.etBankStatus = null;
    target.llBankStatus = null;
    target.tvCancel = null;
    // ivLang is the last of the sixty-two fields; a field added to the constructor must also get a
    // line in this list, or it keeps its view after unbind.
    target.ivLang = null;
  }
}

/*
 * Binds a QueryActivtiy to seven views of its layout and clears them again. The constructor stores
 * each looked-up view in the activity's field, and unbind nulls the same seven fields, using
 * target to reject a second unbind.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QueryActivtiy_ViewBinding implements Unbinder {
  private QueryActivtiy target;

  public QueryActivtiy_ViewBinding(QueryActivtiy target) {
    // Lookups run against the decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QueryActivtiy_ViewBinding(QueryActivtiy target, View source) {
    this.target = target;

    // Any missing id or wrong view type makes construction throw IllegalStateException naming the
    // quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.etQuery, "field 'etQuery'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryActivtiy target = this.target;
    // target is null only once unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etMobile = null;
    target.etName = null;
    target.etQuery = null;
    target.btnSubmit = null;
    target.tvVersion = null;
  }
}

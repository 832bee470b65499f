/*
 * Binds and releases the six view fields of a RewardCategory screen. A constructor looks each
 * field up by id under either the window's decor view or a given root. unbind nulls them all and
 * then the target, so a second call is refused.
 */
package com.ralvitro.mechanicapp.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.mechanicapp.R;

/**
 * Assigns the views of RewardCategory from activity_reward_category.
 */
public class RewardCategory_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  private RewardCategory target;

  @UiThread
  public RewardCategory_ViewBinding(RewardCategory target) {
    // Uses the window's decor view so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardCategory_ViewBinding(RewardCategory target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so layout mismatches
    // show up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.rlRewards = Utils.findRequiredViewAsType(source, R.id.rlRewards, "field 'rlRewards'", RelativeLayout.class);
    target.rlPaytmWallet = Utils.findRequiredViewAsType(source, R.id.rlPaytmWallet, "field 'rlPaytmWallet'", RelativeLayout.class);
    target.rlBankTransfer = Utils.findRequiredViewAsType(source, R.id.rlBankTransfer, "field 'rlBankTransfer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardCategory target = this.target;
    // Unbinding twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.rlRewards = null;
    target.rlPaytmWallet = null;
    target.rlBankTransfer = null;
  }
}

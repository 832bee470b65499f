/*
 * Binds the eleven VerifiedProductActivity view fields to the views with those ids under a root
 * view, and releases them on unbind.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerifiedProductActivity_ViewBinding implements Unbinder {
    private VerifiedProductActivity target;

    @UiThread
    public VerifiedProductActivity_ViewBinding(VerifiedProductActivity target) {
        // Uses the decor view of the activity's window, so the layout has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifiedProductActivity_ViewBinding(VerifiedProductActivity target, View source) {
        this.target = target;

        // ivBack is looked up as an ImageButton here; a layout whose back control is another view
        // class fails on this line, with the quoted field name in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvClaimed = Utils.findRequiredViewAsType(source, R.id.tvClaimed, "field 'tvClaimed'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tvPartNumber, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
        target.tvPartValue = Utils.findRequiredViewAsType(source, R.id.tvPartValue, "field 'tvPartValue'", TextView.class);
        target.tvPartDesc = Utils.findRequiredViewAsType(source, R.id.tvPartDesc, "field 'tvPartDesc'", TextView.class);
        // tvClaimed and btnClaim must both resolve, since onCreate toggles their visibility right
        // after binding.
        target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btnClaim, "field 'btnClaim'", Button.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifiedProductActivity target = this.target;
        // A repeated unbind throws, because target is nulled on the first call before any field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on its views after unbind.
        target.ivBack = null;
        target.tvAppName = null;
        target.toolbar = null;
        target.tvClaimed = null;
        target.tvPoint = null;
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartValue = null;
        target.tvPartDesc = null;
        target.btnClaim = null;
        target.tvProductTitle = null;
    }
}

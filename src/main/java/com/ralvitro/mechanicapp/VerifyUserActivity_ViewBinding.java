/*
 * Binds the four VerifyUserActivity view fields (back button, title, the etMobile EditText and the
 * submit button) to the views with matching ids, and clears them on unbind.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerifyUserActivity_ViewBinding implements Unbinder {
    private VerifyUserActivity target;

    @UiThread
    public VerifyUserActivity_ViewBinding(VerifyUserActivity target) {
        // Defaults the root to the window's decor view, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyUserActivity_ViewBinding(VerifyUserActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyUserActivity target = this.target;
        // target doubles as the bound flag: once nulled, another unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etMobile = null;
        target.btnSubmit = null;
    }
}

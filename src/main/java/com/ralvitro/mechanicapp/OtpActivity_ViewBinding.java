/*
 * Binds the OTP screen's views into OtpActivity's fields by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtpActivity_ViewBinding implements Unbinder {
    private OtpActivity target;

    public OtpActivity_ViewBinding(OtpActivity otpActivity) {
        this(otpActivity, otpActivity.getWindow().getDecorView());
    }

    public OtpActivity_ViewBinding(OtpActivity otpActivity, View view) {
        this.target = otpActivity;
        // Each lookup throws when the id is absent or the view is not of the named class, so a
        // layout without one of these five views fails at binding time.
        otpActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        otpActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        otpActivity.etOtp = Utils.findRequiredViewAsType(view, R.id.etOtp, "field 'etOtp'", EditText.class);
        otpActivity.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        otpActivity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is set to null before the fields, so only the first unbind succeeds and later
        // calls throw.
        OtpActivity otpActivity = this.target;
        if (otpActivity != null) {
            this.target = null;
            otpActivity.ivBack = null;
            otpActivity.tvTitle = null;
            otpActivity.etOtp = null;
            otpActivity.btnSubmit = null;
            otpActivity.container = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects the four AddGeoLocation view fields to the views with matching ids under a root view,
 * and clears them again on unbind.
 */
package com.ralvitro.mechanicapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitro.mechanicapp.R;

public class AddGeoLocation_ViewBinding implements Unbinder {
    private AddGeoLocation target;

    @UiThread
    public AddGeoLocation_ViewBinding(AddGeoLocation target) {
        // Uses the window's decor view as root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGeoLocation_ViewBinding(AddGeoLocation target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, naming the field
        // by the quoted text.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvUpdateLocation = Utils.findRequiredViewAsType(source, R.id.tvUpdateLocation, "field 'tvUpdateLocation'", TextView.class);
        target.etAddres = Utils.findRequiredViewAsType(source, R.id.etAddres, "field 'etAddres'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGeoLocation target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvUpdateLocation = null;
        target.etAddres = null;
    }
}

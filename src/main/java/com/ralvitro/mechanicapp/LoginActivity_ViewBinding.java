/*
 * Looks up each of the login screen's views by id inside a root view and stores it in the matching
 * field of a LoginActivity, then clears those fields again on unbind. The one-argument constructor
 * passes the window's decor view as the root, so the content view must already be set. The
 * constructor fills every field at once, and unbind releases them; unbind succeeds only once per
 * binding.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields. It becomes null after unbind, which marks the
     * binding as spent.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity loginActivity) {
        // The decor view holds the whole window, so every id that setContentView inflated can be
        // reached from it. Before the layout is inflated, the first lookup fails.
        this(loginActivity, loginActivity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // Each lookup throws instead of returning null when the id is absent or the view is not of
        // the stated class, and the quoted text names the field in that message. A failure stops
        // the constructor partway and leaves the later fields unset.
        loginActivity.etPassword = Utils.findRequiredViewAsType(view, R.id.etPassword, "field 'etPassword'", EditText.class);
        loginActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        loginActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        loginActivity.etMobile = Utils.findRequiredViewAsType(view, R.id.etMobile, "field 'etMobile'", EditText.class);
        loginActivity.btnLogin = Utils.findRequiredViewAsType(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
        loginActivity.tvForgotPassword = Utils.findRequiredViewAsType(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
        loginActivity.ivEye = Utils.findRequiredViewAsType(view, R.id.ivEye, "field 'ivEye'", ImageView.class);
        loginActivity.tvMobile = Utils.findRequiredViewAsType(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        loginActivity.tvtimings = Utils.findRequiredViewAsType(view, R.id.tvtimings, "field 'tvtimings'", TextView.class);
        loginActivity.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        loginActivity.btnSignUp = Utils.findRequiredViewAsType(view, R.id.btnSignUp, "field 'btnSignUp'", TextView.class);
        // The field and the id are spelled differently here (llPass and ll_pass). The id passed
        // in, not the field name, decides which view is found.
        loginActivity.llPass = Utils.findRequiredViewAsType(view, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
        loginActivity.llSumbit = Utils.findRequiredViewAsType(view, R.id.ll_sumbit, "field 'llSumbit'", LinearLayout.class);
        loginActivity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", LinearLayout.class);
        loginActivity.tvSelectedLangauge = Utils.findRequiredViewAsType(view, R.id.tvSelectedLangauge, "field 'tvSelectedLangauge'", TextView.class);
        loginActivity.llLanguage = Utils.findRequiredViewAsType(view, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so that target can be cleared first, and a second call then finds
        // null.
        LoginActivity loginActivity = this.target;
        if (loginActivity != null) {
            this.target = null;
            loginActivity.etPassword = null;
            loginActivity.ivBack = null;
            loginActivity.tvTitle = null;
            loginActivity.etMobile = null;
            loginActivity.btnLogin = null;
            loginActivity.tvForgotPassword = null;
            loginActivity.ivEye = null;
            loginActivity.tvMobile = null;
            loginActivity.tvtimings = null;
            loginActivity.tvSubmit = null;
            loginActivity.btnSignUp = null;
            loginActivity.llPass = null;
            loginActivity.llSumbit = null;
            loginActivity.container = null;
            loginActivity.tvSelectedLangauge = null;
            loginActivity.llLanguage = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

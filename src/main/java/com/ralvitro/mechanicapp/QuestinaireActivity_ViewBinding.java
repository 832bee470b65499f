/*
 * Fills the view fields of a QuestinaireActivity by looking up ids inside a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so it has to run after the activity's layout is set. unbind may be called once only.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestinaireActivity_ViewBinding implements Unbinder {
  private QuestinaireActivity target;

  @UiThread
  public QuestinaireActivity_ViewBinding(QuestinaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestinaireActivity_ViewBinding(QuestinaireActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under the root or the view found is not of
    // the requested class, so the layout must contain all five ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llQuestions = Utils.findRequiredViewAsType(source, R.id.llQuestions, "field 'llQuestions'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestinaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llQuestions = null;
    target.tvNoData = null;
    target.btnSubmit = null;
  }
}

/*
 * Looks up LargeImageActivity's zoomable image view and back button under a root view and assigns
 * them to its fields. unbind nulls them once and throws on a second call.
 */
package com.ralvitro.mechanicapp;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

public class LargeImageActivity_ViewBinding implements Unbinder {
  private LargeImageActivity target;

  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LargeImageActivity_ViewBinding(LargeImageActivity target, View source) {
    this.target = target;

    target.myZoomageView = Utils.findRequiredViewAsType(source, R.id.myZoomageView, "field 'myZoomageView'", ZoomageView.class);
    // Fails with an exception if ivBack is missing or is not an ImageButton.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    LargeImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZoomageView = null;
    target.ivBack = null;
  }
}

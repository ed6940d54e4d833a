/*
 * Binds the four view fields of an ImageMultileAdapter.BindHolder by looking up ids in the item
 * view, and clears them again in unbind. The constructor fails fast through the required-view
 * lookup if an id is missing or has the wrong type. unbind may run only once per binding.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.Utils;

public class ImageMultileAdapter$BindHolder_ViewBinding implements Unbinder {
  public ImageMultileAdapter.BindHolder target;

  public ImageMultileAdapter$BindHolder_ViewBinding(ImageMultileAdapter.BindHolder target,
      View source) {
    this.target = target;

    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", AppCompatImageView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageMultileAdapter.BindHolder target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be cleared only
    // one time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as cleared before the holder's fields are set to
    // null.
    this.target = null;

    target.addLayout = null;
    target.imageView = null;
    target.deleteImage = null;
    target.picLayout = null;
  }
}

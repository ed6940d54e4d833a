/*
 * Wires WelcomeActivity's image and version text fields to views in the source layout with Butter
 * Knife required lookups, and clears both fields in unbind.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.versionCodeTv = Utils.findRequiredViewAsType(source, R.id.versionCodeTv, "field 'versionCodeTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Throws on a second unbind, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.versionCodeTv = null;
  }
}

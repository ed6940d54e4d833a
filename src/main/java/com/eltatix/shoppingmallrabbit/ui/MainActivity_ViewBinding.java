/*
 * Connects MainActivity's annotated view fields to views found under a source view and routes
 * return-to-top clicks to onViewClicked; unbind undoes both. Each lookup uses a required-view
 * helper, and the quoted description names the field for the error raised when an id is missing.
 * The target and the clickable view are kept so that unbind can null the activity's fields and
 * detach the listener; a second unbind call throws.
 */
package com.eltatix.shoppingmallrabbit.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.MyViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The clickable view is kept so that unbind can remove its listener after the activity's field
   * has been nulled.
   */
  public View returnTopView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.returnTopImage, "field 'returnTopImage' and method 'onViewClicked'");
    target.returnTopImage = Utils.castView(view, R.id.returnTopImage, "field 'returnTopImage'", AppCompatImageView.class);
    returnTopView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before they reach onViewClicked,
    // which has its own double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radioBtn1, "field 'radioBtn1'", AppCompatRadioButton.class);
    target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radioBtn2, "field 'radioBtn2'", AppCompatRadioButton.class);
    target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radioBtn3, "field 'radioBtn3'", AppCompatRadioButton.class);
    target.radioBtn4 = Utils.findRequiredViewAsType(source, R.id.radioBtn4, "field 'radioBtn4'", AppCompatRadioButton.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.returnTopImage = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;
    target.radioBtn4 = null;
    target.mGroup = null;

    // Detaching the listener stops the anonymous listener, which captured the target, from calling
    // onViewClicked on a released activity.
    returnTopView.setOnClickListener(null);
    returnTopView = null;
  }
}

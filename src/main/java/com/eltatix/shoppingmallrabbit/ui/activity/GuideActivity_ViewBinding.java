/*
 * Binds GuideActivity's pager, indicator and start button from source, and sends start-button
 * clicks to onViewClicked. unbind clears those fields and the listener, and throws if it is called
 * a second time.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.indicator.CircleIndicator;

/**
 * @description: 引导页
 */
public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  /**
   * Kept so that unbind can remove the click listener from the start button.
   */
  public View viewStartBtn;

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws if mViewPager is missing or is not a ViewPager, so a layout mismatch fails at bind
    // time instead of later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", MaterialButton.class);
    viewStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marking the binding as unbound before clearing the fields makes any repeat call hit the
    // exception above.
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.startBtn = null;

    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
  }
}

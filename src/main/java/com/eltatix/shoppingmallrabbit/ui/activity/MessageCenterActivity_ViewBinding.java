/*
 * Binds MessageCenterActivity's title text view and its three badge text views, and sends clicks
 * on the back button, the three category rows and serviceTv to onViewClicked. Views that only take
 * clicks are not stored on the activity; they are kept in fields here so unbind can remove their
 * listeners. unbind works once: it nulls target and the four text-view fields, then detaches all
 * five listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  public MessageCenterActivity target;

  public View viewToolbarBack;

  public View viewMyinvitedLayout;

  public View viewSystemLayout;

  public View viewPlatformLayout;

  public View viewServiceTv;

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws while the screen is being set up if an id is missing or has
    // the wrong type, and the error names the field given in the description string.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.countSystemTv = Utils.findRequiredViewAsType(source, R.id.countSystemTv, "field 'countSystemTv'", AppCompatTextView.class);
    target.countPlatformTv = Utils.findRequiredViewAsType(source, R.id.countPlatformTv, "field 'countPlatformTv'", AppCompatTextView.class);
    target.countMyinvitedTv = Utils.findRequiredViewAsType(source, R.id.countMyinvitedTv, "field 'countMyinvitedTv'", AppCompatTextView.class);
    // Looked up by id only, with no cast, because the activity keeps no field for it; the
    // description names the method in any failure message.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    // Passes the clicked view on unchanged, so onViewClicked can tell the five sources apart by
    // id. The debouncing listener drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.systemLayout, "method 'onViewClicked'");
    viewSystemLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.platformLayout, "method 'onViewClicked'");
    viewPlatformLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinvitedLayout, "method 'onViewClicked'");
    viewMyinvitedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // serviceTv is bound to the same handler as the other four views.
    view = Utils.findRequiredView(source, R.id.serviceTv, "method 'onViewClicked'");
    viewServiceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.countSystemTv = null;
    target.countPlatformTv = null;
    target.countMyinvitedTv = null;

    // Each stored view's listener is set to null, so the view no longer reaches the activity
    // through the anonymous listener.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSystemLayout.setOnClickListener(null);
    viewSystemLayout = null;
    viewPlatformLayout.setOnClickListener(null);
    viewPlatformLayout = null;
    viewMyinvitedLayout.setOnClickListener(null);
    viewMyinvitedLayout = null;
    viewServiceTv.setOnClickListener(null);
    viewServiceTv = null;
  }
}

/*
 * Connects MessageDetailsActivity to its layout. The constructor finds the toolbar title and the
 * title, time and content text views in the root view, stores them in the activity's fields, and
 * makes the back view close the activity. unbind undoes all of this and may run only once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  public MessageDetailsActivity target;

  public View toolbarBackView;

  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", AppCompatTextView.class);
    // The quoted text only labels this lookup in the exception thrown when the layout lacks the
    // view. The click handler itself finishes the activity directly.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second call finds target already null and throws, so the binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.titleTv = null;
    target.timeTv = null;
    target.contentTv = null;

    // Removing the listener drops the anonymous handler, which holds a reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

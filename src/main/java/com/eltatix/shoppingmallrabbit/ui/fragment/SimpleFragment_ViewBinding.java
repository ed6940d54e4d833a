/*
 * Binds a SimpleFragment's titleTv to the title_tv view in source and throws if that view is
 * missing; unbind clears the field, and a second unbind throws because target is already null.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class SimpleFragment_ViewBinding implements Unbinder {
  public SimpleFragment target;

  public SimpleFragment_ViewBinding(SimpleFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}

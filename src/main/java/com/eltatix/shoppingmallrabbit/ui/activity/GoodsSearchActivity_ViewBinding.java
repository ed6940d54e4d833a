/*
 * Connects GoodsSearchActivity's view fields to views found by id under a source view, and sends
 * back-button clicks to its onViewClicked through a debouncing click listener. unbind reverses
 * this once: it clears the fields and the listener and keeps no reference to the activity.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    public GoodsSearchActivity target;

    public View backView;

    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.allGoodRV = Utils.findRequiredViewAsType(source, R.id.allGoodRV, "field 'allGoodRV'", RecyclerView.class);
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", AppCompatEditText.class);

        // The view is kept in a field so unbind can remove its listener later.
        backView = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        GoodsSearchActivity target = this.target;
        // Unbinding is one-shot; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.refreshLayout = null;
        target.allGoodRV = null;
        target.searchTv = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}

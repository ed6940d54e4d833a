/*
 * Binds EvaluateAllListActivity's title, list and refresh layout from the inflated view, and makes
 * the toolbar back button close the activity through a debounced click listener. unbind reverses
 * this by clearing the fields and detaching the listener.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateAllListActivity_ViewBinding implements Unbinder {
    public EvaluateAllListActivity target;

    public View toolbarBackView;

    public EvaluateAllListActivity_ViewBinding(final EvaluateAllListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A missing toolbarBack view makes binding fail here, even though no field keeps it, and
        // the listener calls finish directly.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateAllListActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails fast instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

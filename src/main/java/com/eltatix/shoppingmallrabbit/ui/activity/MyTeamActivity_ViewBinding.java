/*
 * Wires MyTeamActivity to its layout. The constructor looks up each required view in source and
 * stores it in the matching target field. It also attaches debounced click listeners to the
 * toolbar's right image and back button, and both call target.onViewClicked. unbind may run only
 * once afterwards: it nulls every field set here and detaches both listeners, keeping the clicked
 * views only long enough to do so.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value is what marks the bindings as already cleared.
     */
    public MyTeamActivity target;
    public View viewToolbarRightImg;
    public View viewToolbarBack;

    public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", TabLayout.class);
        target.myTeamRV = Utils.findRequiredViewAsType(source, R.id.myTeamRV, "field 'myTeamRV'", RecyclerView.class);
        // This view is both a field and a click target, so it is looked up once and cast for the
        // field. It is also kept here so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
        target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        this.viewToolbarRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        // Back is only a click target, so nothing is stored on target, but the view is kept here
        // for unbind.
        View viewToolbarBack = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        this.viewToolbarBack = viewToolbarBack;
        viewToolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTeamActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbarTitle = null;
        target.mTablayout = null;
        target.myTeamRV = null;
        target.toolbarRightImg = null;
        target.refreshLayout = null;
        target.head = null;
        target.name = null;
        // Removing the listeners stops these views from holding the anonymous listeners, which
        // hold a reference to the activity.
        this.viewToolbarRightImg.setOnClickListener(null);
        this.viewToolbarRightImg = null;
        this.viewToolbarBack.setOnClickListener(null);
        this.viewToolbarBack = null;
    }
}

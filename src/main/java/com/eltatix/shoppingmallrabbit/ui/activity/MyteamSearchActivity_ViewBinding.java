/*
 * Wires MyteamSearchActivity to its layout. The constructor stores the refresh layout, the list
 * and the search field in the activity's fields, and makes the toolbar back button call
 * onViewClicked through a debounced listener. unbind clears those fields and the listener. A
 * second call to unbind throws, because target is nulled on the first call.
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

public class MyteamSearchActivity_ViewBinding implements Unbinder {
    public MyteamSearchActivity target;
    public View viewToolbarBack;

    public MyteamSearchActivity_ViewBinding(final MyteamSearchActivity target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.myTeamRV = Utils.findRequiredViewAsType(source, R.id.myTeamRV, "field 'myTeamRV'", RecyclerView.class);
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", AppCompatEditText.class);
        // The back view is only a click target, so it is kept here rather than on target, for
        // unbind to detach its listener.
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
        MyteamSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.refreshLayout = null;
        target.myTeamRV = null;
        target.searchTv = null;
        this.viewToolbarBack.setOnClickListener(null);
        this.viewToolbarBack = null;
    }
}

/*
 * Binds WearHouseActivity's toolbar title, list, right toolbar image and refresh layout by id.
 * Clicks on the right image and the back button go to onViewClicked through debouncing listeners.
 * The two clickable views are also held here so unbind can detach their listeners after nulling
 * the activity's four fields, and unbind throws if called a second time.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WearHouseActivity_ViewBinding implements Unbinder {
    public WearHouseActivity target;

    public View viewToolbarRightImg;

    public View viewToolbarBack;

    public WearHouseActivity_ViewBinding(final WearHouseActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        // The field helpRV is bound to the view with id mHelpView, so the layout must contain that
        // id or the lookup throws.
        target.helpRV = Utils.findRequiredViewAsType(source, R.id.mHelpView, "field 'helpRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
        target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        viewToolbarRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WearHouseActivity target = this.target;
        // target is cleared right after this check, which is what makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.helpRV = null;
        target.toolbarRightImg = null;
        target.refreshLayout = null;

        viewToolbarRightImg.setOnClickListener(null);
        viewToolbarRightImg = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}

/*
 * Fills FundPoolActivity's view fields from the layout, including the refresh layout and the two
 * amount labels. It routes taps on the toolbar's right image and back button to onViewClicked. The
 * right image is both a field and a click target, so one lookup fills the field and registers the
 * listener. unbind clears all six fields, detaches both listeners and throws if it is called
 * again.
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

public class FundPoolActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the activity's fields; it is set to null by the first unbind.
     */
    public FundPoolActivity target;

    public View toolbarRightImgView;
    public View toolbarBackView;

    public FundPoolActivity_ViewBinding(final FundPoolActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.helpRV = Utils.findRequiredViewAsType(source, R.id.mHelpView, "field 'helpRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
        target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        this.toolbarRightImgView = view;
        // DebouncingOnClickListener drops a click that arrives right after another. onViewClicked
        // then applies its own double-click check on top of that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_Commission, "field 'tvCommission'", AppCompatTextView.class);
        target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", AppCompatTextView.class);
        // The back view is bound only for its click, with no activity field.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        this.toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FundPoolActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.helpRV = null;
        target.toolbarRightImg = null;
        target.refreshLayout = null;
        target.tvCommission = null;
        target.tvTeam = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener objects.
        this.toolbarRightImgView.setOnClickListener(null);
        this.toolbarRightImgView = null;
        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
    }
}

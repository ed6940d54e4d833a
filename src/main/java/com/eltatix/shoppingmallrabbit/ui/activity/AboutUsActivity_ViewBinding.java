/*
 * Connects the about layout to AboutUsActivity. The constructor looks up each required view under
 * the given root, assigns the activity's three text fields, and attaches click listeners to five
 * views that all forward to onViewClicked. It keeps each clicked view in its own field so unbind
 * can later detach that view's listener. unbind clears target first, so a second call throws
 * IllegalStateException instead of touching views that were already released.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    public AboutUsActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; the activity does not
     * read them.
     */
    public View telTvView;
    public View xieyiView;
    public View zhengjianView;
    public View yinsiView;
    public View toolbarBackView;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so the layout must contain both text views.
        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.currentVersionTv = Utils.findRequiredViewAsType(view, R.id.currentVersionTv, "field 'currentVersionTv'", AppCompatTextView.class);

        // One lookup serves both the telTv field and the click binding; the description string is
        // used only in the error raised when the id is missing.
        View view2 = Utils.findRequiredView(view, R.id.tel_tv, "field 'telTv' and method 'onViewClicked'");
        target.telTv = Utils.castView(view2, R.id.tel_tv, "field 'telTv'", AppCompatTextView.class);
        this.telTvView = view2;
        // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs.
        // onViewClicked then applies its own double-click check as well.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
        // only checks the view type, the activity keeps no field for it
        Utils.castView(view3, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
        this.xieyiView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.ll_zhengjian, "field 'llZhengjian' and method 'onViewClicked'");
        Utils.castView(view4, R.id.ll_zhengjian, "field 'llZhengjian'", LinearLayout.class);
        this.zhengjianView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        // This row and toolbarBack are bound only for clicks, so no type cast is checked.
        View view5 = Utils.findRequiredView(view, R.id.ll_yinsi, "method 'onViewClicked'");
        this.yinsiView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view6 = Utils.findRequiredView(view, R.id.toolbarBack, "method 'onViewClicked'");
        this.toolbarBackView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AboutUsActivity aboutUsActivity = this.target;
        if (aboutUsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so even an exception further down leaves the binding marked
        // as released.
        this.target = null;
        aboutUsActivity.toolbarTitle = null;
        aboutUsActivity.currentVersionTv = null;
        aboutUsActivity.telTv = null;

        // Each listener holds the activity through target, so removing the listeners stops the
        // views from keeping the activity reachable.
        this.telTvView.setOnClickListener(null);
        this.telTvView = null;
        this.xieyiView.setOnClickListener(null);
        this.xieyiView = null;
        this.zhengjianView.setOnClickListener(null);
        this.zhengjianView = null;
        this.yinsiView.setOnClickListener(null);
        this.yinsiView = null;
        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
    }
}

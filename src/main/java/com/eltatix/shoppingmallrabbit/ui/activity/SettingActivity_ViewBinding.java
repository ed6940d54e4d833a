/*
 * Binds SettingActivity's layout to the activity. The constructor looks up views by id under the
 * given root. It stores the title, cache and version text views in the activity's fields. It gives
 * seven clickable views, the back arrow and six settings rows, a debouncing click listener that
 * forwards each tap to the activity's single onViewClicked. References to those seven views stay
 * in this object so unbind can detach their listeners. unbind clears the activity's fields and the
 * held views, and a second call throws.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.eltatix.shoppingmallrabbit.R;

/**
 * Every field is set in the constructor and nulled in unbind, so a bound instance holds either all
 * of them or none.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind; unbind reads its null value to
     * detect a repeat call.
     */
    public SettingActivity target;
    /**
     * These seven view references are kept here only so unbind can remove the click listeners set
     * in the constructor.
     */
    public View accountSecurityView;
    public View aboutusView;
    public View clearCacheView;
    public View checkUpdateView;
    public View userinfoView;
    public View toolbarBackView;
    public View signOutView;

    /**
     * Every lookup is a required one, so a layout that lacks one of these ids, or holds the wrong
     * view type, fails here with the quoted field description instead of surfacing later as a
     * null.
     */
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        this.target = settingActivity;
        settingActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        View inflate = Utils.findRequiredView(view, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
        Utils.castView(inflate, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
        this.toolbarBackView = inflate;
        // All seven listeners call the same onViewClicked with the tapped view, so the activity
        // must branch on the view's id to tell the rows apart.
        inflate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        Utils.findRequiredViewAsType(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        Utils.findRequiredViewAsType(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(view, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        View inflate2 = Utils.findRequiredView(view, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
        Utils.castView(inflate2, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
        this.userinfoView = inflate2;
        inflate2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        View inflate3 = Utils.findRequiredView(view, R.id.ll_account_security, "field 'llAccountSecurity' and method 'onViewClicked'");
        Utils.castView(inflate3, R.id.ll_account_security, "field 'llAccountSecurity'", LinearLayout.class);
        this.accountSecurityView = inflate3;
        inflate3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        View inflate4 = Utils.findRequiredView(view, R.id.ll_Clear_cache, "field 'llClearCache' and method 'onViewClicked'");
        Utils.castView(inflate4, R.id.ll_Clear_cache, "field 'llClearCache'", LinearLayout.class);
        this.clearCacheView = inflate4;
        inflate4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        View inflate5 = Utils.findRequiredView(view, R.id.ll_aboutus, "field 'llAboutus' and method 'onViewClicked'");
        Utils.castView(inflate5, R.id.ll_aboutus, "field 'llAboutus'", LinearLayout.class);
        this.aboutusView = inflate5;
        inflate5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        View inflate6 = Utils.findRequiredView(view, R.id.ll_Check_update, "field 'llCheckUpdate' and method 'onViewClicked'");
        Utils.castView(inflate6, R.id.ll_Check_update, "field 'llCheckUpdate'", LinearLayout.class);
        this.checkUpdateView = inflate6;
        inflate6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        View inflate7 = Utils.findRequiredView(view, R.id.rl_Sign_out, "field 'rlSignOut' and method 'onViewClicked'");
        Utils.castView(inflate7, R.id.rl_Sign_out, "field 'rlSignOut'", RelativeLayout.class);
        this.signOutView = inflate7;
        inflate7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingActivity.onViewClicked(view2);
            }
        });
        // tvCache and tvVer are display-only: they are stored on the activity but get no listener,
        // so unbind only nulls them.
        settingActivity.tvCache = Utils.findRequiredViewAsType(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
        settingActivity.tvVer = Utils.findRequiredViewAsType(view, R.id.tv_ver, "field 'tvVer'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before any other step means a second
        // unbind finds null and falls through to the throw.
        SettingActivity settingActivity = this.target;
        if (settingActivity != null) {
            this.target = null;
            settingActivity.toolbarTitle = null;
            settingActivity.tvCache = null;
            settingActivity.tvVer = null;
            // Each listener is removed before its view reference is dropped, because the anonymous
            // listener captures the activity and would otherwise stay reachable from the view.
            this.toolbarBackView.setOnClickListener(null);
            this.toolbarBackView = null;
            this.userinfoView.setOnClickListener(null);
            this.userinfoView = null;
            this.accountSecurityView.setOnClickListener(null);
            this.accountSecurityView = null;
            this.clearCacheView.setOnClickListener(null);
            this.clearCacheView = null;
            this.aboutusView.setOnClickListener(null);
            this.aboutusView = null;
            this.checkUpdateView.setOnClickListener(null);
            this.checkUpdateView = null;
            this.signOutView.setOnClickListener(null);
            this.signOutView = null;
            return;
        }
        // Reached only when unbind has already run once on this instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

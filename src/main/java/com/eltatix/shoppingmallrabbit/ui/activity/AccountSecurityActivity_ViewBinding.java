/*
 * Connects the account security layout to AccountSecurityActivity. The constructor assigns the
 * title and the three status text fields, and attaches click listeners to six views that all
 * forward to onViewClicked. It also requires several toolbar and layout views to exist with a
 * given type, even though nothing keeps them. Each clicked view is held in its own field so unbind
 * can detach its listener. unbind clears target first, so a second call throws
 * IllegalStateException, and then nulls the activity's fields and removes every listener.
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

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null here marks the bindings as already released.
     */
    public AccountSecurityActivity target;

    /**
     * Held only so unbind can remove each listener. The activity never reads these fields.
     */
    public View backView;
    public View bindAliView;
    public View bindWechatView;
    public View changePhoneView;
    public View resetPasswordView;
    public View commissionPasswordView;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View view) {
        this.target = target;

        // Throws when the id is missing or the view has another type, so a layout change that
        // drops or retypes the title fails at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);

        View view2 = Utils.findRequiredView(view, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
        // only checks the view type, the activity keeps no field for it
        Utils.castView(view2, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
        this.backView = view2;
        // The debouncing listener suppresses rapid repeat clicks before doClick, and onViewClicked
        // adds its own double-click check after that.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });
        // The results are discarded, so these five lookups only enforce that the layout contains
        // each view with the stated type; a missing or retyped one throws here.
        Utils.findRequiredViewAsType(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        Utils.findRequiredViewAsType(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(view, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);

        // The castView calls for the clickable rows only check their type; the activity keeps no
        // field for them.
        View view3 = Utils.findRequiredView(view, R.id.ll_binding_ali, "field 'llBindingAli' and method 'onViewClicked'");
        Utils.castView(view3, R.id.ll_binding_ali, "field 'llBindingAli'", LinearLayout.class);
        this.bindAliView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.ll_binding_wechat, "field 'llBindingWechat' and method 'onViewClicked'");
        Utils.castView(view4, R.id.ll_binding_wechat, "field 'llBindingWechat'", LinearLayout.class);
        this.bindWechatView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view5 = Utils.findRequiredView(view, R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
        Utils.castView(view5, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
        this.changePhoneView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view6 = Utils.findRequiredView(view, R.id.ll_reset_password, "field 'llResetPassword' and method 'onViewClicked'");
        Utils.castView(view6, R.id.ll_reset_password, "field 'llResetPassword'", LinearLayout.class);
        this.resetPasswordView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });
        // Assigned before initData reads the user info into them, so initData would fail if it ran
        // before binding.
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvBind = Utils.findRequiredViewAsType(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        target.tvBindAli = Utils.findRequiredViewAsType(view, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);

        // Bound for clicks only, so no type cast is checked for this row.
        View view7 = Utils.findRequiredView(view, R.id.ll_commission_password, "method 'onViewClicked'");
        this.commissionPasswordView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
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
        AccountSecurityActivity accountSecurityActivity = this.target;
        if (accountSecurityActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind fails at the null check above.
        this.target = null;
        accountSecurityActivity.toolbarTitle = null;
        accountSecurityActivity.tvPhone = null;
        accountSecurityActivity.tvBind = null;
        accountSecurityActivity.tvBindAli = null;

        // Each listener reaches the activity through target, so removing all six stops the views
        // from keeping the activity reachable.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.bindAliView.setOnClickListener(null);
        this.bindAliView = null;
        this.bindWechatView.setOnClickListener(null);
        this.bindWechatView = null;
        this.changePhoneView.setOnClickListener(null);
        this.changePhoneView = null;
        this.resetPasswordView.setOnClickListener(null);
        this.resetPasswordView = null;
        this.commissionPasswordView.setOnClickListener(null);
        this.commissionPasswordView = null;
    }
}

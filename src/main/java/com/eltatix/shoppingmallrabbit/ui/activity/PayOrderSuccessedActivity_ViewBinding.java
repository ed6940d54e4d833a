/*
 * Butter Knife binding for PayOrderSuccessedActivity: it fills the toolbar title and amount fields
 * and routes taps on returnMainBtn and toolbarBack to onViewClicked. unbind clears both the fields
 * and the listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class PayOrderSuccessedActivity_ViewBinding implements Unbinder {

    public PayOrderSuccessedActivity target;

    /**
     * Held so unbind can take the listeners off the same views.
     */
    public View returnMainBtnView;
    public View toolbarBackView;

    public PayOrderSuccessedActivity_ViewBinding(final PayOrderSuccessedActivity target, View source) {
        this.target = target;

        // Lookups throw at bind time if the layout lacks these ids or gives another view type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'payMoneyTv'", AppCompatTextView.class);

        // Both the field check and the method hookup use this one view; castView below only checks
        // the button type.
        View view = Utils.findRequiredView(source, R.id.returnMainBtn, "field 'returnMainBtn' and method 'onViewClicked'");
        AppCompatButton returnMainBtn = Utils.castView(view, R.id.returnMainBtn, "field 'returnMainBtn'", AppCompatButton.class);
        returnMainBtnView = view;
        // Debouncing here drops near-simultaneous taps before the activity's own fast-click test
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderSuccessedActivity target = this.target;
        // unbind may run once; a second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated call detectable.
        this.target = null;

        target.toolbarTitle = null;
        target.payMoneyTv = null;

        // Clearing listeners releases the references from the views back to the activity.
        returnMainBtnView.setOnClickListener(null);
        returnMainBtnView = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

/*
 * Connects ChangePhoneActivity to its layout. The constructor finds the phone and code inputs, the
 * send button, the title and the current-number label, stores them in the activity's fields, and
 * routes clicks on the send, submit and back views to onViewClicked. The clickable views are also
 * held here so unbind can remove their listeners after nulling the activity's fields; a second
 * unbind throws.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which treats a null here as already unbound.
     */
    public ChangePhoneActivity target;

    public View sendVerificationView;

    public View registerView;

    public View toolbarBackView;

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
        // The send view is both a field and a click source, so it is looked up once and cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.send_verification, "field 'sendVerification' and method 'onViewClicked'");
        target.sendVerification = Utils.castView(view, R.id.send_verification, "field 'sendVerification'", Button.class);
        sendVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_Btn, "field 'registerBtn' and method 'onViewClicked'");
        // The cast only checks the type; its result is discarded because the activity has no field
        // for this button.
        Utils.castView(view, R.id.register_Btn, "field 'registerBtn'", Button.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        // curr_phone must exist in the layout, because initViews writes the current number into
        // it.
        target.currPhone = Utils.findRequiredViewAsType(source, R.id.curr_phone, "field 'currPhone'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind throws here instead of repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEt = null;
        target.codeEt = null;
        target.sendVerification = null;
        target.toolbarTitle = null;
        target.currPhone = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        sendVerificationView.setOnClickListener(null);
        sendVerificationView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

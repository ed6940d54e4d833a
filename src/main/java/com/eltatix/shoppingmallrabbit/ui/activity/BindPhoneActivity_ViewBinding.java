/*
 * Connects BindPhoneActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's public fields, and attaches click listeners to the send, submit and
 * back views, all forwarding to onViewClicked. The three clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and it throws if it is called a second time.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null as its already-unbound
     * marker.
     */
    public BindPhoneActivity target;

    public View registerView;

    public View toolbarBackView;

    public View sendVerificationView;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.send_verification, "field 'sendVerification' and method 'onViewClicked'");
        target.sendVerification = Utils.castView(view, R.id.send_verification, "field 'sendVerification'", Button.class);
        sendVerificationView = view;
        // Butter Knife's DebouncingOnClickListener applies its own short debounce before
        // onViewClicked runs the DoubleClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewBg2 = Utils.findRequiredView(source, R.id.viewBg2, "field 'viewBg2'");
        target.tabTypeTv2 = Utils.findRequiredViewAsType(source, R.id.tabTypeTv2, "field 'tabTypeTv2'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.register_Btn, "field 'registerBtn' and method 'onViewClicked'");
        // The cast result is not stored because the activity has no field for this button; the
        // call only checks that the view is a Button.
        Utils.castView(view, R.id.register_Btn, "field 'registerBtn'", Button.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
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
        BindPhoneActivity target = this.target;
        // target is nulled first, so a second unbind fails here instead of repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEt = null;
        target.codeEt = null;
        target.sendVerification = null;
        target.viewBg2 = null;
        target.tabTypeTv2 = null;
        target.toolbarTitle = null;

        // Listeners are removed before the view references are dropped, because each listener
        // captures the activity.
        sendVerificationView.setOnClickListener(null);
        sendVerificationView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

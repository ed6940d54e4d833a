/*
 * Binds EvaluatePublishActivity's title, rating bar, description text, content field, photo grid
 * and goods list from the inflated view. Both publishBtn and toolbarBack are routed to the
 * activity's onViewClicked through debounced listeners, and the activity's switch on the view id
 * tells them apart. unbind clears the bound fields and detaches both listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class EvaluatePublishActivity_ViewBinding implements Unbinder {
    public EvaluatePublishActivity target;

    public View toolbarBackView;

    public View publishBtnView;

    public EvaluatePublishActivity_ViewBinding(final EvaluatePublishActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.evaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluateRatingBar, "field 'evaluateRatingBar'", AppCompatRatingBar.class);
        target.evaluateRbDescribeTv = Utils.findRequiredViewAsType(source, R.id.evaluateRbDescribeTv, "field 'evaluateRbDescribeTv'", AppCompatTextView.class);
        target.evaluateContentEt = Utils.findRequiredViewAsType(source, R.id.evaluateContentEt, "field 'evaluateContentEt'", AppCompatEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The checkbox is looked up but not stored, so this lookup only makes binding fail if the
        // layout lacks it.
        Utils.findRequiredViewAsType(source, R.id.isOpenCb, "field 'isOpenCb'", AppCompatCheckBox.class);
        // The cast checks that publishBtn is an AppCompatButton, but only the plain View reference
        // is kept, for unbinding.
        view = Utils.findRequiredView(source, R.id.publishBtn, "field 'publishBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.publishBtn, "field 'publishBtn'", AppCompatButton.class);
        publishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderGoodsRV = Utils.findRequiredViewAsType(source, R.id.orderGoodsRV, "field 'orderGoodsRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        // The back button goes through onViewClicked rather than calling finish directly, so it
        // also passes the activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluatePublishActivity target = this.target;
        // A second unbind fails fast because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.evaluateRatingBar = null;
        target.evaluateRbDescribeTv = null;
        target.evaluateContentEt = null;
        target.mRecyclerView = null;
        target.orderGoodsRV = null;

        // Detaching the click listeners drops the anonymous classes' hold on the activity after
        // unbinding.
        publishBtnView.setOnClickListener(null);
        publishBtnView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

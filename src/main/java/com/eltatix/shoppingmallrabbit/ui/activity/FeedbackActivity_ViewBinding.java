/*
 * Fills FeedbackActivity's view fields from the layout and routes taps on the back and submit
 * buttons to its onViewClicked; unbind undoes both. The lookups are required, so a layout missing
 * any of these ids fails here at construction. The two clicked views are kept in this class
 * because the activity has no field for them, and unbind still has to detach their listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View toolbarBackView;
    public View pushBtnView;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        // Kept so that unbind can clear the activity's fields; it is set to null by the first
        // unbind.
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
        target.tabTypeTv = Utils.findRequiredViewAsType(source, R.id.tabTypeTv, "field 'tabTypeTv'", AppCompatTextView.class);
        target.tvInputnum = Utils.findRequiredViewAsType(source, R.id.tv_inputnum, "field 'tvInputnum'", AppCompatTextView.class);
        target.edFeed = Utils.findRequiredViewAsType(source, R.id.ed_feed, "field 'edFeed'", AppCompatEditText.class);
        target.viewBg2 = Utils.findRequiredView(source, R.id.viewBg2, "field 'viewBg2'");
        target.tabTypeTv2 = Utils.findRequiredViewAsType(source, R.id.tabTypeTv2, "field 'tabTypeTv2'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", AppCompatEditText.class);
        // Both buttons use DebouncingOnClickListener, which drops a click that arrives right after
        // another. onViewClicked then applies its own double-click check on top of that.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        this.toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pushBtn, "method 'onViewClicked'");
        this.pushBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.viewBg = null;
        target.tabTypeTv = null;
        target.tvInputnum = null;
        target.edFeed = null;
        target.viewBg2 = null;
        target.tabTypeTv2 = null;
        target.mRecyclerView = null;
        target.edPhone = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener objects.
        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
        this.pushBtnView.setOnClickListener(null);
        this.pushBtnView = null;
    }
}

/*
 * Binds views of an inflated TeamDayRecordActivity layout into the activity's fields and routes
 * clicks on two of them to its onViewClicked method. The constructor looks up each view by id,
 * filling the toolbar title, list, refresh layout and two text views. It also keeps its own
 * references to the two clickable views so their listeners can be removed later. unbind reverses
 * this once: it nulls the activity's fields and detaches both listeners, and it refuses a second
 * call.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamDayRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a repeated unbind is detected.
     */
    public TeamDayRecordActivity target;

    public View viewTvYue;

    public View viewToolbarBack;

    public TeamDayRecordActivity_ViewBinding(final TeamDayRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.integralRV = Utils.findRequiredViewAsType(source, R.id.integralRV, "field 'integralRV'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
        target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", AppCompatTextView.class);
        viewTvYue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", AppCompatTextView.class);
        // The back button has no field in the activity, so only the View reference kept in
        // viewToolbarBack allows its listener to be cleared in unbind.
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
        TeamDayRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.integralRV = null;
        target.refreshLayout = null;
        target.tvYue = null;
        target.tvUse = null;

        viewTvYue.setOnClickListener(null);
        viewTvYue = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}

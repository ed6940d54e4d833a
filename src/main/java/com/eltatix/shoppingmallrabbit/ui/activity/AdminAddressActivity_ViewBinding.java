/*
 * Connects the address list layout to AdminAddressActivity: it assigns the title, list and refresh
 * fields, and sends clicks on the back and add buttons to onViewClicked. The two clicked views are
 * kept so unbind can detach their listeners. unbind clears target first, so a second call throws
 * IllegalStateException.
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

public class AdminAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    public AdminAddressActivity target;

    public View backView;
    public View pushView;

    public AdminAddressActivity_ViewBinding(AdminAddressActivity target, View view) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type.
        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.AddressRV = Utils.findRequiredViewAsType(view, R.id.AddressRV, "field 'AddressRV'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        View view2 = Utils.findRequiredView(view, R.id.toolbarBack, "method 'onViewClicked'");
        this.backView = view2;
        // The debouncing listener drops rapid repeat clicks before onViewClicked, which also runs
        // its own double-click check.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view
            ) {
                target.onViewClicked(view);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.pushBtn, "method 'onViewClicked'");
        this.pushView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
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
        AdminAddressActivity adminAddressActivity = this.target;
        if (adminAddressActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields and listeners, which marks the bindings as released.
        this.target = null;
        adminAddressActivity.toolbarTitle = null;
        adminAddressActivity.AddressRV = null;
        adminAddressActivity.refreshLayout = null;

        // Removing the listeners stops the two buttons from keeping the activity reachable through
        // target.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.pushView.setOnClickListener(null);
        this.pushView = null;
    }
}

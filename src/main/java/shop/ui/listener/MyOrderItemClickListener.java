/*
 * Opens the order detail screen for the order bound to this listener, passing its id as the
 * order_id extra and starting from the adapter's activity.
 */
package shop.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.activity.OrderDetailActivity;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyOrderAdapter;

import app.ui2.DoubleClickUtils;

public class MyOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyOrderListModel model;
    public final MyOrderAdapter adapter;

    public MyOrderItemClickListener(MyOrderAdapter adapter, MyOrderListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeated taps are dropped so that one click cannot start the detail screen twice.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        Activity context = this.adapter.activity;
        // The clicked position is not used; the order comes from the model captured at
        // construction.
        String orderId = model.getOrderId();
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }
}

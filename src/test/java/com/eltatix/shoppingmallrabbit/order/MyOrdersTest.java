/*
 * Covers the order tabs, actions on order rows, the order detail, logistics, returns and reviews
 * for one account against the shop server. tab selects a tab and finds its OrderFragment by
 * orderType, and row lays out that fragment's list and returns a view inside the row of a given
 * order. input and confirmAlert answer the dialogs that row actions open. Most tests run in that
 * order: find the row, tap, answer the dialog, wait for the list, then confirm the state on the
 * server through orderState or api(). The tests expect orders 202401010001 to 202401010004 to be
 * in their starting states.
 */
package com.eltatix.shoppingmallrabbit.order;

import static com.eltatix.shoppingmallrabbit.order.CartPayTest.api;
import static com.eltatix.shoppingmallrabbit.order.CartPayTest.click;
import static com.eltatix.shoppingmallrabbit.order.CartPayTest.layout;
import static com.eltatix.shoppingmallrabbit.order.CartPayTest.orderState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.chad.library.adapter.base.BaseViewHolder;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.activity.EvaluatePublishActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ExpressDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyOrderActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.OrderDetailActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ReturnsActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.OrderFragment;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;

/** My orders: tabs, order actions, detail, logistics, returns and reviews against the shop server. */
public class MyOrdersTest extends AppTest {

    /** Chooses the tab (a tab's list loads when it is first shown) and returns its fragment. */
    static OrderFragment tab(MyOrderActivity a, int type) {
        // Selecting the tab creates its fragment; each pass of the wait scans every fragment
        // again, since the fragment may be attached only after selection, and the last match wins.
        a.mTablayout.getTabAt(type).select();
        OrderFragment[] found = new OrderFragment[1];
        waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderFragment && ((OrderFragment) f).orderType == type) found[0] = (OrderFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Only rows attached after layout are searched; each child is mapped to its adapter position
     * and then to its order id.
     */
    static View row(OrderFragment f, String orderId, int id) {
        layout(f.myOrderRV);
        for (int i = 0; i < f.myOrderRV.getChildCount(); i++) {
            View v = f.myOrderRV.getChildAt(i);
            if (f.orders.get(f.myOrderRV.getChildAdapterPosition(v)).getOrderId().equals(orderId)) return v.findViewById(id);
        }
        // Thrown when the order is not among the laid-out rows, naming the missing order.
        throw new AssertionError("no row " + orderId);
    }

    /**
     * Empty text is typed as well, leaving the screen to refuse it.
     */
    static void input(String text) {
        Dialog d = dialogWith(R.id.tv_input_message);
        ((EditText) d.findViewById(R.id.tv_input_message)).setText(text);
        d.findViewById(R.id.tv_input_confirm).performClick();
    }

    static void confirmAlert() {
        // Waits until the latest dialog is a showing androidx AlertDialog, then presses its
        // positive button.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static MyOrderActivity myOrders() {
        loginAs("13800000001", "123456");
        return Robolectric.buildActivity(MyOrderActivity.class).setup().get();
    }

    @Test
    public void tabsListOrdersByState() {
        MyOrderActivity a = myOrders();
        // Expected order counts by tab index: 4 in tab 0, none in tab 2, one each in tabs 1, 3 and
        // 4; tab 3 holds 202401010002 and tab 4 holds 202401010003.
        int[] expected = {4, 1, 0, 1, 1};
        for (int t = 0; t < 5; t++) {
            OrderFragment f = tab(a, t);
            waitUntil(() -> f.orderAdapter != null);
            assertEquals(expected[t], f.orders.size());
        }
        // Asks tab 3 for a next page; the wait ends on either the done toast or a longer list, and
        // the assertion then requires that no second order was added.
        tab(a, 3).onLoadMore(null);
        waitUntil(() -> "加载完成".equals(ShadowToast.getTextOfLatestToast()) || tab(a, 3).orders.size() > 1);
        assertEquals(1, tab(a, 3).orders.size());
    }

    @Test
    public void aReusedOrderRowTakesTheButtonsOfItsNewOrder() {
        OrderFragment all = tab(myOrders(), 0);
        waitUntil(() -> all.orders.size() == 4);
        // One view holder is created and bound to three orders in turn, so the last bind
        // (202401010002) must reset the buttons set by the earlier binds.
        BaseViewHolder row = (BaseViewHolder) all.orderAdapter.onCreateViewHolder(all.myOrderRV, 0);
        for (String id : new String[]{"202401010001", "202401010003", "202401010002"}) {
            // Positions are looked up by order id each time, since the list's order comes from the
            // server.
            for (int i = 0; i < all.orders.size(); i++) if (all.orders.get(i).getOrderId().equals(id)) all.orderAdapter.onBindViewHolder(row, i);
        }
        // the 待收货 row, drawn over a 待付款 and a 待评价 one
        assertEquals("查看物流", ((TextView) row.getView(R.id.tv_wuliu)).getText().toString());
        assertEquals(View.GONE, row.getView(R.id.tv_pingjia).getVisibility());
    }

    @Test
    public void cancelConfirmAndDeleteFromTheList() {
        OrderFragment all = tab(myOrders(), 0);
        waitUntil(() -> all.orders.size() == 4);
        // On the unpaid order, tv_wuliu cancels after asking for a reason; the order moves to
        // state 8 and stays in the all tab.
        click(row(all, "202401010001", R.id.tv_wuliu));
        input("不想要了");
        waitUntil(() -> all.orders.size() == 4 && all.orders.get(0).getState() == 8);
        assertEquals(8, orderState("202401010001"));
        // tv_two on 202401010002 confirms receipt (state 4), while the same button on 202401010004
        // deletes it, leaving 3 orders locally and on the server.
        click(row(all, "202401010002", R.id.tv_two));
        confirmAlert();
        waitUntil(() -> all.orders.size() == 4 && all.orders.get(1).getState() == 4);
        assertEquals(4, orderState("202401010002"));
        click(row(all, "202401010004", R.id.tv_two));
        confirmAlert();
        waitUntil(() -> all.orders.size() == 3);
        assertEquals(3, api().getOrderList(0, 1, 10).blockingFirst().size());
    }

    @Test
    public void detailShowsOrderAndConfirmsReceipt() {
        loginAs("13800000001", "123456");
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(context(), MyOrderActivity.class).putExtra("index", "3")).setup().get();
        OrderFragment toReceive = tab(a, 3);
        waitUntil(() -> toReceive.orders.size() == 1);
        // Tapping a goods row nested inside the order row opens the detail with the order_id
        // extra.
        RecyclerView goods = (RecyclerView) row(toReceive, "202401010002", R.id.orderGoodsRV);
        click(goods.getChildAt(0));
        Intent detail = nextStarted(a);
        assertEquals("202401010002", detail.getStringExtra("order_id"));
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // The wait covers both the state text and the logistics line, which arrive from separate
        // data.
        waitUntil(() -> "待收货".contentEquals(d.tvState.getText()) && d.tvWuliu.getText().length() > 0);
        assertEquals("【深圳转运中心】运输中", d.tvWuliu.getText().toString()); // the latest trace
        assertTrue(d.tvOutTradeNo.getText().toString().endsWith("202401010002"));
        // In the detail, tvEvaluate confirms receipt after an AlertDialog, and the state text
        // changes in place.
        click(d.tvEvaluate);
        confirmAlert();
        waitUntil(() -> "待评价".contentEquals(d.tvState.getText()));
        assertEquals(4, orderState("202401010002"));
        waitUntil(() -> toReceive.orders.isEmpty()); // the list follows PositionItem 8
    }

    @Test
    public void logisticsCardOfOrderDetailShowsExpressRecords() {
        loginAs("13800000001", "123456");
        // The order is read first so the express number and company can be passed to the server
        // query compared below.
        MyOrderListModel o = api().getOrderInfo("202401010002").blockingFirst();
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(context(), OrderDetailActivity.class).putExtra("order_id", o.getOrderId())).setup().get();
        waitUntil(() -> d.tvWuliu.getText().length() > 0);
        click(d.findViewById(R.id.wuliuLayout));
        ExpressDetailsActivity e = Robolectric.buildActivity(ExpressDetailsActivity.class, nextStarted(d)).setup().get();
        waitUntil(() -> e.adapter != null);
        assertEquals(api().getExpressDetails(o.getExpressNo(), o.getExpressCompany()).blockingFirst().getTraces().size(), e.traces.size());
        assertEquals("【深圳转运中心】运输中", e.traces.get(0).getAcceptStation()); // newest first
    }

    @Test
    public void returnNeedsReasonThenListsInReturns() {
        OrderFragment toReview = tab(myOrders(), 4);
        waitUntil(() -> toReview.orders.size() == 1);
        click(row(toReview, "202401010003", R.id.tv_two));
        // An empty reason is refused with a toast, and the order stays in state 4.
        input("");
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals(4, orderState("202401010003"));
        click(row(toReview, "202401010003", R.id.tv_two));
        input("尺码不合适");
        // With a reason given, the server moves the order to state 6, and it must be listed first
        // on the returns screen.
        waitUntil(() -> orderState("202401010003") == 6);
        ReturnsActivity r = Robolectric.buildActivity(ReturnsActivity.class).setup().get();
        waitUntil(() -> r.adapter != null);
        assertEquals("202401010003", r.orders.get(0).getOrderId());
    }

    @Test
    public void publishReviewWithPicture() throws Exception {
        loginAs("13800000001", "123456");
        MyOrderListModel o = api().getOrderInfo("202401010003").blockingFirst();
        EvaluatePublishActivity e = Robolectric.buildActivity(EvaluatePublishActivity.class, new Intent(context(), EvaluatePublishActivity.class)
                .putExtra("EXTRA_GOODS_MODEL", (Serializable) new ArrayList<>(o.getGoodsInfo())).putExtra("EXTRA_ORDER_ID", o.getOrderId())).setup().get();
        // A three-byte temp file becomes the compressed path of one LocalMedia, delivered through
        // onActivityResult with request code 188 and the extra_result_media list.
        File pic = File.createTempFile("review", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(pic.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        e.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        waitUntil(() -> e.imagePaths.size() == 1);
        e.evaluateRatingBar.setRating(5);
        e.evaluateContentEt.setText("很好看");
        click(e.findViewById(R.id.publishBtn));
        waitUntil(e::isFinishing);
        // The goods id is held as a String in the order and parsed for the reviews query; the
        // first review returned must be this content, and the order ends in state 5.
        int goods = Integer.parseInt(o.getGoodsInfo().get(0).getGoodsId());
        assertEquals("很好看", api().getGoodsDetailsEvaluates(goods, 1, 10).blockingFirst().get(0).getContent());
        assertEquals(5, orderState("202401010003"));
    }
}

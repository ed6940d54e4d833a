/*
 * Runs the cart, order submission, group order and payment screens against the shop server,
 * checking each step on screen and through ApiService calls. The static helpers click, layout,
 * api, orderState and submitIntent are also imported by the address and order tests. The cart and
 * submit tests work on goods 101 and 102 in one account's cart, and submitIntent always orders one
 * piece of goods 102. The payment tests all pay order 202401010001, passing 99.0 as the amount. A
 * second account is used where no address or pay password is expected.
 */
package com.eltatix.shoppingmallrabbit.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupParameter;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionPasswordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.PayOrderActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.PayOrderSuccessedActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderGroupActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderShoppingCartActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ui2.DoubleClickUtils;
import app.util.AppUtils;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** Cart, submit order, group order and payment against the shop server. */
public class CartPayTest extends AppTest {

    /**
     * A new proxy is built on each call; blockingFirst on its results makes an assertion read the
     * server's state at that moment.
     */
    static ApiService api() {
        return ApiClient.create(ApiService.class);
    }

    /** A tap, then a second of the screen's time (ButterKnife's debounce and the dialogs' repeat guard). */
    static void click(android.view.View v) {
        // -1 clears the id of the last tapped view, so two taps on the same view in a row are not
        // taken as a repeat.
        DoubleClickUtils.lastClickViewId = -1;
        v.performClick();
        // Runs main-looper work that falls due within the next second of looper time, including
        // posted results.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Measures with EXACTLY at 1000 by 4000 and lays out at that size, so a RecyclerView binds
     * child rows that getChildAt can then return.
     */
    public static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 4000);
    }

    /**
     * Reads the order's state from the server; the tests expect 1 before payment, 2 after a
     * balance payment, 8 after a cancel, 4 after receipt, 6 after a return request and 5 after a
     * review.
     */
    static int orderState(String id) {
        return api().getOrderInfo(id).blockingFirst().getState();
    }

    /**
     * The amount extra is always 99.0 and is not compared with the order's own price.
     */
    static PayOrderActivity payScreen(String orderId) {
        Intent i = new Intent(context(), PayOrderActivity.class)
                .putExtra(PayOrderActivity.EXTRA_ORDER_NUMBER_KEY, orderId).putExtra(PayOrderActivity.EXTRA_ORDER_MONEY_KEY, 99.0);
        return Robolectric.buildActivity(PayOrderActivity.class, i).setup().get();
    }

    @Test
    public void cartListUpdateDeleteAndCheckout() {
        loginAs("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.radioBtn3);
        // The cart fragment is taken from index 2 of fragments after radioBtn3 is tapped.
        ShoppingCartFragment cart = (ShoppingCartFragment) main.fragments.get(2);
        waitUntil(() -> cart.adapter != null && cart.cartList.size() == 2);
        // nothing chosen is refused
        click(main.findViewById(R.id.goPayTv));
        assertEquals("请选择结算商品", ShadowToast.getTextOfLatestToast());
        layout(cart.mRecyclerView);
        // The plus button on the first row must bring that line's quantity to 3, both in the
        // fragment's list and on the server.
        click(cart.mRecyclerView.getChildAt(0).findViewById(R.id.itemAddTv));
        waitUntil(() -> cart.cartList.get(0).getQuantity() == 3);
        assertEquals(3, api().getCartList(1, 10).blockingFirst().get(0).getQuantity());
        // Laid out again before each row lookup, so getChildAt reflects the rows as they are bound
        // now.
        layout(cart.mRecyclerView);
        click(cart.mRecyclerView.getChildAt(0).findViewById(R.id.checkbox));
        double unit = cart.cartList.get(0).getUnitPrice();
        // The total for the checked line is quantity times unit price, e.g. 3 × 10.0 = 30.0; the
        // 0.001 delta absorbs double rounding.
        assertEquals(3 * unit, cart.totalPrice, 0.001);
        // The label is matched against AppUtils.formatPrice, so the text must use the same
        // formatting as the app.
        assertTrue(cart.totalAmountTv.getText().toString().contains(AppUtils.formatPrice(3 * unit)));
        click(main.findViewById(R.id.goPayTv));
        Intent submit = nextStarted(main);
        assertEquals(SubmitOrderShoppingCartActivity.class.getName(), submit.getComponent().getClassName());
        SubmitOrderShoppingCartParameter p = submit.getParcelableExtra(SubmitOrderShoppingCartActivity.goodsModelExtra);
        // The parcel passed to the submit screen carries the checked line's count, 3.
        assertEquals(3, p.getTotalCount());
        // edit mode: choose the line again and delete it
        click(cart.toolbarRightTv);
        layout(cart.mRecyclerView);
        click(cart.mRecyclerView.getChildAt(0).findViewById(R.id.checkbox));
        click(main.findViewById(R.id.deleteTv));
        dialogWith(R.id.tv_message_confirm).findViewById(R.id.tv_message_confirm).performClick();
        waitUntil(() -> cart.cartList.size() == 1);
        assertEquals(1, api().getCartList(1, 10).blockingFirst().size());
    }

    @Test
    public void submitOrderWithDefaultAddressOpensPay() {
        loginAs("13800000001", "123456");
        SubmitOrderShoppingCartActivity a = Robolectric.buildActivity(SubmitOrderShoppingCartActivity.class, submitIntent()).setup().get();
        // A total above zero means the order preview has returned.
        waitUntil(() -> a.totalAmount > 0);
        assertTrue(a.receiveAddressTv.getText().toString().startsWith("广东省"));
        // With the default address already filled in, submit needs no choice from the user.
        click(a.findViewById(R.id.submitBtn));
        waitUntil(() -> a.isFinishing());
        Intent pay = nextStarted(a);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the same total as an extra; the server's order then must be in state
        // 1, with price plus freight equal to that total.
        assertEquals(a.totalAmount, pay.getDoubleExtra(PayOrderActivity.EXTRA_ORDER_MONEY_KEY, 0), 0.001);
        MyOrderListModel order = api().getOrderInfo(pay.getStringExtra(PayOrderActivity.EXTRA_ORDER_NUMBER_KEY)).blockingFirst();
        assertEquals(1, order.getState());
        assertEquals(order.getPrice() + order.getFreight(), a.totalAmount, 0.001);
        // the ordered line (goods 102) left the cart, the other stays
        assertEquals(1, api().getCartList(1, 10).blockingFirst().size());
        assertEquals("101", api().getCartList(1, 10).blockingFirst().get(0).getGoodsId());
    }

    @Test
    public void submitWithoutAddressIsRefused() {
        loginAs("13800000004", "123456");
        SubmitOrderShoppingCartActivity a = Robolectric.buildActivity(SubmitOrderShoppingCartActivity.class, submitIntent()).setup().get();
        // This account has no address, so the screen shows a toast on load and later refuses
        // submit with a different toast.
        waitUntil(() -> "暂无收货地址".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.submitBtn));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the cart-submit intent: one line of goods 102, quantity 1, empty specification, total
     * count 1, total price 39.9, order type 1.
     */
    static Intent submitIntent() {
        SubmitOrderShoppingCartParameter p = new SubmitOrderShoppingCartParameter();
        SubmitOrderShoppingCartParameter.GoodsInfoBean g = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
        g.setGoodsId("102");
        g.setQuantity(1);
        g.setSpecification("");
        ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> list = new ArrayList<>();
        list.add(g);
        p.setGoodsInfoBean(list);
        p.setTotalCount(1);
        p.setTotalPrice(39.9);
        p.setOrderType(1);
        return new Intent(context(), SubmitOrderShoppingCartActivity.class).putExtra(SubmitOrderShoppingCartActivity.goodsModelExtra, p);
    }

    @Test
    public void joinGroupCreatesOrder() {
        loginAs("13800000001", "123456");
        SubmitOrderGroupParameter p = new SubmitOrderGroupParameter();
        // Group order for goods 104 with AABId 301, quantity 1, passed as EXTRA_GOODS_MODEL.
        p.setAABId(301);
        p.setGoodsId(104);
        p.setQuantity(1);
        SubmitOrderGroupActivity a = Robolectric.buildActivity(SubmitOrderGroupActivity.class,
                new Intent(context(), SubmitOrderGroupActivity.class).putExtra("EXTRA_GOODS_MODEL", p)).setup().get();
        // The name and ID-card fields are filled only after an address is selected, and then
        // submit is tapped.
        waitUntil(() -> a.addressSelected);
        // Counts the first 50 orders of type 0; one more after submit shows the group order was
        // created.
        int before = api().getOrderList(0, 1, 50).blockingFirst().size();
        a.personalNameTv.setText("张三");
        a.personalIdCardTv.setText("440300199001011234");
        click(a.findViewById(R.id.submitBtn));
        waitUntil(() -> api().getOrderList(0, 1, 50).blockingFirst().size() == before + 1);
    }

    @Test
    public void balancePayRightAndWrongPassword() {
        loginAs("13800000001", "123456");
        double balance = api().getUserInfo().blockingFirst().getCommission();
        PayOrderActivity a = payScreen("202401010001");
        // Checking Alipay and then the balance must leave only the balance option in effect;
        // confirm then asks for the pay password in an input dialog.
        click(a.alipayRb); // then the user changes to the balance: one choice stands
        click(a.balanceRb);
        click(a.findViewById(R.id.confirmBtn));
        Dialog d = dialogWith(R.id.tv_input_message);
        ((EditText) d.findViewById(R.id.tv_input_message)).setText("000000");
        d.findViewById(R.id.tv_input_confirm).performClick();
        // A wrong password gives a toast and leaves the order in state 1.
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orderState("202401010001"));
        click(a.findViewById(R.id.confirmBtn));
        // Each confirm opens a fresh input dialog, found again by the same view id.
        Dialog d2 = dialogWith(R.id.tv_input_message);
        ((EditText) d2.findViewById(R.id.tv_input_message)).setText("666666");
        d2.findViewById(R.id.tv_input_confirm).performClick();
        // The right password finishes the screen, opens the success screen, sets state 2 and
        // lowers the commission balance.
        waitUntil(() -> a.isFinishing());
        assertEquals(PayOrderSuccessedActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals(2, orderState("202401010001"));
        assertTrue(api().getUserInfo().blockingFirst().getCommission() < balance);
    }

    @Test
    public void balancePayWithoutPayPasswordOffersToSetOne() {
        loginAs("13800000004", "123456");
        PayOrderActivity a = payScreen("202401010001");
        // setChecked changes the option without a tap; this account has no pay password, so
        // confirm shows a message dialog whose confirm opens the password screen.
        a.balanceRb.setChecked(true);
        click(a.findViewById(R.id.confirmBtn));
        dialogWith(R.id.tv_message_confirm).findViewById(R.id.tv_message_confirm).performClick();
        assertEquals(CommissionPasswordActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void wechatAndAlipayLeaveOrderUnpaid() {
        loginAs("13800000001", "123456");
        PayOrderActivity a = payScreen("202401010001");
        a.weChatRb.setChecked(true);
        click(a.findViewById(R.id.confirmBtn));
        // WeChat only creates wxApi and leaves the order at 1; Alipay ends with a cancel toast,
        // and the order is still 1.
        waitUntil(() -> a.wxApi != null);
        assertEquals(1, orderState("202401010001"));
        a.alipayRb.setChecked(true);
        click(a.findViewById(R.id.confirmBtn));
        waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orderState("202401010001"));
    }
}

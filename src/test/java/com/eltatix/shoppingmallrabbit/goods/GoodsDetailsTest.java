/*
 * Tests each kind of goods detail screen against the shop server by opening it with a goods id,
 * waiting for its details field, then tapping through and checking the intent it starts or the
 * order the server stores. open aims any intent at the wanted activity, so intents taken from
 * nextStarted can be reopened directly. click and the @Before clear the two static click guards
 * each time. pickSpec lays out the specs dialog before choosing a value, orderOf checks and
 * unpacks the order parameter a buy intent carries, and submit carries that intent through the
 * order screen to a real order on the server.
 */
package com.eltatix.shoppingmallrabbit.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.Json.EvaluatePusblishJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupParameter;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.model.ShoppingCartModel;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.EvaluateAllListActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsGroupDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsLimitTimeDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsMemberDetailsForBuyUpgradeActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsMemberDetailsForFreeActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSpecDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsWearHouseDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyGroupBuyingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderGroupActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SubmitOrderShoppingCartActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.MemberFragment;
import com.eltatix.shoppingmallrabbit.widget.SampleCoverVideo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.dialog.GoodsSpecsDialog;
import app.mvp.LoadingDialog;
import app.ui2.DoubleClickUtils;
import app.util.AppUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** The goods detail screens (regular, warehouse, group, limit-time, member) and all reviews, against the shop server. */
public class GoodsDetailsTest extends AppTest {

    /**
     * Both guards are static, so values an earlier test left behind would otherwise still be set
     * when this test's first click runs.
     */
    @Before
    public void resetClickGuards() {
        DoubleClickUtils.lastClickViewId = -1;
        LoadingDialog.lastTag = null;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass changes the given intent in place and returns it. This lets a bare intent of
        // extras, or one captured from nextStarted, open the wanted screen.
        return Robolectric.buildActivity(type, intent.setClass(context(), type)).setup().get();
    }

    static Intent goods(int id) {
        return new Intent().putExtra("EXTRA_GOODS_ID", id);
    }

    static void click(Activity activity, int id) {
        // Clears both guards before every tap, then waits, so whatever the tap queued has run
        // before the test reads the screen.
        DoubleClickUtils.lastClickViewId = -1;
        LoadingDialog.lastTag = null;
        activity.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** Lays the specs dialog out and taps value `value` of spec group `group`. */
    static void pickSpec(GoodsSpecsDialog dialog, int group, int value) {
        View root = dialog.contentView;
        // Without an exact 1080x1920 measure and layout, the RecyclerViews inside the dialog
        // create no child views, and getChildAt would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // group indexes the rows of spec groups and value the options within one row. For example,
        // (1, 1) taps the second option of the second group, which gives 大号 in these goods.
        ViewGroup row = (ViewGroup) dialog.specsRecycler.getChildAt(group);
        RecyclerView values = row.findViewById(R.id.mLabelRecyclerView);
        values.getChildAt(value).performClick();
    }

    static ApiService api() {
        return ApiClient.create(ApiService.class);
    }

    static SubmitOrderShoppingCartParameter orderOf(Intent intent) {
        // Fails unless the intent opens the cart order screen, then returns the order parameter it
        // carries under EXTRA_GOODS_MODEL.
        assertEquals(SubmitOrderShoppingCartActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("EXTRA_GOODS_MODEL");
    }

    /** Submits the order screen the intent opens, as the user does, and reads back the order the server made. */
    static MyOrderListModel submit(Intent intent) {
        SubmitOrderShoppingCartActivity s = open(SubmitOrderShoppingCartActivity.class, intent);
        // Waits until the screen has loaded an address and a positive total before submitting.
        waitUntil(() -> s.hasAddress && s.totalAmount > 0);
        click(s, R.id.submitBtn);
        // A one-element array lets the lambda hand back the intent it caught. Its order number is
        // then used to fetch the stored order.
        Intent[] pay = new Intent[1];
        waitUntil(() -> (pay[0] = nextStarted(s)) != null);
        return api().getOrderInfo(pay[0].getStringExtra("EXTRA_ORDER_NUMBER")).blockingFirst();
    }

    @Test
    public void specGoodsChosenSpecGoesToCartAndBuyNow() {
        loginAs("13800000001", "123456");
        GoodsSpecDetailsActivity a = open(GoodsSpecDetailsActivity.class, goods(101));
        waitUntil(() -> a.goodsDetails != null);
        assertEquals("兔子毛绒玩偶", a.goodsNameTv.getText().toString());
        // The price label is "¥ " followed by AppUtils.formatPrice of 59.0, and the details list
        // holds one item.
        assertEquals("¥ " + AppUtils.formatPrice(59.0), a.goodsSellPriceTv.getText().toString());
        assertEquals(1, a.goodsDetailsRv.getAdapter().getItemCount());

        click(a, R.id.addShoppingCartBtn);
        pickSpec(a.specPopup, 0, 0);
        // Group 0 value 0 and group 1 value 1 give the specification "白色,大号". One tap on addView
        // raises the count from 1 to 2.
        pickSpec(a.specPopup, 1, 1);
        a.specPopup.addView.performClick();
        a.specPopup.addToCartButton.performClick();
        waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean inCart = false;
        for (ShoppingCartModel c : api().getCartList(1, 20).blockingFirst()) {
            // Any cart line matching goods 101, that specification and quantity 2 sets the flag.
            // The |= keeps it true once a match is found.
            inCart |= "101".equals(c.getGoodsId()) && "白色,大号".equals(c.getSpecification()) && c.getQuantity() == 2;
        }
        assertTrue(inCart);

        click(a, R.id.buyBtn);
        // The buy button reuses the same popup, so the order keeps the chosen specification and
        // the count of 2.
        a.specPopup.buyButton.performClick();
        SubmitOrderShoppingCartParameter order = orderOf(nextStarted(a));
        assertEquals("白色,大号", order.getGoodsInfoBean().get(0).getSpecification());
        assertEquals(2, order.getTotalCount());
    }

    @Test
    public void aQuantityEqualToTheStockIsKeptWhenTheSpecChanges() {
        loginAs("13800000001", "123456");
        GoodsSpecDetailsActivity a = open(GoodsSpecDetailsActivity.class, goods(101));
        waitUntil(() -> a.goodsDetails != null);
        click(a, R.id.buyBtn);
        pickSpec(a.specPopup, 0, 0);
        pickSpec(a.specPopup, 1, 0);
        // Starting at 1, twenty-nine taps bring the count to 30, the full stock of 小号.
        for (int i = 1; i < 30; i++) {
            a.specPopup.addView.performClick();
        }
        // 白色 小号 and 白色 大号 both have 30 in stock
        pickSpec(a.specPopup, 1, 1);
        // Switching to 大号, which has the same stock, must leave the count at 30 rather than reset
        // it.
        assertEquals(30, a.specPopup.count);
        a.specPopup.buyButton.performClick();
        assertEquals(30, orderOf(nextStarted(a)).getTotalCount());
    }

    @Test
    public void specGoodsWithoutChosenSpecIsRefused() {
        loginAs("13800000001", "123456");
        GoodsSpecDetailsActivity a = open(GoodsSpecDetailsActivity.class, goods(101));
        waitUntil(() -> a.goodsDetails != null);
        click(a, R.id.buyBtn);
        // Only the first group is chosen, so the specification is incomplete. The popup must
        // refuse with a toast and start nothing.
        pickSpec(a.specPopup, 0, 0);
        a.specPopup.buyButton.performClick();
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));
    }

    @Test
    public void specGoodsVideoOpensFullscreenAndBackLeavesIt() {
        GoodsSpecDetailsActivity a = open(GoodsSpecDetailsActivity.class, goods(103));
        waitUntil(() -> a.goodsDetails != null && a.bannerRecyclerView.getChildCount() > 0);
        // Goods 103 has two banner entries, the first of them a video.
        assertEquals("1/2", a.pageTv.getText().toString());
        SampleCoverVideo video = a.bannerRecyclerView.getChildAt(0).findViewById(R.id.videoPlayer);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.getFullscreenButton().performClick();
        ViewGroup content = a.findViewById(android.R.id.content);
        // Going full screen adds the player as the last child of the content view. Back must
        // remove it again without finishing the screen.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof SampleCoverVideo);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof SampleCoverVideo);
    }

    @Test
    public void warehouseGoodsBuyCarriesSupplier() {
        loginAs("13800000001", "123456");
        // The supplier id 3 and EXTRA_IS_BUY go in with the goods id. The buy intent must carry
        // the supplier onward and add EXTRA_IS_WEAR.
        Intent intent = goods(105).putExtra("EXTRA_SUPPLIERID", 3).putExtra("EXTRA_IS_BUY", true);
        GoodsWearHouseDetailsActivity a = open(GoodsWearHouseDetailsActivity.class, intent);
        waitUntil(() -> a.goodsDetails != null);
        assertEquals("库存：500", a.goodStokeTv.getText().toString());
        click(a, R.id.shareBtn);
        // On this screen the buy path goes through the share dialog's buy button.
        a.shareDialog.buyButton.performClick();
        Intent next = nextStarted(a);
        assertEquals("105", orderOf(next).getGoodsInfoBean().get(0).getGoodsId());
        assertEquals(3, next.getIntExtra("EXTRA_SUPPLIERID", 0));
        assertTrue(next.getBooleanExtra("EXTRA_IS_WEAR", false));
    }

    @Test
    public void groupOpenedFromMemberTabThenOwnerCancelsIt() {
        loginAs("13800000002", "123456");
        // EXTRA_INTO set with group id 0 opens the screen for starting a group, so the open-group
        // button shows.
        Intent intent = goods(104).putExtra("EXTRA_INTO", true).putExtra("EXTRA_AAB_ID", 0);
        GoodsGroupDetailsActivity a = open(GoodsGroupDetailsActivity.class, intent);
        waitUntil(() -> a.goodsDetails != null && a.openGroupBtn.getVisibility() == View.VISIBLE);
        click(a, R.id.openGroupBtn);
        dialogWith(R.id.tv_message_confirm).findViewById(R.id.tv_message_confirm).performClick();
        waitUntil(() -> "开团成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MyGroupBuyingActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        List<MyGroupBuyingListModel> going = api().getMyOngoingGroupBuys().blockingFirst();
        // The user's first ongoing group is the one just opened. Its id reopens the screen as the
        // owner, where the cancel button shows.
        int aabId = going.get(0).getId();

        GoodsGroupDetailsActivity own = open(GoodsGroupDetailsActivity.class, goods(104).putExtra("EXTRA_AAB_ID", aabId));
        waitUntil(() -> own.goodsDetails != null && own.cancelGroupBtn.getVisibility() == View.VISIBLE);
        click(own, R.id.cancelGroupBtn);
        dialogWith(R.id.tv_message_confirm).findViewById(R.id.tv_message_confirm).performClick();
        waitUntil(() -> "取消团成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel, the server must report the group's button type as 4.
        assertEquals(4, api().getGroupGoodsDetailsButton(aabId).blockingFirst().getType());
    }

    @Test
    public void groupJoinStartsGroupOrder() {
        loginAs("13800000001", "123456");
        // Opening with existing group 301 shows the join button. The join must pass 301 on as the
        // AAB id of the group order.
        GoodsGroupDetailsActivity a = open(GoodsGroupDetailsActivity.class, goods(104).putExtra("EXTRA_AAB_ID", 301));
        waitUntil(() -> a.goodsDetails != null && a.goGroupBtn.getVisibility() == View.VISIBLE);
        assertTrue(a.groupActive);
        click(a, R.id.goGroupBtn);
        Intent next = nextStarted(a);
        assertEquals(SubmitOrderGroupActivity.class.getName(), next.getComponent().getClassName());
        SubmitOrderGroupParameter p = next.getParcelableExtra("EXTRA_GOODS_MODEL");
        assertEquals(301, p.getAABId());
    }

    @Test
    public void limitTimeGoodsCountsDownAndOrdersOneAsSeckill() {
        loginAs("13800000001", "123456");
        GoodsLimitTimeDetailsActivity a = open(GoodsLimitTimeDetailsActivity.class, goods(109));
        waitUntil(() -> a.goods != null);
        assertTrue(a.saleActive);
        // A countdown showing 天 has at least a day left.
        assertTrue(a.countDownView.getText().toString().contains("天"));
        click(a, R.id.inviteBtn); // 邀请好友 shares the goods
        // The invite button brings up the share dialog, which is dismissed before the buy.
        dialogWith(R.id.sharedWechatTv).dismiss();
        click(a, R.id.buyBtn);
        a.specPopup.buyButton.performClick();
        Intent next = nextStarted(a);
        // The order is marked type 4, and submit checks that the server keeps type 4 with a
        // quantity of 1.
        assertEquals(4, orderOf(next).getOrderType());
        MyOrderListModel order = submit(next);
        assertEquals(4, order.getOrderType());
        assertEquals("109", order.getGoodsInfo().get(0).getGoodsId());
        assertEquals(1, order.getGoodsInfo().get(0).getQuantity());
    }

    @Test
    public void limitTimeGoodsEndedIsRefused() {
        loginAs("13800000001", "123456");
        GoodsLimitTimeDetailsActivity a = open(GoodsLimitTimeDetailsActivity.class, goods(109));
        waitUntil(() -> a.goods != null);
        // Calling the end listener ends the sale at once instead of waiting out the countdown. The
        // dialog it shows is awaited before the buy tap.
        a.countdownEndListener.onEnd(a.countDownView);
        dialogWith(R.id.tv_message_confirm);
        click(a, R.id.buyBtn);
        assertEquals("抢购已结束", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));
    }

    @Test
    public void memberFreeGoodsCheckedForUserAndGotAsFreeOrder() {
        loginAs("13800000001", "123456");
        GoodsMemberDetailsForFreeActivity a = open(GoodsMemberDetailsForFreeActivity.class, goods(106));
        // This user qualifies for the member price, so the button reads 免费领取 and the order goes as
        // type 2 with the free-get flag.
        waitUntil(() -> a.goodsDetails != null && a.isMemberPrice);
        assertEquals("免费领取", a.freeGetBtn.getText().toString());
        click(a, R.id.freeGetBtn);
        Intent next = nextStarted(a);
        assertEquals(2, orderOf(next).getOrderType());
        assertTrue(next.getBooleanExtra("EXTRA_IS_MEMBER_FREE_GET", false));
        // its reviews open for this goods
        click(a, R.id.evaluateMore);
        // The review list must open for goods 106.
        assertEquals(106, nextStarted(a).getIntExtra("EXTRA_GOODS_ID", 0));
    }

    @Test
    public void memberFreeGoodsGoAtTheOriginalPriceToWhomCannotGetThem() {
        loginAs("13800000002", "123456"); // a level-1 user
        GoodsMemberDetailsForFreeActivity a = open(GoodsMemberDetailsForFreeActivity.class, goods(106));
        // A user who cannot get the goods free sees 原价购买 and orders them as type 1 at 19.9.
        waitUntil(() -> a.goodsDetails != null && "原价购买".contentEquals(a.freeGetBtn.getText()));
        click(a, R.id.freeGetBtn);
        SubmitOrderShoppingCartParameter order = orderOf(nextStarted(a));
        assertEquals(1, order.getOrderType());
        assertEquals(19.9, order.getTotalPrice(), 0.001);
    }

    @Test
    public void memberTabShowsGroupAndFreeGetRules() {
        // No login is done for this test. The second radio button shows the fragment at index 1 of
        // MainActivity.fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radioBtn2).performClick();
        MemberFragment member = (MemberFragment) main.fragments.get(1);
        waitUntil(() -> member.groupAdapter != null);
        String[][] rules = {{"开团规则", "1. 开团后24小时内满3人即成团。"}, {"领取规则", "1. VIP会员每月可免费领取每件会员商品一次"}};
        int[] ids = {R.id.groupRuleTv, R.id.freeGetRuleTv};
        for (int i = 0; i < 2; i++) {
            // LoadingDialog.lastTag is cleared before each tap, as click does for the other
            // screens.
            LoadingDialog.lastTag = null;
            member.getView().findViewById(ids[i]).performClick();
            String title = rules[i][0];
            // Waiting for the title to match, not just for a dialog, keeps the second pass from
            // reading the first rule's dialog. The message only has to start with each rule's
            // first line.
            waitUntil(() -> title.equals(((TextView) dialogWith(R.id.titleTv).findViewById(R.id.titleTv)).getText().toString()));
            TextView message = dialogWith(R.id.messageTv).findViewById(R.id.messageTv);
            assertTrue(message.getText().toString().startsWith(rules[i][1]));
        }
    }

    @Test
    public void vipUpgradeGoodsSubmitsUpgradeOrder() {
        loginAs("13800000002", "123456");
        GoodsMemberDetailsForBuyUpgradeActivity a = open(GoodsMemberDetailsForBuyUpgradeActivity.class, goods(107));
        waitUntil(() -> a.goodsDetails != null);
        // For the level-1 user the upgrade button is enabled, and the order it leads to is stored
        // as type 3.
        assertTrue(a.freeGetBtn.isEnabled());
        click(a, R.id.freeGetBtn);
        MyOrderListModel order = submit(nextStarted(a));
        assertEquals(3, order.getOrderType());
        assertEquals("107", order.getGoodsInfo().get(0).getGoodsId());
    }

    @Test
    public void vipUpgradeGoodsOfReachedLevelCannotBeBought() {
        loginAs("13800000001", "123456");
        GoodsMemberDetailsForBuyUpgradeActivity a = open(GoodsMemberDetailsForBuyUpgradeActivity.class, goods(107));
        waitUntil(() -> a.goodsDetails != null);
        // 13800000001 has already reached the level these goods grant, so the button is disabled.
        assertFalse(a.freeGetBtn.isEnabled());
    }

    @Test
    public void allReviewsPageIn() {
        GoodsSpecDetailsActivity goods = open(GoodsSpecDetailsActivity.class, goods(101));
        waitUntil(() -> goods.goodsDetails != null);
        // The goods start with 2 reviews.
        assertEquals("商品评论(2)", goods.evaluateCountTv.getText().toString());
        click(goods, R.id.evaluateMore);
        // 20 more reviews of this goods by one order's review: three pages of 10, the last one short
        loginAs("13800000001", "123456");
        EvaluatePusblishJson review = new EvaluatePusblishJson();
        review.setOrderId("202401010003");
        // One review naming goods 101 twenty times adds 20 reviews. With the 2 already there that
        // is 22 in all, loaded as pages of 10, 10 and 2.
        review.setProductIds(String.join(",", Collections.nCopies(20, "101")));
        review.setContent("好");
        review.setStar(5);
        review.images = new ArrayList<>();
        ApiClient.create(ApiService.class).publishEvaluate(review).blockingFirst();
        // The review list opens from the intent the goods screen started, after the 20 were added,
        // so it loads all 22.
        EvaluateAllListActivity a = open(EvaluateAllListActivity.class, nextStarted(goods));
        waitUntil(() -> a.evaluateList.size() == 10);
        String done = a.getString(R.string.loading_complete);
        // Each drag of -400 pulls the list up to load the next page. Dragging stops at the
        // loading-complete toast or after 20 tries.
        for (int drags = 0; drags < 20 && !done.equals(ShadowToast.getTextOfLatestToast()); drags++) {
            drag(a.refreshLayout, -400);
            waitAtRest(a.refreshLayout);
        }
        assertEquals(22, a.evaluateList.size());
        // Three pages loaded leave pageIndex at 4. The last visible position 21 is the 22nd item.
        assertEquals(4, a.pageIndex);
        assertEquals(21, ((LinearLayoutManager) a.mRecyclerView.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void shareWithoutWechatClientReportsThroughListener() {
        loginAs("13800000001", "123456");
        GoodsSpecDetailsActivity a = open(GoodsSpecDetailsActivity.class, goods(101));
        waitUntil(() -> a.goodsDetails != null);
        String[] failed = new String[1];
        PlatformActionListener appListener = a.shareListener;
        // Wraps the app's listener: every callback is passed on unchanged, and onError also
        // records the platform name.
        a.shareListener = new PlatformActionListener() {
            public void onComplete(Platform p, int i, HashMap<String, Object> m) {
                appListener.onComplete(p, i, m);
            }

            public void onError(Platform p, int i, Throwable t) {
                failed[0] = p.getName();
                appListener.onError(p, i, t);
            }

            public void onCancel(Platform p, int i) {
                appListener.onCancel(p, i);
            }
        };
        click(a, R.id.toolbarRightImg);
        dialogWith(R.id.sharedWechatTv).findViewById(R.id.sharedWechatTv).performClick();
        // Without a WeChat client, sharing to WeChat must end in onError for Wechat.NAME.
        assertEquals(Wechat.NAME, failed[0]);
    }
}

/*
 * Robolectric tests cover the member tab, the VIP screens, buying VIP with account balance, the
 * user's group buys and the Mine tab. They log in through the AppTest helpers and read results
 * from the screens' fields and from ApiService calls. mainOnTab builds MainActivity and taps a
 * bottom radio button, after which fragment indexes 1 and 3 are cast to the member and Mine
 * fragments. Screens reached by intent are either built directly or built from that intent. Some
 * tests change server state, such as a balance transfer, a VIP purchase or deleted group buys, and
 * check the change again through the API after the UI flow.
 */
package com.eltatix.shoppingmallrabbit.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.AdminAddressActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.BuyVipActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.DailySignInActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsGroupDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsMemberDetailsForFreeActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsMemberDetailsForBuyUpgradeActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.IntegralRecordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageCenterActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyGroupBuyingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyOrderActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyTeamActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.OpenVipActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.PayOrderSuccessedActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.RankingListActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SettingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SharedActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.UserInfoActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.MemberFragment;
import com.eltatix.shoppingmallrabbit.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import app.ui2.PositionItem;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** Member tab, VIP privileges, buying VIP, my group buys and the Mine tab. */
public class MemberMineTest extends AppTest {

    static MainActivity mainOnTab(int radioId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is chosen by tapping its radio button, so the same path a user takes decides
        // whether the tab opens.
        tap(main.findViewById(radioId));
        return main;
    }

    static void clickInDialog(int id) {
        // The button is found inside whichever shown dialog holds that id. The always-true
        // condition returns at once, so the call is kept only for what waitUntil does before it
        // checks.
        tap(dialogWith(id).findViewById(id));
        waitUntil(() -> true);
    }

    static String started(android.app.Activity a) {
        Intent i = nextStarted(a);
        // Returns null when no activity was started, so a missing launch fails as a plain string
        // mismatch instead of a NullPointerException.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void memberTabListsTheMemberGoodsAndEachOpensItsDetail() {
        loginAs("13800000001", "123456");
        MainActivity main = mainOnTab(R.id.radioBtn2);
        MemberFragment member = (MemberFragment) main.fragments.get(1);
        // Waits for both adapters, since the group list and the free list arrive as separate data.
        waitUntil(() -> member.groupAdapter != null && member.freeGoodsAdapter != null);
        assertEquals(104, member.groupList.get(0).getId());
        assertEquals(106, member.freeGoodsList.get(0).getId());
        member.freeItemClickListener.onItemClick(member.freeGoodsAdapter, member.freeGetRv, 0);
        Intent free = nextStarted(main);
        assertEquals(GoodsMemberDetailsForFreeActivity.class.getName(), free.getComponent().getClassName());
        assertEquals(106, free.getIntExtra("EXTRA_GOODS_ID", 0));
        member.groupItemClickListener.onItemClick(member.groupAdapter, member.groupRv, 0);
        Intent group = nextStarted(main);
        assertEquals(GoodsGroupDetailsActivity.class.getName(), group.getComponent().getClassName());
        // Member group goods open the group detail with a goods id, unlike the home tab's group
        // items, which send a group id.
        assertEquals(104, group.getIntExtra("EXTRA_GOODS_ID", 0));
        // the VIP upgrade goods are behind the tab's open-VIP button
        tap(member.getView().findViewById(R.id.openBtn));
        assertEquals(OpenVipActivity.class.getName(), started(main));
        // started gives only the class name, so the VIP screen is built again directly, with no
        // intent.
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        waitUntil(() -> vip.vipGoodsAdapter != null);
        assertEquals(107, vip.vipProducts.get(0).getId());
        // The second list on the VIP screen starts with goods 108, kept apart from the upgrade
        // goods.
        assertEquals(108, vip.prisongProducts.get(0).getId());
        vip.vipClickListener.onItemClick(vip.vipGoodsAdapter, vip.vipGoodsRv, 0);
        Intent detail = nextStarted(vip);
        assertEquals(GoodsMemberDetailsForBuyUpgradeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(107, detail.getIntExtra("EXTRA_GOODS_ID", 0));
    }

    @Test
    public void vipPrivilegesShowPerLevel() {
        loginAs("13800000001", "123456");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        // Waits until all four level explanations have arrived before checking the radio labels
        // that come from them.
        waitUntil(() -> vip.memberExplains.size() == 4);
        assertEquals("VIP会员", vip.privilege1Rb.getText().toString());
        assertEquals("经理", vip.privilege4Rb.getText().toString());
        assertEquals("经理特权", vip.tvPeisongguanli.getText().toString()); // each section names its own level
        assertEquals("会员商品每月免费领，购物享专属价", vip.privilegeDescribeTv.getText().toString());
        // Tapping the fourth level swaps the description text to that level's.
        tap(vip.privilege4Rb);
        assertEquals("开通云仓，享受资金池分红", vip.privilegeDescribeTv.getText().toString());
    }

    @Test
    public void buyingVipWithTheBalanceRaisesTheLevelOnTheServerAndTheMineTab() {
        ApiService api = ApiClient.create(ApiService.class);
        loginAs("13800000001", "123456");
        HashMap<String, Object> gift = new HashMap<>();
        gift.put("toUserId", "13800000002");
        gift.put("password", "666666");
        gift.put("amount", 60.0);
        // Moves 60.0 of balance from the first account to the second, authorised by the first
        // account's pay password, so the second account can pay the VIP fee.
        api.transferBalance(gift).blockingFirst();
        loginAs("13800000002", "123456");
        MineFragment mine = (MineFragment) mainOnTab(R.id.radioBtn4).fragments.get(3);
        // The second account starts as an ordinary member.
        waitUntil(() -> "普通会员".contentEquals(mine.tvVipLevel.getText()));

        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        // The fee is loaded before the open button is tapped, so the buy screen is opened after
        // the price is known.
        waitUntil(() -> vip.vipFee != null && !vip.vipFee.isEmpty());
        tap(vip.findViewById(R.id.tv_open_vip));
        Intent buyIntent = nextStarted(vip);
        assertEquals(BuyVipActivity.class.getName(), buyIntent.getComponent().getClassName());
        // BuyVipActivity is built from the intent the VIP screen sent, so whatever that intent
        // carries reaches the buy screen.
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class, buyIntent).setup().get();
        tap(buy.alipayRb); // then the balance: one choice stands
        tap(buy.balanceRb);
        tap(buy.findViewById(R.id.confirmBtn));
        ((TextView) dialogWith(R.id.tv_input_message).findViewById(R.id.tv_input_message)).setText("888888");
        clickInDialog(R.id.tv_input_confirm);
        // The buy screen finishes itself after a successful payment, and only then is the success
        // screen checked.
        waitUntil(buy::isFinishing);
        assertEquals(PayOrderSuccessedActivity.class.getName(), started(buy));
        // Level 2 on the server matches the "VIP会员" label that the still-open Mine fragment must
        // show.
        assertEquals(2, api.getUserInfo().blockingFirst().getUserLevel());
        waitUntil(() -> "VIP会员".contentEquals(mine.tvVipLevel.getText()));
    }

    @Test
    public void openedGroupBuyIsGoingAndAFinishedOneIsDeleted() {
        loginAs("13800000001", "123456");
        MainActivity main = mainOnTab(R.id.radioBtn2);
        MemberFragment member = (MemberFragment) main.fragments.get(1);
        waitUntil(() -> member.groupAdapter != null);
        View open = new View(main);
        open.setId(R.id.openGroupTv);
        // The child-click listener is handed a bare view carrying the open-group id, so the
        // open-group action runs without a laid-out row.
        member.itemChildClickListener.onItemChildClick(member.groupAdapter, open, 0);
        clickInDialog(R.id.tv_message_confirm);
        // The group-buy list screen opens only after the confirmation dialog is answered, so the
        // test polls for it.
        waitUntil(() -> MyGroupBuyingActivity.class.getName().equals(started(main)));

        MyGroupBuyingActivity my = Robolectric.buildActivity(MyGroupBuyingActivity.class).setup().get();
        waitUntil(() -> my.groupBuyingAdapter != null && my.endedAdapter != null);
        assertEquals(104, my.groupBuyingList.get(0).getProductId());
        // The newly opened group buy is still running: time remains and only the opener has
        // joined.
        assertTrue(my.groupBuyingList.get(0).getRestTime() > 0);
        assertEquals(1, my.groupBuyingList.get(0).getMembers().size());
        assertEquals(302, my.endedList.get(0).getAABID());
        // The toolbar's right text switches the list into a mode where ended rows can be selected.
        tap(my.toolbarRightTv);
        tap(my.myGroupBuyEndRv.getChildAt(0).findViewById(R.id.checkCb));
        assertTrue(my.endedList.get(0).isCheck());
        tap(my.findViewById(R.id.deleteTv));
        // The confirm dialog is picked out as the shown AlertDialog, because other dialogs may
        // still be listed as shown.
        tap(((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog)
                .findFirst().get()).getButton(Dialog.BUTTON_POSITIVE));
        waitUntil(() -> true);
        assertTrue(my.endedList.isEmpty());
        // The deletion is checked on the server too, by asking for the first page of ten finished
        // group buys.
        assertTrue(ApiClient.create(ApiService.class).getMyFinishedGroupBuys(1, 10).blockingFirst().isEmpty());
    }

    @Test
    public void mineTabShowsTheUserAndOrderCountsAndOpensEntries() {
        loginAs("13800000001", "123456");
        MainActivity main = mainOnTab(R.id.radioBtn4);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        // Waits for both the profile and the order counts, since they arrive as separate data.
        waitUntil(() -> "小兔".contentEquals(mine.tvName.getText()) && "1".contentEquals(mine.tvDaiFunum.getText()));
        assertEquals("VIP会员", mine.tvVipLevel.getText().toString());
        assertEquals("120", mine.tvIntegral.getText().toString());
        assertEquals(View.VISIBLE, mine.tvDaishounum.getVisibility());
        // The to-ship count is hidden while the to-receive count is shown, so each badge's
        // visibility follows its own count.
        assertEquals(View.GONE, mine.tvDaiFahuonum.getVisibility());
        assertTrue(mine.tvCode.getText().toString().contains("RB0001"));
        // a changed nickname shows after the user-info event
        HashMap<String, Object> edit = new HashMap<>();
        edit.put("nickName", "大兔");
        ApiClient.create(ApiService.class).editUserInfo(edit).blockingFirst();
        // Posting a PositionItem with position 3 makes the Mine tab reload the user info, so the
        // edited nickname shows.
        EventBus.getDefault().post(new PositionItem<>(3, null));
        waitUntil(() -> "大兔".contentEquals(mine.tvName.getText()));
        ApiClient.create(ApiService.class).readMessage(701).blockingFirst();
        // After one message is read on the server, a PositionItem with position 9 refreshes the
        // unread count from 3 to 2.
        EventBus.getDefault().post(new PositionItem<>(9, null));
        waitUntil(() -> "2".contentEquals(mine.tvWeidu.getText()));
        // entries and screens are parallel arrays of twelve each: tapping entries[i] must start
        // screens[i], so both arrays have to be edited together.
        int[] entries = {R.id.rl_commission, R.id.tv_msg, R.id.tv_qiandao, R.id.ll_my_team, R.id.ll_ranking, R.id.rl_integral,
                R.id.tv_code, R.id.tv_open_vip, R.id.ll_address, R.id.fl_daifukuan, R.id.ll_setting, R.id.cimg_head};
        Class<?>[] screens = {CommissionActivity.class, MessageCenterActivity.class, DailySignInActivity.class, MyTeamActivity.class,
                RankingListActivity.class, IntegralRecordActivity.class, SharedActivity.class, OpenVipActivity.class,
                AdminAddressActivity.class, MyOrderActivity.class, SettingActivity.class, UserInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(mine.getView().findViewById(entries[i]));
            // Each check reads the next started intent, so every tap has to start exactly one
            // activity for later pairs to line up.
            assertEquals(screens[i].getName(), started(main));
        }
    }

    @Test
    public void mineTabAsksForLoginWhenLoggedOut() {
        MainActivity main = mainOnTab(R.id.radioBtn4);
        // With no login, tapping the Mine tab starts the login screen instead of switching tabs.
        assertEquals(LoginActivity.class.getName(), started(main));
        // The radio button stays unchecked, so the previous tab remains selected.
        assertFalse(main.radioBtn4.isChecked());
    }
}

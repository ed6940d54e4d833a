/*
 * Tests the commission screens in Robolectric, reading the activities' own fields and checking
 * money against the server. A @Before logs every test in as 13800000001, and a test that needs
 * another user calls loginAs again. balance reads the commission straight from getUserInfo, so it
 * shows what the server booked rather than what a screen displays. pickMonth works the month
 * dialog of any screen that has a tv_yue view, and tests wait on list fields once it is confirmed.
 */
package com.eltatix.shoppingmallrabbit.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionCashoutActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionDetailedActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionRecordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionTransferActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.FundPoolActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.TeamDayRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** Commission hub, detail, withdraw, transfer, bill records, fund pool, team statistics. */
public class CommissionTest extends AppTest {

    /**
     * Every test starts as this user, whose withdrawable amount the cash-out test expects to be
     * 500.00.
     */
    @Before
    public void login() {
        loginAs("13800000001", "123456");
    }

    static double balance() {
        // blockingFirst waits for the server's reply, so the value reflects what the server has
        // booked by this point.
        return ApiClient.create(ApiService.class).getUserInfo().blockingFirst().getCommission();
    }

    /** Opens the month picker of the screen and confirms the given month. */
    static void pickMonth(Activity a, LocalDate month) {
        // Tapping tv_yue must leave the month dialog as the latest dialog. Inside it, the picker
        // tagged time0 takes the year, time1 takes the month value from 1 to 12, and submit
        // confirms.
        tap(a.findViewById(R.id.tv_yue));
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("time0")).setValue(month.getYear());
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("time1")).setValue(month.getMonthValue());
        tap(d.getWindow().getDecorView().findViewWithTag("submit"));
    }

    @Test
    public void hubOpensDetailTransferAndWithdraw() {
        CommissionActivity hub = Robolectric.buildActivity(CommissionActivity.class).setup().get();
        int[] entries = {R.id.ll_commission_detail, R.id.ll_commission_Transfer, R.id.ll_commission_cashout};
        Class<?>[] pages = {CommissionDetailedActivity.class, CommissionTransferActivity.class, CommissionCashoutActivity.class};
        // Pairs entries[i] with pages[i]: each of the three taps must start exactly the matching
        // page.
        for (int i = 0; i < 3; i++) {
            tap(hub.findViewById(entries[i]));
            assertEquals(pages[i].getName(), nextStarted(hub).getComponent().getClassName());
        }
    }

    @Test
    public void detailTabsListRecordsByType() {
        CommissionDetailedActivity detail = Robolectric.buildActivity(CommissionDetailedActivity.class).setup().get();
        waitUntil(() -> !detail.commissionList.isEmpty());
        // The first tab's list starts with record 802. Selecting tab 2 must reload it starting
        // with 801, and tab 3 starting with 804.
        assertEquals(802, detail.commissionList.get(0).getId());
        detail.mTablayout.getTabAt(2).select();
        waitUntil(() -> detail.commissionList.get(0).getId() == 801);
        detail.mTablayout.getTabAt(3).select();
        waitUntil(() -> detail.commissionList.get(0).getId() == 804);
        // After the third tab's load, pageIndex must stand at 2.
        assertEquals(2, detail.pageIndex);
    }

    @Test
    public void withdrawLowersTheBalanceAndMoreThanItIsRefused() {
        CommissionCashoutActivity cashout = Robolectric.buildActivity(CommissionCashoutActivity.class).setup().get();
        // maxAmount holds the amount as two-decimal text, so the waits compare against strings
        // such as "500.00".
        waitUntil(() -> "500.00".equals(cashout.maxAmount));
        cashout.edMoney.setText("1000");
        tap(cashout.findViewById(R.id.cashBtn));
        // The over-limit toast is checked right after the tap with no wait, so the screen refuses
        // 1000 of 500 before any server call.
        assertEquals("大于可提现金额!", ShadowToast.getTextOfLatestToast());
        cashout.edMoney.setText("100");
        tap(cashout.findViewById(R.id.cashBtn));
        // 500 - 100 leaves 400.00 on screen and 400 on the server, and the newest bill of type 5
        // must record the 100.
        waitUntil(() -> "400.00".equals(cashout.maxAmount));
        assertEquals(400.0, balance(), 0.001);
        assertEquals(100.0, ApiClient.create(ApiService.class).getBillDetails(5, "", 1, 10).blockingFirst()
                .getBillDetailsList().get(0).getAmount(), 0.001);
    }

    @Test
    public void afterAWeChatWithdrawalTheNextOneGoesToTheTickedAlipay() {
        // This user starts with 50.00 withdrawable. A withdrawal of 10 through the ticked WeChat
        // box brings it to 40.00.
        loginAs("13800000002", "123456");
        CommissionCashoutActivity cashout = Robolectric.buildActivity(CommissionCashoutActivity.class).setup().get();
        waitUntil(() -> "50.00".equals(cashout.maxAmount));
        tap(cashout.vxcheckbox);
        cashout.edMoney.setText("10");
        tap(cashout.findViewById(R.id.cashBtn));
        waitUntil(() -> "40.00".equals(cashout.maxAmount));
        // the screen is back on Alipay, which this user has not bound: nothing goes to WeChat
        assertTrue(cashout.checkbox.isChecked());
        assertEquals("支付宝", cashout.tvBinding.getText().toString());
        cashout.edMoney.setText("10");
        tap(cashout.findViewById(R.id.cashBtn));
        // With the box back on the unbound Alipay, the second 10 is refused, so the balance stays
        // at 40.
        assertEquals("未绑定支付宝!", ShadowToast.getTextOfLatestToast());
        assertEquals(40.0, balance(), 0.001);
    }

    @Test
    public void transferMovesTheBalanceToTheReceiverAndAnUnknownPhoneIsRefused() {
        CommissionTransferActivity transfer = Robolectric.buildActivity(CommissionTransferActivity.class).setup().get();
        waitUntil(() -> transfer.hasPayPassword);
        transfer.edAccount.setText("13800000009");
        // Typing an unknown phone alone brings up 用户不存在, with no button tap.
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        transfer.edAccount.setText("13800000002");
        transfer.edMoney.setText("20");
        tap(transfer.findViewById(R.id.psw_Btn));
        // The pay dialog is found by its pay button. The password 666666 typed there authorises
        // the transfer.
        Dialog pay = dialogWith(R.id.payBtn);
        ((TextView) pay.findViewById(R.id.ed_psw)).setText("666666");
        tap(pay.findViewById(R.id.payBtn));
        waitUntil(() -> "转账成功".equals(ShadowToast.getTextOfLatestToast()));
        // 500 - 20 = 480 for the sender.
        assertEquals(480.0, balance(), 0.001);
        // the bill records show the transfer as done, not in progress
        CommissionRecordActivity records = Robolectric.buildActivity(CommissionRecordActivity.class,
                new Intent().putExtra("commission_type", 6)).setup().get();
        waitUntil(() -> records.adapter != null && !records.records.isEmpty());
        // Lays out the RecyclerView so that its first row exists as a child view and can be read.
        com.eltatix.shoppingmallrabbit.order.CartPayTest.layout(records.integralRV);
        assertEquals("转账成功", ((TextView) records.integralRV.getChildAt(0).findViewById(R.id.tv_money2)).getText().toString());
        loginAs("13800000002", "123456");
        // The receiver ends at 70, the 50 it showed in the cash-out test plus the 20 received.
        assertEquals(70.0, balance(), 0.001);
    }

    @Test
    public void billRecordsListByTypeAndMonth() {
        // Uses the month of the day five days back. A transfer to 13800000002 must be listed there
        // and nothing a year earlier.
        LocalDate month = LocalDate.now().minusDays(5);
        Intent intent = new Intent().putExtra("commission_type", 6);
        CommissionRecordActivity records = Robolectric.buildActivity(CommissionRecordActivity.class, intent).setup().get();
        waitUntil(() -> records.adapter != null);
        pickMonth(records, month);
        waitUntil(() -> !records.records.isEmpty());
        assertEquals("13800000002", records.records.get(0).getTargetAccount());
        // substring(0, 7) of the ISO date gives the year and month with a hyphen, the form tvYue
        // shows.
        assertEquals(month.toString().substring(0, 7), records.tvYue.getText().toString());
        pickMonth(records, month.minusYears(1));
        waitUntil(() -> records.records.isEmpty());
    }

    @Test
    public void fundPoolListsTheRecords() {
        // the fund entry shows on the Mine tab of a level-5 user, whose pool it lists
        loginAs("13800000003", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fund entry sits on the fourth tab and turns visible only for this user, hence the
        // wait on its visibility.
        tap(main.radioBtn4);
        View fund = main.findViewById(R.id.tv_fund);
        waitUntil(() -> fund.getVisibility() == View.VISIBLE);
        tap(fund);
        // Builds the fund pool from the intent MainActivity started, so it gets the same extras
        // the app sent.
        FundPoolActivity pool = Robolectric.buildActivity(FundPoolActivity.class, nextStarted(main)).setup().get();
        waitUntil(() -> pool.records.size() == 2);
        assertEquals("2", pool.tvTeam.getText().toString());
        assertTrue(pool.tvCommission.getText().toString().contains("88.5"));
        tap(pool.findViewById(R.id.toolbarRightImg));
        assertEquals(TeamDayRecordActivity.class.getName(), nextStarted(pool).getComponent().getClassName());
    }

    @Test
    public void teamDailyStatisticsForAChosenMonth() {
        // A day twenty days back. The chosen month's list must hold an entry whose createDate
        // equals that day in ISO form.
        LocalDate joined = LocalDate.now().minusDays(20);
        TeamDayRecordActivity team = Robolectric.buildActivity(TeamDayRecordActivity.class).setup().get();
        waitUntil(() -> team.adapter != null);
        pickMonth(team, joined);
        waitUntil(() -> team.teamDayList.stream().anyMatch(d -> d.getCreateDate().equals(joined.toString())));
    }
}

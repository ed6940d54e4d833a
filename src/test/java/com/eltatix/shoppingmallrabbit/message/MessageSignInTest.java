/*
 * Drives the message, daily sign-in and points-record screens under Robolectric against the shop
 * server, logged in as one account before every test. Each test builds an activity and waits on
 * its public fields until server data arrives. It then taps views or calls listeners directly, and
 * follows each intent returned by nextStarted into the next screen. The first test chains center,
 * list and detail, so a read made in the detail must reach the list and, after a pause and resume,
 * the center's counter. The other two tests check sign-in points with the rule dialog, and the
 * records of a month picked in a dialog.
 */
package com.eltatix.shoppingmallrabbit.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.DailySignInActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.IntegralRecordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageCenterActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageListActivity;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.mvp.LoadingDialog;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** Message center, list and detail; daily sign-in; points records. */
public class MessageSignInTest extends AppTest {

    @Before
    public void login() {
        loginAs("13800000001", "123456");
    }

    /**
     * Finds the dialog holding a view with this id and returns that view's text; the cast fails if
     * the view is not a TextView.
     */
    static String dialogText(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    @Test
    public void openingAnUnreadMessageMarksItReadAndTheCountDrops() {
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        MessageCenterActivity center = controller.get();
        // The counters are filled only after the center's request returns, so the test waits for
        // both the text "1" and VISIBLE instead of reading them right after setup.
        waitUntil(() -> "1".contentEquals(center.countSystemTv.getText()) && center.countSystemTv.getVisibility() == View.VISIBLE);
        assertEquals("1", center.countPlatformTv.getText().toString());
        // Tapping the system row must start the list with type 1; the extra defaults to 0, so a
        // missing extra fails the assertion.
        tap(center.findViewById(R.id.systemLayout));
        Intent listIntent = nextStarted(center);
        assertEquals(1, listIntent.getIntExtra("EXTRA_MSG_TYPE", 0));

        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, listIntent).setup().get();
        waitUntil(() -> list.messages.size() == 2);
        assertEquals(701, list.messages.get(0).getAutoId());
        assertFalse(list.messages.get(0).isRead());
        // Calls the adapter's item listener at position 0 (message 701, still unread) instead of
        // laying out the list and tapping a row.
        list.itemClickListener.onItemClick(list.messageAdapter, list.mRecyclerView, 0);
        Intent detailIntent = nextStarted(list);
        assertEquals(MessageDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());

        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, detailIntent).setup().get();
        assertEquals("您的订单202401010002已发货。", detail.contentTv.getText().toString());
        // The wait is on the list's own entry at index 0, so the read made by opening the detail
        // must show up in the list screen's data.
        waitUntil(() -> list.messages.get(0).isRead());
        // The center's counter is checked only after a pause and resume, so hiding it has to come
        // through the activity's resume path.
        controller.pause().resume();
        waitUntil(() -> center.countSystemTv.getVisibility() == View.GONE);
        // the invited-members entry opens its list under the entry's own title
        tap(center.findViewById(R.id.myinvitedLayout));
        MessageListActivity invited = Robolectric.buildActivity(MessageListActivity.class, nextStarted(center)).setup().get();
        assertEquals("我的邀请", invited.toolbarTitle.getText().toString());
    }

    @Test
    public void signingTodayAddsPointsAndMarksTodayOnceAndTheRuleShows() {
        DailySignInActivity sign = Robolectric.buildActivity(DailySignInActivity.class).setup().get();
        // Both today's entry and the rule text must be present first; get on a missing key would
        // return null and the unboxing in assertFalse would throw.
        waitUntil(() -> sign.signDates.containsKey(new LocalDate()) && sign.ruleText != null);
        assertFalse(sign.signDates.get(new LocalDate()));
        tap(sign.findViewById(R.id.sign_in_img));
        assertEquals("+5积分", dialogText(R.id.titleTv));
        waitUntil(() -> sign.signDates.get(new LocalDate()));
        assertTrue(sign.calendarPainter.signMap.get(new LocalDate()));
        // The tally text and the points read back through getUserInfo are both checked, so the
        // sign-in must reach the server and not only the calendar.
        assertEquals("您已累计签到3天", sign.tvTileLeft.getText().toString());
        assertEquals(125, ApiClient.create(ApiService.class).getUserInfo().blockingFirst().getPoints());
        // Dismissed before the second tap so that a later dialog lookup by the same id does not
        // find this old dialog.
        dialogWith(R.id.titleTv).dismiss();

        tap(sign.findViewById(R.id.sign_in_img));
        waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));

        LoadingDialog.lastTag = null;
        tap(sign.findViewById(R.id.toolbarRightTv));
        // The rule dialog reuses the titleTv id, so dialogText reads the rule text through it.
        assertTrue(dialogText(R.id.titleTv).startsWith("1. 每天可签到一次"));
    }

    @Test
    public void pointsRecordsForAChosenMonth() {
        IntegralRecordActivity points = Robolectric.buildActivity(IntegralRecordActivity.class).setup().get();
        waitUntil(() -> points.integralAdapter != null);
        // Year and month for the picker come from two days back, so on the first day of a month
        // the picker is set to the previous month, and in January to December of the previous
        // year.
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(2);
        tap(points.findViewById(R.id.tv_yue));
        // The picker's year and month columns are found by the tags time0 and time1 and set before
        // submit is tapped.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("time0")).setValue(day.getYear());
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("time1")).setValue(day.getMonthValue());
        tap(picker.getWindow().getDecorView().findViewWithTag("submit"));
        // The month's records must include one whose date text starts with the yyyy-MM-dd form of
        // that day.
        waitUntil(() -> points.dataList.stream().anyMatch(p -> p.getDateTime().startsWith(day.toString())));
        // The first seven characters of the ISO date, yyyy-MM, are what the month label shows.
        assertEquals(day.toString().substring(0, 7), points.tvYue.getText().toString());
        // Only the prefix is checked, since the amount after it depends on the chosen month's
        // records.
        assertTrue(points.tvGet.getText().toString().startsWith("获取 "));
    }
}

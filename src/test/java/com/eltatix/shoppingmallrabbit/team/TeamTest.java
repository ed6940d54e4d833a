/*
 * Exercises the team screens for logged-in users. These are MyTeamActivity with its two member
 * tabs and search entry, MyteamSearchActivity by phone, RankingListActivity by type, and
 * WearHouseActivity with its goods and sales records. Each test builds the activity, waits for its
 * lists to fill from the server, and then asserts on list contents and on the Intent the screen
 * starts next. The expected counts, phones and ids depend on what the server holds for the
 * logged-in phone.
 */
package com.eltatix.shoppingmallrabbit.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsWearHouseDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyTeamActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MyteamSearchActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.RankingListActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SalesRecordsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.WearHouseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** My team, team search, ranking, warehouse goods and sales records. */
public class TeamTest extends AppTest {

    @Test
    public void myTeamShowsTheCountsAndTheDirectAndIndirectMembers() {
        loginAs("13800000001", "123456");
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // Waits for both the title count of 3 and two loaded members on the first tab; once that
        // page is in, pageNo reads 2.
        waitUntil(() -> "我的团队(3)".contentEquals(team.toolbarTitle.getText()) && team.teamList.size() == 2);
        assertEquals("13800000001", team.name.getText().toString());
        assertEquals("直接推广(2)", team.tabTitles.get(0));
        assertEquals(2, team.pageNo);
        // Selecting the second tab replaces the list with a single member whose phone is
        // 13800000003.
        team.mTablayout.getTabAt(1).select();
        waitUntil(() -> team.teamList.size() == 1);
        assertEquals("13800000003", team.teamList.get(0).getPhone());
        // After the second tab was selected, the search icon starts MyteamSearchActivity with
        // team_type 1.
        tap(team.findViewById(R.id.toolbarRightImg));
        Intent search = nextStarted(team);
        assertEquals(MyteamSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("team_type", -1));
    }

    @Test
    public void searchFindsAMemberByPhoneAndNoMatchShowsTheEmptyState() {
        loginAs("13800000001", "123456");
        MyteamSearchActivity search = Robolectric.buildActivity(MyteamSearchActivity.class).setup().get();
        search.searchTv.setText("13800000004");
        // onEditorAction with the search action runs the search as the keyboard's search key
        // would.
        search.searchTv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.teamList.size() == 1);
        assertEquals("13800000004", search.teamList.get(0).getPhone());
        search.searchTv.setText("13900000000");
        // A phone with no match empties the list, and the latest toast then reads 没有数据.
        search.searchTv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.teamList.isEmpty());
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankingListsByType() {
        loginAs("13800000001", "123456");
        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        // The screen starts with rankType 1. Its first entry supplies the top-one name label and
        // has a positive total.
        waitUntil(() -> !ranking.rankingList.isEmpty());
        assertEquals(1, ranking.rankType);
        assertEquals(ranking.rankingList.get(0).getNickName(), ranking.tvToponeName.getText().toString());
        assertTrue(ranking.rankingList.get(0).getTotal() > 0);
        // the top avatars are sized from their laid-out backgrounds
        assertTrue(ranking.imgTop1.getLayoutParams().width > 0 && ranking.imgTop3.getLayoutParams().height > 0);
        // Selecting tab 0 switches rankType to 2 and leaves pageIndex at 1.
        ranking.mTablayout.getTabAt(0).select();
        assertEquals(2, ranking.rankType);
        assertEquals(1, ranking.pageIndex);
    }

    @Test
    public void warehouseListsItsGoodsAndOpensTheWarehouseDetail() {
        // This user's warehouse lists goods whose first id is 105. Tapping that row starts
        // GoodsWearHouseDetailsActivity with 105 as EXTRA_GOODS_ID.
        loginAs("13800000003", "123456");
        WearHouseActivity wear = Robolectric.buildActivity(WearHouseActivity.class).setup().get();
        waitUntil(() -> !wear.goodsList.isEmpty() && wear.helpRV.getChildCount() > 0);
        assertEquals(105, wear.goodsList.get(0).getId());
        tap(wear.helpRV.getChildAt(0));
        Intent detail = nextStarted(wear);
        assertEquals(GoodsWearHouseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getIntExtra("EXTRA_GOODS_ID", 0));
    }

    @Test
    public void salesRecordsListTheSupplierOrders() {
        loginAs("13800000003", "123456");
        WearHouseActivity wear = Robolectric.buildActivity(WearHouseActivity.class).setup().get();
        // The toolbar icon opens sales records. The started Intent is reused to build
        // SalesRecordsActivity so it gets the same extras, and its first record has phone
        // 13800000002 and count 1.
        tap(wear.findViewById(R.id.toolbarRightImg));
        Intent next = nextStarted(wear);
        assertEquals(SalesRecordsActivity.class.getName(), next.getComponent().getClassName());
        SalesRecordsActivity sales = Robolectric.buildActivity(SalesRecordsActivity.class, next).setup().get();
        waitUntil(() -> !sales.records.isEmpty());
        assertEquals("13800000002", sales.records.get(0).getPhone());
        assertEquals(1, sales.records.get(0).getCount());
    }
}

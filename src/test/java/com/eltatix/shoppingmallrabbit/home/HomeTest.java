/*
 * Robolectric tests drive the home tab of MainActivity and the screens it opens, checking what
 * they show against the shop server's data. Most tests begin with startHome, which builds the
 * activity and polls until the home fragment's three adapters are set. Navigation is checked on
 * the intent that nextStarted returns; where the target screen must also run, open asserts the
 * target class and then builds that activity from the same intent. Time-based behaviour such as
 * the banner turn, countdowns and smooth scrolls is driven by idling the main looper for a set
 * amount of simulated time rather than by sleeping.
 */
package com.eltatix.shoppingmallrabbit.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsGroupDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsLimitTimeDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSearchActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSpecDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LimitTimeShoppingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageCenterActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.PicturePreviewActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.WebCommonActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ZeroGroupShoppingActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.IndexFragment;
import com.eltatix.shoppingmallrabbit.widget.page.PagerGridLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.util.AppUtils;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

/** Home tab and the browsing screens it opens, against the shop server. */
public class HomeTest extends AppTest {

    /**
     * Index 0 of the activity's fragment list must be the home fragment, or the cast fails. The
     * test treats all three adapters being set as the sign that the home data has been bound, so
     * later assertions don't race the first server answers.
     */
    static IndexFragment startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = (IndexFragment) main.fragments.get(0);
        waitUntil(() -> index.groupAdapter != null && index.limitAdapter != null && index.allGoodsAdapter != null);
        return index;
    }

    /** Clicks a bound view and lets ButterKnife's click debouncing re-enable itself. */
    static void click(View view) {
        view.performClick();
        // Idling without a duration runs only the main-looper tasks that are already due, so the
        // view is re-enabled before the next click in the same test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of a list once a frame has laid it out. */
    static View firstRow(RecyclerView list) {
        // A hundred milliseconds of looper time lets a layout pass run. Until row 0 is laid out,
        // findViewByPosition returns null, and callers would then fail on the null row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(0);
    }

    /**
     * The intent is checked first, so a click that opened the wrong screen fails as a class-name
     * mismatch instead of building the wrong activity. The raw Class cast exists because
     * buildActivity takes an Activity subclass, so type must be one.
     */
    static <T> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    @Test
    public void homeShowsServerDataAndLoggedInUserInfoLoads() {
        HashMap<String, String> body = new HashMap<>();
        body.put("phone", "13800000001");
        body.put("pwd", "123456");
        // Logs in through the API directly, then sets the store flag so the fragment takes its
        // logged-in path.
        ApiClient.create(ApiService.class).login(body).blockingFirst();
        UserInfoStore.Holder.INSTANCE.setLoggedIn(true);
        IndexFragment index = startHome();
        assertEquals(View.VISIBLE, index.bannerLayout.getVisibility());
        // One indicator child per banner, so the server's banner list holds two entries.
        assertEquals(2, index.mBannerIndicator.getChildCount());
        // A PositionItem with position -1 and no payload is the event this test posts to make the
        // user info load; the store is then polled until it is filled.
        EventBus.getDefault().post(new PositionItem<>(-1, null));
        waitUntil(() -> UserInfoStore.Holder.INSTANCE.getUserInfo() != null);
        assertEquals("小兔", UserInfoStore.Holder.INSTANCE.getUserInfo().getNickName());
    }

    @Test
    public void bannerKeepsTurningAfterATap() {
        IndexFragment index = startHome();
        long t = SystemClock.uptimeMillis();
        // A tap with no movement, down and up at the same point 50 ms apart, which must not stop
        // the automatic paging.
        index.mBannerViewPager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        index.mBannerViewPager.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        int before = index.mBannerViewPager.getCurrentItem();
        // Six seconds of looper time must include at least one automatic turn, so the current item
        // has changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotEquals(before, index.mBannerViewPager.getCurrentItem());
    }

    @Test
    public void callWithoutSessionShowsRefusal() {
        // The store is marked logged in with no login call, so requests go out without a session.
        // The server's refusal shows as a toast and the unread badge stays hidden.
        UserInfoStore.Holder.INSTANCE.setLoggedIn(true);
        IndexFragment index = startHome();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, index.messageCountTv.getVisibility());
    }

    @Test
    public void homeListsGoodsPagesAndOpensDetails() {
        IndexFragment index = startHome();
        assertEquals(3, index.mTablayout.getTabCount());
        assertEquals("兔子毛绒玩偶", index.allGoods.get(0).getProductName());
        assertEquals(2, index.recommendGoods.size());
        // Loading more fetches the next page. The list staying at one item, with the
        // loading-complete toast, shows that the server had nothing more.
        index.onLoadMore(index.refreshLayout);
        waitUntil(() -> index.getString(R.string.loading_complete).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, index.allGoods.size());
        // Selecting the second tab replaces the list with that tab's goods, a single item with id
        // 102.
        index.mTablayout.getTabAt(1).select();
        waitUntil(() -> index.allGoods.size() == 1 && index.allGoods.get(0).getId() == 102);

        index.allItemClickListener.onItemClick(index.allGoodsAdapter, index.allGoodRV, 0);
        Intent intent = nextStarted(index.getActivity());
        assertEquals(GoodsSpecDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, intent.getIntExtra("EXTRA_GOODS_ID", 0));
        index.recommendItemClickListener.onItemClick(index.recommendAdapter, index.recommendGoodsRV, 0);
        assertEquals(101, nextStarted(index.getActivity()).getIntExtra("EXTRA_GOODS_ID", 0));
        index.groupItemClickListener.onItemClick(index.groupAdapter, index.groupGoodsRV, 0);
        intent = nextStarted(index.getActivity());
        assertEquals(GoodsGroupDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(301, intent.getIntExtra("EXTRA_AAB_ID", 0));
    }

    @Test
    public void recommendedGoodsScrollToTheWholePageOfTheItem() {
        IndexFragment index = startHome();
        // The two recommended goods three times over: three pages of two
        List<IndexBannerGroupRecommendModel.TJProductListBean> two = new ArrayList<>(index.recommendGoods);
        index.recommendGoods.addAll(two);
        index.recommendGoods.addAll(two);
        // Six items at two per page: positions 0–1, 2–3 and 4–5. Position 3 therefore lies on page
        // 3 / 2 = 1, counted from zero.
        index.recommendAdapter.notifyDataSetChanged();
        PagerGridLayoutManager pages = (PagerGridLayoutManager) index.recommendGoodsRV.getLayoutManager();
        index.recommendGoodsRV.smoothScrollToPosition(4);
        // Three seconds let each smooth scroll settle before the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        index.recommendGoodsRV.smoothScrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Scrolling back from page 2 to position 3 must land on the start of page 1, which is an
        // offset of 1 × the layout width, not the row's own position.
        assertEquals(pages.getWidth(), pages.scrollOffset);
    }

    @Test
    public void pullDownRefreshesAndComesBackToRestEachTime() {
        loginAs("13800000001", "123456");
        IndexFragment index = startHome();
        // This account starts with three unread messages.
        waitUntil(() -> "3".equals(index.messageCountTv.getText().toString()));
        // each pull shows the unread count as it is now, after one more message was read elsewhere;
        // the count is fetched alongside the goods whose answer ends the refresh, so it may
        // arrive after the layout is at rest
        ApiService api = ApiClient.create(ApiService.class);
        api.readMessage(701).blockingFirst();
        drag(index.refreshLayout, 400);
        waitAtRest(index.refreshLayout);
        waitUntil(() -> "2".equals(index.messageCountTv.getText().toString()));
        api.readMessage(703).blockingFirst();
        drag(index.refreshLayout, 400);
        waitAtRest(index.refreshLayout);
        waitUntil(() -> "1".equals(index.messageCountTv.getText().toString()));
    }

    @Test
    public void collapsedHomeShowsReturnToTop() {
        IndexFragment index = startHome();
        MainActivity main = (MainActivity) index.getActivity();
        // Collapsing without animation applies the new offset at once; 100 ms of looper time then
        // lets the offset listener show the return-to-top image.
        index.appbarLayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, main.returnTopImage.getVisibility());
        click(main.returnTopImage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the one-second scroll back to the top, the image is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, main.returnTopImage.getVisibility());
    }

    @Test
    public void searchListsMatchingGoods() {
        IndexFragment index = startHome();
        click(index.getView().findViewById(R.id.searchTv));
        GoodsSearchActivity search = open(GoodsSearchActivity.class, nextStarted(index.getActivity()));
        search.searchTv.setText("兔");
        // The search action on the keyboard is what sends the query; no separate button is
        // pressed.
        search.searchTv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.goodsAdapter != null);
        assertEquals(2, search.goods.size());
        assertTrue(search.goods.get(0).getProductName().contains("兔"));
        // the code sends an empty keyword as it is: the server lists every goods item
        search.searchTv.setText("");
        search.searchTv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.goods.size() == 3);
    }

    @Test
    public void searchWithoutMatchShowsNoData() {
        // The search screen is built on its own, without the home tab.
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        search.searchTv.setText("手机");
        search.searchTv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(search.goods.isEmpty());
    }

    @Test
    public void limitTimeListCountsDownAndOpensDetail() {
        IndexFragment index = startHome();
        click(index.getView().findViewById(R.id.limit_more_tv));
        LimitTimeShoppingActivity limit = open(LimitTimeShoppingActivity.class, nextStarted(index.getActivity()));
        waitUntil(() -> limit.adapter != null);
        // The server's first limited-time item has goods id 109.
        assertEquals(109, limit.models.get(0).getGoodsId());
        View row = firstRow(limit.mRecyclerView);
        TextView countdown = row.findViewById(R.id.itemCountDownView);
        String shown = countdown.getText().toString();
        // The countdown text includes the day unit, so more than a day remains at the time of the
        // request.
        assertTrue(shown.contains("天"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time must change the countdown text, which shows the timer ticks
        // while the row is on screen.
        assertFalse(shown.equals(countdown.getText().toString()));
        row.performClick();
        Intent intent = nextStarted(limit);
        assertEquals(GoodsLimitTimeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(109, intent.getIntExtra("EXTRA_GOODS_ID", 0));
    }

    @Test
    public void zeroGroupListCountsDownAndOpensGroupDetail() {
        IndexFragment index = startHome();
        click(index.getView().findViewById(R.id.groupLayout));
        ZeroGroupShoppingActivity zero = open(ZeroGroupShoppingActivity.class, nextStarted(index.getActivity()));
        waitUntil(() -> zero.adapter != null);
        View row = firstRow(zero.mRecyclerView);
        // The zero-price group row fills its countdown as soon as it is bound.
        assertFalse(((TextView) row.findViewById(R.id.itemCountDownView)).getText().toString().isEmpty());
        row.performClick();
        Intent intent = nextStarted(zero);
        assertEquals(GoodsGroupDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(301, intent.getIntExtra("EXTRA_AAB_ID", 0));
    }

    @Test
    public void picturesOpenFullScreenAndPage() {
        IndexFragment index = startHome();
        // Index 1 of three images is shown as "2/3", since the label counts from one: 1 + 1 = 2 of
        // 3.
        AppUtils.previewImages(index.getActivity(), 1, Arrays.asList("/img/1.jpg", "/img/2.jpg", "/img/3.jpg"));
        PicturePreviewActivity preview = open(PicturePreviewActivity.class, nextStarted(index.getActivity()));
        assertEquals("2/3", preview.pageTv.getText().toString());
        // The label is checked with no looper idle, so it must update as soon as the page changes.
        preview.mViewpager.setCurrentItem(2);
        assertEquals("3/3", preview.pageTv.getText().toString());
    }

    @Test
    public void webPageLoadsItsUrl() {
        IndexFragment index = startHome();
        // The URL is built from the base_url resource, so the test follows whatever server the app
        // is configured for.
        String url = index.getString(R.string.base_url) + "appview/agreement";
        AppUtils.startWebActivity(index.getActivity(), "用户协议", url);
        WebCommonActivity web = open(WebCommonActivity.class, nextStarted(index.getActivity()));
        assertEquals("用户协议", web.toolbarTitle.getText().toString());
        WebView webView = web.agentWeb.getWebCreator().getWebView();
        // The shadow WebView records the last URL passed to it, which shows the activity loaded
        // exactly the URL it was given.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unreadBadgeShowsCountAndOpensMessageCenter() {
        loginAs("13800000001", "123456");
        IndexFragment index = startHome();
        // The badge becomes visible only after the unread count arrives, so the test waits for
        // visibility before checking the number.
        waitUntil(() -> index.messageCountTv.getVisibility() == View.VISIBLE);
        assertEquals("3", index.messageCountTv.getText().toString());
        click(index.getView().findViewById(R.id.messageLayout));
        assertEquals(MessageCenterActivity.class.getName(), nextStarted(index.getActivity()).getComponent().getClassName());
    }
}

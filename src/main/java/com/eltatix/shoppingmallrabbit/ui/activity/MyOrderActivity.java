/*
 * Shows the user's orders under five status tabs: all, awaiting payment, awaiting shipment,
 * awaiting receipt and awaiting review. Each tab has a ViewPager page holding an OrderFragment
 * that gets its position as the "params" argument. initData fills tabTitles, builds a custom view
 * for each tab, links tabs and pages in both directions, and then selects a start tab from the
 * "index" intent extra. updateTabView restyles a tab's label and underline bar whenever its
 * selection changes.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.OrderFragment;

import app.ui2.DoubleClickUtils;
import app.ui2.SpanTextBuilder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mTablayout)
    public TabLayout mTablayout;
    @BindView(R.id.viewpager_content)
    public ViewPager viewpagerContent;
    /**
     * Order matters: list position is used as the tab index, the page index, the fragment's
     * "params" value and the label lookup.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Kept as a string and parsed only at the end of initData; null means the first tab stays
     * selected.
     */
    public String tabIndex;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("我的订单");
    }

    @Override
    public void initData() {
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("待评价");

        tabIndex = getIntent().getStringExtra("index");
        for (int i = 0; i < tabTitles.size(); i++) {
            // Only the first tab added is marked selected, because the tab count is 0 only on that
            // call.
            mTablayout.addTab(mTablayout.newTab(), mTablayout.getTabCount() == 0);
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tabItem = mTablayout.getTabAt(i);
            // A missing tab ends initData here, so the listeners, adapter and start-tab selection
            // below would not be set up.
            if (tabItem == null) return;
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_index_googs_type, null);
            AppCompatTextView tabTypeTv = tabView.findViewById(R.id.tabTypeTv);
            tabTypeTv.setTextSize(14);
            View viewBg = tabView.findViewById(R.id.viewBg);
            // i == 0 gives the first tab its selected style, matching the selection made in the
            // loop above.
            updateTabView(i, tabTypeTv, viewBg, i == 0);
            tabItem.setCustomView(tabView);
        }
        // Both this listener and the anonymous one below call updateTabState, so a tab change
        // restyles twice; only the anonymous one also moves the pager.
        mTablayout.addOnTabSelectedListener(tabSelectedListener);
        // Swiping a page selects the matching tab, which fires the tab listeners, so tab and page
        // stay in step both ways.
        viewpagerContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTablayout));
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() is used as the page index here and as the tabTitles index in
                // updateTabState.
                viewpagerContent.setCurrentItem(tab.getPosition());
                updateTabState(tab, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewpagerContent.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With 5 pages, a limit of 4 on each side keeps every OrderFragment alive whichever page
        // is shown.
        viewpagerContent.setOffscreenPageLimit(4);
        if (tabIndex != null) {
            // "2", for example, selects the awaiting-shipment tab, and the listener moves the
            // pager to page 2. Text that is not a number throws NumberFormatException; an index
            // outside 0 to 4 makes getTabAt return null, and requireNonNull throws.
            Objects.requireNonNull(mTablayout.getTabAt(Integer.parseInt(tabIndex))).select();
        }

    }

    /**
     * 更新每一个tab的状态
     */
    private void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are left as they are.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            AppCompatTextView tabTypeTv = tabView.findViewById(R.id.tabTypeTv);
            View viewBg = tabView.findViewById(R.id.viewBg);
            updateTabView(tab.getPosition(), tabTypeTv, viewBg, isSelected);
        }
    }

    @OnClick({R.id.toolbarBack})
    public void onViewClicked(View v) {
        // A second tap in quick succession is ignored, so one back press finishes the screen once.
        if (DoubleClickUtils.isFastDoubleClick(v)) return;
        switch (v.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Selected: bold text at 1.1 size in color0, then measured with no limits so the bar matches
     * the text. For example, text measuring 90 by 30 px gives a bar 90 px wide and 10 px high.
     * Unselected: plain text in color6 with the bar hidden; its size is kept.
     */
    public final void updateTabView(int position, AppCompatTextView tabTypeTv, View viewBg, boolean isSelected) {
        ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();
        String title = tabTitles.get(position);
        if (isSelected) {
            SpanTextBuilder span2 = AppUtils.buildSpan(title);
            span2.bold = true;
            span2.proportion = 1.1f;
            span2.foregroundColor = ContextCompat.getColor(this, R.color.color0);
            span2.apply();
            tabTypeTv.setText(span2.builder);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tabTypeTv.measure(w, w);
            layoutParams.width = tabTypeTv.getMeasuredWidth();
            layoutParams.height = tabTypeTv.getMeasuredHeight() / 3;
            viewBg.setLayoutParams(layoutParams);
            viewBg.setVisibility(View.VISIBLE);
        } else {
            SpanTextBuilder span2 = AppUtils.buildSpan(title);
            span2.proportion = 1.0f;
            span2.foregroundColor = ContextCompat.getColor(this, R.color.color6);
            span2.apply();
            tabTypeTv.setText(span2.builder);
            viewBg.setVisibility(View.GONE);
        }
    }

    /**
     * Set when the activity object is built, so it already exists when initData registers it.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTabState(tab, false);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabState(tab, true);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Each page is an OrderFragment whose "params" argument is its position, for example 3 for
     * awaiting receipt.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
            // position, so a fragment is created once per page.
            Fragment fragment = new OrderFragment();
            Bundle b = new Bundle();
            b.putInt("params", position);
            fragment.setArguments(b);
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows tabTitles, so the pager and the tab row always have the same
            // length.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}

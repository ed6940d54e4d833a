/*
 * Turns AppBarLayout offset updates into three states and reports them through the abstract
 * onStateChanged. Expanded and collapsed are reported once on entry to each, while every offset in
 * between is reported as IDLE, so subclasses get continuous updates only mid-scroll.
 */
package com.eltatix.shoppingmallrabbit.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 定义AppBarLayout展开折叠类
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Last state seen. Because it starts at IDLE, the first offset of 0 or of the full range fires
     * a callback. It is public, so an outside write changes which transitions get reported.
     */
    public State state = State.IDLE;

    public enum State {
        /**
         * 展开折叠状态（展开，折叠，中间）
         */
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * 基类的方法
     * @param appBarLayout 抬头布局
     * @param verticalOffset 垂直的偏移量
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded, and full collapse is judged by absolute value against the
        // scroll range. With a range of 300, an offset of -300 gives COLLAPSED and -120 gives
        // IDLE.
        if (verticalOffset == 0) {
            //展开状态
            if (state != State.EXPANDED) {
                // The guard stops repeated offset-0 updates from firing more than once.
                onStateChanged(appBarLayout, State.EXPANDED,verticalOffset);
            }
            //赋值展开状态
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //折叠状态
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,verticalOffset);
            }
            //赋值折叠状态
            state = State.COLLAPSED;
        } else {
            //中间状态，每次偏移都回调
            onStateChanged(appBarLayout, State.IDLE,verticalOffset);
            //赋值中间状态
            state = State.IDLE;
        }
    }


    /**
     * 展开/折叠的监听
     *
     * @param appBarLayout 布局
     * @param state        状态
     * @param verticalOffset 垂直的偏移量
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);

}

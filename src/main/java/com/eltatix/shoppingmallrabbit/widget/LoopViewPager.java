/*
 * Turns ViewPager into a looping, optionally auto-advancing carousel. setAdapter wraps the given
 * adapter in a LoopPagerAdapter, and indexes are converted on the way in and out: setCurrentItem
 * adds one when boundaryLooping is set, while getCurrentItem and the callbacks map pager positions
 * back through toRealPosition. Caller listeners are kept in pageListeners instead of being handed
 * to ViewPager. The internal pageChangeListener receives the raw events, jumps off the first and
 * last pager positions, and forwards real indexes. A LoopPageHandler tick advances one page per
 * interval, and touching, detaching and reattaching pause or restart it.
 */
package com.eltatix.shoppingmallrabbit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.pager.adapter.LoopPagerAdapter;

import com.eltatix.shoppingmallrabbit.R;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPager extends ViewPager {
    public boolean boundaryCaching = false;
    /**
     * When true, setCurrentItem shifts by one, so real index 2 becomes pager item 3; it is copied
     * into each wrapper that setAdapter creates.
     */
    public boolean boundaryLooping = true;
    /**
     * Caller listeners, created on the first add; they receive real indexes from
     * pageChangeListener, never raw pager positions.
     */
    public List<OnPageChangeListener> pageListeners;
    public LoopPagerAdapter loopAdapter;
    /**
     * Real index read back by onRestoreInstanceState; if the restored state is not a Bundle, the
     * previous value (0 by default) is reused.
     */
    public int savedPosition;
    /**
     * Set on detach so that onAttachedToWindow restores the listener and timer only after an
     * actual detach, not on the first attach.
     */
    public boolean detached;

    public boolean autoScrollEnabled = true;
    /**
     * Milliseconds between automatic advances; each tick rereads it when it queues the next one.
     */
    public int autoScrollInterval = 5000;

    /**
     * Non-null only while auto-scroll is enabled; setAutoScroll(false) discards it, while
     * detaching only empties its queue.
     */
    public Handler autoScrollHandler;

    /**
     * This constructor does not call setAutoScroll, so no tick is queued until that is called,
     * even though autoScrollEnabled defaults to true.
     */
    public LoopViewPager(Context context) {
        super(context);
        registerPageListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerPageListener();
        // Attribute index 1 is read as the auto-scroll flag and index 0 as the interval; absent
        // attributes keep the defaults of true and 5000 ms.
        TypedArray a = getResources().obtainAttributes(attrs, R.styleable.LoopViewPager);
        autoScrollEnabled = a.getBoolean(1, autoScrollEnabled);
        autoScrollInterval = a.getInteger(0, autoScrollInterval);
        a.recycle();

        // Starts the timer, so a view inflated with the defaults advances 5 seconds after
        // construction.
        setAutoScroll(autoScrollEnabled, autoScrollInterval);

    }

    /**
     * Listeners are only stored, not registered with ViewPager; adding the same one twice makes it
     * fire twice, and a null entry is skipped at dispatch.
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (pageListeners == null)
            pageListeners = new ArrayList<>();

        pageListeners.add(listener);
    }

    /**
     * Removing first keeps the internal listener registered at most once, even if this runs again.
     */
    public final void registerPageListener() {
        super.removeOnPageChangeListener(pageChangeListener);
        super.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Every enabling call leaves exactly one pending tick, because queued messages are dropped and
     * a fresh one is queued a full interval away; disabling drops them and discards the handler.
     */
    public void setAutoScroll(boolean autoScrollEnabled, int autoScrollInterval) {
        this.autoScrollEnabled = autoScrollEnabled;
        this.autoScrollInterval = autoScrollInterval;
        if (autoScrollEnabled) {
            if (autoScrollHandler == null) {
                autoScrollHandler = new LoopPageHandler();
                autoScrollHandler.sendEmptyMessageDelayed(0, this.autoScrollInterval);
            } else {
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler.sendEmptyMessageDelayed(0, this.autoScrollInterval);
            }
        } else {
            if (autoScrollHandler != null) {
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler = null;
            }
        }

    }

    /**
     * Clears only caller listeners; the internal pageChangeListener stays registered with
     * ViewPager.
     */
    @Override
    public void clearOnPageChangeListeners() {
        if (pageListeners != null)
            pageListeners.clear();
    }

    /**
     * Returns the adapter held inside the wrapper rather than the wrapper ViewPager uses, or null
     * before setAdapter.
     */
    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter != null ? loopAdapter.adapter : null;
    }

    /**
     * Reports the real index, or 0 when no adapter has been set.
     */
    @Override
    public int getCurrentItem() {
        return loopAdapter != null ? loopAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer from a full interval rather than resuming the remaining delay.
        if (detached) {
            if (pageChangeListener != null)
                super.addOnPageChangeListener(pageChangeListener);
            if (autoScrollHandler != null) {
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler.sendEmptyMessageDelayed(0, autoScrollInterval);
            }
            detached = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the internal listener removed, no boundary jumps or dispatches are driven by
        // ViewPager callbacks while off-screen.
        if (pageChangeListener != null)
            super.removeOnPageChangeListener(pageChangeListener);

        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        detached = true;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable superState = bundle.getParcelable("superState");
            super.onRestoreInstanceState(superState);
            savedPosition = bundle.getInt("currentPosition");
        } else {
            super.onRestoreInstanceState(state);
        }

        // Goes through setCurrentItem(int), which scrolls smoothly and skips the move when the
        // real index already matches.
        setCurrentItem(savedPosition);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", superState);
        // Saves the real index, so restoring re-applies the boundary offset on the way back in.
        bundle.putInt("currentPosition", getCurrentItem());
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A release or cancel re-arms the timer through setAutoScroll, only if autoScrollEnabled
        // is set. Any other action clears pending ticks and leaves autoScrollEnabled as configured.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            setAutoScroll(autoScrollEnabled, autoScrollInterval);
        } else if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        if (pageListeners != null)
            pageListeners.remove(listener);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A new wrapper is built on each call with the current boundary flags, set before
        // super.setAdapter so ViewPager first sees it already configured.
        loopAdapter = new LoopPagerAdapter(adapter);
        loopAdapter.boundaryCaching = boundaryCaching;
        loopAdapter.boundaryLooping = boundaryLooping;
        super.setAdapter(loopAdapter);
        // Lands on real page 0 without animation, which is pager item 1 when boundaryLooping is
        // set.
        setCurrentItem(0, false);
    }

    /**
     * Stored for future wrappers and applied to the current one; no refresh of the pager is
     * requested here.
     */
    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (loopAdapter != null) {
            loopAdapter.boundaryCaching = flag;
        }
    }

    public void setBoundaryLooping(boolean flag) {
        boundaryLooping = flag;
        if (loopAdapter != null) {
            loopAdapter.boundaryLooping = flag;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        try {
            // Converts a real index to a pager index: with looping, 0 becomes 1 and 4 becomes 5;
            // with no adapter every request goes to item 0. Exceptions from the move are caught
            // and ignored.
            item = loopAdapter == null ? 0 : (loopAdapter.boundaryLooping ? item + 1 : item);
            super.setCurrentItem(item, smoothScroll);
        } catch (Exception ce) {
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Compares real indexes and moves only on a change, always with smooth scrolling.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    public final OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        // Starting at -1 means the first scroll callback can never count as a second consecutive
        // zero offset.
        public float lastOffset = -1.0f;
        // Real index last forwarded to onPageSelected listeners; starting at -1 makes the first
        // selection always reported.
        public float lastSelectedPage = -1.0f;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (loopAdapter != null) {
                int position = LoopViewPager.super.getCurrentItem();
                int realPosition = loopAdapter.toRealPosition(position);

                // Settling idle on the first or last pager position re-enters the same real page
                // through setCurrentItem without animation, which re-applies the one-step offset.
                if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == loopAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
            }

            if (pageListeners != null) {
                for (int i = 0; i < pageListeners.size(); i++) {
                    OnPageChangeListener listener = pageListeners.get(i);
                    if (listener != null) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPos) {
            int realPosition = position;
            if (loopAdapter != null) {
                realPosition = loopAdapter.toRealPosition(position);//返回真实的下标

                // Two consecutive zero offsets at the first or last pager position mean the pager
                // has come to rest there; this backs up the idle-state jump in
                // onPageScrollStateChanged.
                if (offset == 0
                        && lastOffset == 0
                        && (position == 0 || position == loopAdapter.getCount() - 1)) {
                    //停在边界页时无动画跳回真实页
                    setCurrentItem(realPosition, false);
                }
            }
            // Updated after the check, so the test compares this offset with the previous
            // callback's.
            lastOffset = offset;


            if (pageListeners != null) {
                for (int i = 0; i < pageListeners.size(); i++) {
                    OnPageChangeListener listener = pageListeners.get(i);
                    if (listener != null) {
                        // On the last real page the offset is not forwarded: past halfway,
                        // listeners see page 0 at rest, otherwise the last page at rest. With
                        // three real pages, index 2 at offset 0.7 reports (0, 0, 0).
                        if (realPosition != loopAdapter.getRealCount() - 1) {
                            listener.onPageScrolled(realPosition, offset, offsetPos);
                        } else {
                            if (offset > .5) {
                                listener.onPageScrolled(0, 0, 0);
                            } else {
                                listener.onPageScrolled(realPosition, 0, 0);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition = loopAdapter.toRealPosition(position);

            // lastSelectedPage is a float compared with an int index; repeated selections that map
            // to the same real page reach listeners only once.
            if (lastSelectedPage != realPosition) {
                lastSelectedPage = realPosition;
                if (pageListeners != null) {
                    for (int i = 0; i < pageListeners.size(); i++) {
                        OnPageChangeListener listener = pageListeners.get(i);
                        if (listener != null) {
                            listener.onPageSelected(realPosition);
                        }
                    }
                }
            }
        }
    };

    /**
     * A Handler created with no looper argument binds to the looper of the thread that constructed
     * it, here the thread that called setAutoScroll.
     */
    @SuppressLint("HandlerLeak")
    public class LoopPageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Each tick moves one real page ahead smoothly and then queues the next, so ticks
            // chain until removeCallbacksAndMessages is called.
            setCurrentItem(getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, autoScrollInterval);
        }
    }
}

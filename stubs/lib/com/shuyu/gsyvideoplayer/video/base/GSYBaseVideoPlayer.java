// Stand-in for the GSYVideoPlayer library (renderer), written for this app: a FrameLayout that
// shows the app's layout, the cover view and plain controls, keeps the options it is given and
// does nothing with media. The fullscreen button opens a copy of the player over the activity.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    /** The player whose fullscreen copy is open, if any. */
    private static GSYBaseVideoPlayer fullscreenSource;

    protected int mCurrentState = 0;
    protected boolean mIfCurrentIsFullscreen, mLockCurScreen, mNeedLockFull;
    protected ViewGroup mThumbImageViewLayout, mBottomContainer;
    protected View mStartButton;
    protected ImageView mLockScreen, mBackButton, mFullscreenButton;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView;
    protected GSYVideoOptionBuilder options = new GSYVideoOptionBuilder();
    private GSYBaseVideoPlayer fullscreenPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /**
     * Unlike the library, which looks these controls up by id in the inflated layout, this stub
     * creates its own back button, title, start button, lock, fullscreen button and bottom
     * progress bar in code and stacks them over whatever the layout holds, so views in the layout
     * with those ids are never bound to these fields.
     */
    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(-1, -1));
        LinearLayout top = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(0xFFFFFFFF);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        mStartButton = start;
        addView(mStartButton, new LayoutParams(-2, -2, Gravity.CENTER));
        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_lock);
        mLockScreen.setVisibility(GONE);
        addView(mLockScreen, new LayoutParams(-2, -2, Gravity.CENTER_VERTICAL | Gravity.START));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.END);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(mBottomContainer, new LayoutParams(-1, -2, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setVisibility(GONE);
        addView(mBottomProgressBar, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    /** Takes the builder's options: title, cover view and fullscreen lock. */
    public void setOptions(GSYVideoOptionBuilder options) {
        setOptions(options, true);
    }

    private void setOptions(GSYVideoOptionBuilder options, boolean withThumb) {
        this.options = options;
        mNeedLockFull = options.needLockFull;
        mTitleTextView.setText(options.videoTitle);
        mThumbImageViewLayout.removeAllViews();
        if (withThumb && options.thumbImageView != null) {
            mThumbImageViewLayout.addView(options.thumbImageView, new LayoutParams(-1, -1));
        }
    }

    public GSYVideoOptionBuilder getOptions() {
        return options;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The fullscreen copy while it is open, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer : this;
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** A copy of this player over the activity's content, with the same options (the cover view stays here). */
    private GSYBaseVideoPlayer copyOver(Context context, ViewGroup.LayoutParams params) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        try {
            java.lang.reflect.Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            GSYBaseVideoPlayer copy = constructor.newInstance(context);
            copy.setOptions(options, false);
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(copy, params);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The actionBar and statusBar flags are ignored here, whereas the library hides the action bar
     * and the status bar when they are true; the copy shown here gets no cover view and plays
     * nothing.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        quitFullscreen();
        GSYBaseVideoPlayer full = copyOver(context, new LayoutParams(-1, -1));
        full.setBackgroundColor(0xFF000000);
        full.mIfCurrentIsFullscreen = true;
        OnClickListener back = v -> quitFullscreen();
        full.mBackButton.setOnClickListener(back);
        full.mFullscreenButton.setOnClickListener(back);
        fullscreenPlayer = full;
        fullscreenSource = this;
        if (options.videoAllCallBack != null) {
            options.videoAllCallBack.onEnterFullscreen(options.url, options.videoTitle, full);
        }
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return copyOver(getContext(), new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
    }

    /** Removes the open fullscreen copy; false when none is open. */
    public static boolean quitFullscreen() {
        GSYBaseVideoPlayer source = fullscreenSource;
        if (source == null) {
            return false;
        }
        fullscreenSource = null;
        GSYBaseVideoPlayer full = source.fullscreenPlayer;
        source.fullscreenPlayer = null;
        if (full.getParent() != null) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        if (source.options.videoAllCallBack != null) {
            source.options.videoAllCallBack.onQuitFullscreen(source.options.url, source.options.videoTitle, source);
        }
        return true;
    }
}

// Stand-in for the GSYVideoPlayer library (renderer), written for this app: the player with the
// standard UI steps; with no media they only show or hide the controls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setOnClickListener(v -> onClickUiToggle());
    }

    /** A tap shows the controls, or hides them when shown. */
    protected void onClickUiToggle() {
        int state = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mBottomContainer, state);
        setViewShowState(mStartButton, state);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    protected void startAfterPrepared() {
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }
}

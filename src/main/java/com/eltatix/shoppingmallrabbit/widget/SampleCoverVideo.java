/*
 * Extends the GSY standard player with a cover image and quieter playback controls. The cover
 * layout is shown in the states checked by init and hidden once a frame reaches the surface.
 * setViewShowState passes through only requests to show it, so the base player cannot hide it.
 * While preparing and playing, the bottom bar and start button are hidden unless touchedByUser is
 * set by a tap or a seek; changeUiToNormal clears that flag. Fullscreen players receive url and
 * position and reload the cover.
 */
package com.eltatix.shoppingmallrabbit.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.eltatix.shoppingmallrabbit.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public ImageView thumbImage;
    public String url;
    public int position;
    /**
     * Set by taps and seek drags so the playing-state handlers stop hiding the controls; reset in
     * changeUiToNormal.
     */
    public boolean touchedByUser;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        // Only for the listed base-player state codes is the cover made visible at start-up; other
        // states keep the layout's existing visibility.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClickUiToggle() {
        // In fullscreen with the screen locked, only the lock button is shown, the base toggle is
        // skipped and touchedByUser stays unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        touchedByUser = true;
        super.onClickUiToggle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touchedByUser = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * 画面更新后隐藏封面
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            // Calls setVisibility directly because setViewShowState below drops hide requests for
            // the cover.
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Hide requests for the cover layout are dropped; all other views go to the base
        // implementation.
        if (view == mThumbImageViewLayout) {
            if (visibility == VISIBLE) {
                super.setViewShowState(view, visibility);
            }
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts the controls are hidden and only the bottom progress bar is shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        touchedByUser = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // Controls stay visible if the user has interacted since the last return to normal.
        if (!touchedByUser) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!touchedByUser) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window player's start button is hidden and its reference is cleared.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    /*
     * 启动全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;

        // These are copied onto the fullscreen player so it can load the same cover.
        String url = this.url;
        int position = this.position;

        sampleCoverVideo.url = url;
        sampleCoverVideo.position = position;
        // Glide is bound to the application context, so the load follows the application lifecycle
        // rather than an activity's; position is used as the placeholder and error drawable
        // resource id.
        RequestManager requestManager = Glide.with(sampleCoverVideo.getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                // 取视频第1秒的画面作为封面
                                .set(VideoDecoder.TARGET_FRAME, 1000000L)
                                .dontAnimate()
                                .placeholder(position)
                                .error(position)
                );
        requestManager.load(url).into(sampleCoverVideo.thumbImage);
        return gsyBaseVideoPlayer;
    }
}

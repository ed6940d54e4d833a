// Stand-in for the GSYVideoPlayer library (renderer), written for this app: the global player
// state. No media is played; it keeps the settings and closes the fullscreen copy of a player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;
    private boolean paused;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Closes the fullscreen player if one is open; true when it did (the back press is used up). */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.quitFullscreen();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer.quitFullscreen();
        INSTANCE.paused = false;
    }

    public static void onPause() {
        INSTANCE.paused = true;
    }

    public static void onResume(boolean seek) {
        INSTANCE.paused = false;
    }
}

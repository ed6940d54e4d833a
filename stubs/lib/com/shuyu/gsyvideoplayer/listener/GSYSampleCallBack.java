// Stand-in for the GSYVideoPlayer library (renderer), written for this app: player events, each
// with the video URL and then the title and the player. The stand-in plays no media, so only the
// fullscreen events are ever sent.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}

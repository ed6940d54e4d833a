// Stand-in for the GSYVideoPlayer library (renderer), written for this app: collects a player's
// options and gives them to the player in build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    public boolean isTouchWiget = true, autoFullWithSize, cacheWithPlay, rotateViewAuto = true;
    public boolean lockLand, showFullAnimation = true, needLockFull;
    public View thumbImageView;
    public String url, videoTitle, playTag = "";
    public int playPosition = -1;
    public GSYSampleCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) { isTouchWiget = value; return this; }

    public GSYVideoOptionBuilder setThumbImageView(View view) { thumbImageView = view; return this; }

    public GSYVideoOptionBuilder setUrl(String value) { url = value; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String value) { videoTitle = value; return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean value) { autoFullWithSize = value; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) { cacheWithPlay = value; return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) { rotateViewAuto = value; return this; }

    public GSYVideoOptionBuilder setLockLand(boolean value) { lockLand = value; return this; }

    public GSYVideoOptionBuilder setPlayTag(String value) { playTag = value; return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) { showFullAnimation = value; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean value) { needLockFull = value; return this; }

    public GSYVideoOptionBuilder setPlayPosition(int value) { playPosition = value; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { videoAllCallBack = callBack; return this; }

    /**
     * Only hands the whole builder to the player, which reads the fields itself, whereas the
     * library's build sets each option on the player and calls its setUp with the URL, cache flag
     * and title.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setOptions(this);
    }
}

/*
 * Player callback that unmutes playback on entering and leaving full screen. On entering, it also
 * sets the active player's title from the first extra callback argument.
 */
package shop.ui.listener;

import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.widget.SampleCoverVideo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoPlayerListener extends GSYSampleCallBack {
    public final SampleCoverVideo video;

    public VideoPlayerListener(GoodsBannerAdapter adapter, SampleCoverVideo video) {
        this.video = video;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        GSYVideoManager.instance().setNeedMute(false);
        // objects must hold at least one element, and the first must be a String, or this line
        // throws.
        video.getCurrentPlayer().getTitleTextView().setText(((String) objects[0]));
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        GSYVideoManager.instance().setNeedMute(false);
    }
}

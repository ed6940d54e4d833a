package shop.ui.listener;

import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.widget.SampleCoverVideo;

import e.j.a.c_2;
import e.j.a.f.b;

/**
 * The adapter passed to the constructor is not kept.
 */
public class VideoPlayerListener extends b {
    public final SampleCoverVideo video;

    public VideoPlayerListener(GoodsBannerAdapter adapter, SampleCoverVideo video) {
        this.video = video;
    }

    @Override
    public void H0(String url, Object... objects) {
        c_2.d().b(false);
        // objects[0] must be a String, because it is cast to become the title text. An empty array
        // throws.
        video.getCurrentPlayer().getTitleTextView().setText(((String) objects[0]));
    }

    @Override
    public void v0(String url, Object... objects) {
    }

    @Override
    public void I1(String url, Object... objects) {
        c_2.d().b(false);
    }
}

/*
 * Opens the bound cover video in full screen on click, using the banner adapter's context; the two
 * true flags are the player's action bar and status bar options.
 */
package shop.ui.listener;

import android.view.View;

import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.widget.SampleCoverVideo;

public class FullscreenClickListener implements View.OnClickListener {
    public final SampleCoverVideo video;
    public final GoodsBannerAdapter adapter;

    public FullscreenClickListener(GoodsBannerAdapter adapter, SampleCoverVideo video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        video.startWindowFullscreen(adapter.context, true, true);
    }
}

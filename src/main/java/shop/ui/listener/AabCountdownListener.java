/*
 * Mirrors each tick of a countdown view into the bound banner recommendation bean's rest time, so
 * the bean holds the last value the view reported.
 */
package shop.ui.listener;

import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

public final class AabCountdownListener implements CountdownView.CountdownTickListener {
    public final IndexBannerGroupRecommendModel.AABListBean aabBean;

    public AabCountdownListener(IndexBannerGroupRecommendModel.AABListBean aabBean) {
        this.aabBean = aabBean;
    }

    @Override
    public final void onTick(CountdownView countdownView, long it) {
        aabBean.setRestTime(it);
    }
}

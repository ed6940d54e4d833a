/*
 * Writes every countdown tick into the bound group-buying model's rest time, so the model keeps
 * the remaining value the view last reported.
 */
package shop.ui.listener;

import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

public final class GroupBuyingCountdownListener implements CountdownView.CountdownTickListener {
    public final MyGroupBuyingListModel model;

    public GroupBuyingCountdownListener(MyGroupBuyingListModel model) {
        this.model = model;
    }

    @Override
    public final void onTick(CountdownView countdownView, long it) {
        model.setRestTime(it);
    }
}

/*
 * On each countdown tick, stores the remaining time the view reports in the bound zero-group
 * shopping model, keeping the model in step with the view.
 */
package shop.ui.listener;

import com.eltatix.shoppingmallrabbit.model.ZeroGroupShoppingModel;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

public final class ZeroGroupCountdownListener implements CountdownView.CountdownTickListener {
    public final ZeroGroupShoppingModel model;

    public ZeroGroupCountdownListener(ZeroGroupShoppingModel model) {
        this.model = model;
    }

    @Override
    public final void onTick(CountdownView countdownView, long it) {
        model.setRestTime(it);
    }
}

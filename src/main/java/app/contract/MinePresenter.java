/*
 * Loads user info, the message count, group buying and order counts, paired with
 * MyGroupBuyingView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface MinePresenter extends MvpPresenter<MyGroupBuyingView> {

    void loadUserInfo();

    void loadMessageCount();

    void loadGroupBuying();

    void loadOrderCount();
}

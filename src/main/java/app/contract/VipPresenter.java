/*
 * Requests VIP goods and member explanations, each reported to VipView separately.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface VipPresenter extends MvpPresenter<VipView> {

    void loadVipGoods();

    void loadMemberExplain();
}

package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads the member upgrade goods by id; results go to MemberUpgradeView.
 */
public interface MemberUpgradeContract extends MvpPresenter<MemberUpgradeView> {
    void loadMemberUpgradeGoods(int id);
}

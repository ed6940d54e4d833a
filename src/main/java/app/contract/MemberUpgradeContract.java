package app.contract;

import app.mvp.MvpPresenter;

/**
 * Upgrades membership to the given member group id; results go to MemberUpgradeView.
 */
public interface MemberUpgradeContract extends MvpPresenter<MemberUpgradeView> {
    void upgradeMember(int givenMemberGroupId);
}

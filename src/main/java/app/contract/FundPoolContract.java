/*
 * Loads the fund pool for an int date, and team day data by a string id.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface FundPoolContract extends MvpPresenter<FundPoolView> {

    void loadFundPool(int date);

    void loadTeamDay(String id);
}

/*
 * Requests one page of zero-group items, reported to ZeroGroupView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface ZeroGroupPresenter extends MvpPresenter<ZeroGroupView> {

    void loadZeroGroup(int page);
}

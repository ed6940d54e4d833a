/*
 * Declares one call, loadMessageList, for a presenter paired with MessageCenterView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface MessageCenterPresenter extends MvpPresenter<MessageCenterView> {

    void loadMessageList();
}

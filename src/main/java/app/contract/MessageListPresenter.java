/*
 * Loads messages by page index and an int type, paired with MessageListView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface MessageListPresenter extends MvpPresenter<MessageListView> {

    void loadMessages(int pageIndex, int type);
}

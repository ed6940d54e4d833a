/*
 * Declares one call, loadExpress, taking an int id, paired with MessageDetailsView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface MessageDetailsPresenter extends MvpPresenter<MessageDetailsView> {

    void loadExpress(int id);
}

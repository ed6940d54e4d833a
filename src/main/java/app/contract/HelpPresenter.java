package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads a page of help entries; results go to HelpView.
 */
public interface HelpPresenter extends MvpPresenter<HelpView> {

    void loadHelpList(int page);
}

package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads help entries for the given type; results go to HelpView.
 */
public interface HelpPresenter extends MvpPresenter<HelpView> {

    void loadHelp(int type);
}

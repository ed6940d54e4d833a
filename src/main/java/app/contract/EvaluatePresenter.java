/*
 * Requests one page of evaluations for a given id, reported to EvaluateView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface EvaluatePresenter extends MvpPresenter<EvaluateView> {

    void loadEvaluates(int id, int page);
}

/*
 * Loads integral records for a month string and a page index, paired with IntegralView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface IntegralRecordView extends MvpPresenter<IntegralView> {

    void getIntegralRecordList(String month, int pageIndex);
}

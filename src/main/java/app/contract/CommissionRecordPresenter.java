/*
 * Loads commission records by operation type, a start date string and a page index.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface CommissionRecordPresenter extends MvpPresenter<CommissionRecordView> {

    void loadCommissionRecords(int operaType, String startDate, int pageIndex);
}

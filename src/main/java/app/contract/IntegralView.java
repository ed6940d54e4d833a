/*
 * Receives an IntegralRecordListModel as one object, or an error message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.IntegralRecordListModel;

import app.mvp.MvpView;

public interface IntegralView extends MvpView {

    void showIntegralRecord(IntegralRecordListModel integralRecordListModel);

    void showError(String message);
}

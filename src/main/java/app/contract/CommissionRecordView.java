/*
 * Receives a CommissionRecordListModel result as one object, or a load failure message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.CommissionRecordListModel;

import app.mvp.MvpView;

public interface CommissionRecordView extends MvpView {

    void showRecordList(CommissionRecordListModel result);

    void onLoadFailed(String message);
}

/*
 * Receives an ExpressDetailsModel, while onRequestComplete carries only a message string.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;

import app.mvp.MvpView;

public interface ExpressDetailsDataView extends MvpView {

    void showExpressDetails(ExpressDetailsModel expressDetailsModel);

    void onRequestComplete(String message);
}

/*
 * Loads express details by a company code and an express number.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface ExpressDetailsView extends MvpPresenter<ExpressDetailsDataView> {
    void loadExpressDetails(String companyCode, String expressNo);
}

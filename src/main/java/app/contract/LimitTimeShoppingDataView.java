/*
 * Receives a list of LimitTimeShoppingModel entries, or an error message through showError.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;

import java.util.List;

import app.mvp.MvpView;

public interface LimitTimeShoppingDataView extends MvpView {

    void showLimitTimeShopping(List<LimitTimeShoppingModel> limitTimeShoppingModels);

    void showError(String message);
}

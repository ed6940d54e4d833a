package app.contract;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;

import app.mvp.MvpView;

/**
 * Receives spec data, the chosen spec text, error messages and short toast messages.
 */
public interface GoodsDetailsView2 extends MvpView {

    void showSpecs(GoodsDetailsSpecsModel model);

    void showSpec(String value);

    void showError(String message);

    void showToast(String message);
}

package app.contract;

import com.eltatix.shoppingmallrabbit.model.ShoppingCartModel;

import java.util.List;

import app.mvp.MvpView;

public interface ShoppingCartView extends MvpView {

    /**
     * 显示购物车列表
     */
    void showShoppingCart(List<ShoppingCartModel> shoppingCartModels);

    void showError(String error);

    void showDeleteSuccess(String message);

    void showUpdateError(String message);

    /**
     * Reports one changed cart line by its string id, with its checked flag and count.
     */
    void showCartUpdated(String id, boolean isCheck, int count);

    void showCountError(String message);
}

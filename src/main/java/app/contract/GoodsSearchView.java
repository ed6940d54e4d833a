/*
 * Receives a list of IndexAllGoodsModel goods, or an error message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;

import java.util.List;

import app.mvp.MvpView;

public interface GoodsSearchView extends MvpView {

    void showGoods(List<IndexAllGoodsModel> goodsModelList);

    void showError(String message);
}

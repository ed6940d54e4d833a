package app.contract;

import com.eltatix.shoppingmallrabbit.model.DataParameterModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForFreeModel;

import app.mvp.MvpView;

/**
 * View for data parameters and goods details. Goods failures use showGoodsError; all others use
 * showError.
 */
public interface MemberForFreeView extends MvpView {

    void showDataParameter(DataParameterModel dataParameterModel);

    void showGoodsDetails(GoodsDetailsMemberForFreeModel goodsDetailsMemberForFreeModel);

    void showGoodsError(String message);

    void showError(String message);
}

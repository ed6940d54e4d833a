package app.contract;

import com.eltatix.shoppingmallrabbit.model.DataParameterModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForFreeModel;

import app.mvp.MvpView;

/**
 * View for data parameters and goods details. Data parameter failures use onDataParameterError;
 * goods failures use showError.
 */
public interface MemberForFreeView extends MvpView {

    void showDataParameter(DataParameterModel dataParameterModel);

    void showGoodsDetail(GoodsDetailsMemberForFreeModel goodsDetailsMemberForFreeModel);

    void onDataParameterError(String message);

    void showError(String message);
}

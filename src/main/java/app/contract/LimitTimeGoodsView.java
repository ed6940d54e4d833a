/*
 * Receives a GoodsDetailsLimitTimeModel on success, or a load failure message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsLimitTimeModel;

import app.mvp.MvpView;

public interface LimitTimeGoodsView extends MvpView {

    void showGoodsDetails(GoodsDetailsLimitTimeModel goodsDetailsLimitTimeModel);

    void onLoadFailed(String message);
}

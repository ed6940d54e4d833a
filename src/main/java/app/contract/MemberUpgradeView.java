/*
 * Receives a GoodsDetailsMemberForBuyUpgradeModel, or a message when getting the data failed.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForBuyUpgradeModel;

import app.mvp.MvpView;

public interface MemberUpgradeView extends MvpView {

    void showGoodsDetails(GoodsDetailsMemberForBuyUpgradeModel model);

    void onGetDataFailed(String message);
}

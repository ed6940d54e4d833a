/*
 * Receives sale record lists and goods lists, with a single error callback rather than one per
 * list.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.model.SaleRecordListModel;

import java.util.List;

import app.mvp.MvpView;

public interface HomeView extends MvpView {

    void showSaleRecords(List<SaleRecordListModel> list);

    void showAllGoods(List<IndexAllGoodsModel> list);

    void showHomeError(String error);
}

/*
 * Pairs each of the five index loads with a success callback and its own error callback, ten
 * methods in all. Goods, goods types and limited-time items arrive as lists, while banners and
 * messages arrive as single models, so a failure in one section can be reported without touching
 * the others.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.model.IndexGoodsTypeModel;
import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;

import java.util.List;

import app.mvp.MvpView;

public interface IndexView extends MvpView {

    void showGoodsPage(List<IndexAllGoodsModel> list);

    void showGoodsError(String error);

    void showBanners(IndexBannerGroupRecommendModel indexBanners);

    void showBannerError(String error);

    void showMessages(MessageCenterModel model);

    void showMessageError(String error);

    void showGoodsTypes(List<IndexGoodsTypeModel> list);

    void showTypeError(String error);

    void showLimitTime(List<LimitTimeShoppingModel> list);

    void showLimitError(String error);
}

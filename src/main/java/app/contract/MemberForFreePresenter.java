/*
 * Loads data parameters by a token string and goods details by an int id.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface MemberForFreePresenter extends MvpPresenter<MemberForFreeView> {

    void loadDataParameter(String token);

    void loadGoodsDetail(int id);
}

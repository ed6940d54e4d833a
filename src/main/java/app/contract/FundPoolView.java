/*
 * Receives a FundPoolModel and a TeamDayModel through separate callbacks, while onRefreshFailed
 * carries a failure message string.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.FundPoolModel;
import com.eltatix.shoppingmallrabbit.model.TeamDayModel;

import app.mvp.MvpView;

public interface FundPoolView extends MvpView {

    void onFundPoolLoaded(FundPoolModel fundPoolModel);

    void onRefreshFailed(String message);

    void onTeamDayLoaded(TeamDayModel teamDayModel);
}

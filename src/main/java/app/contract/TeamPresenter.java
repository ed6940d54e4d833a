/*
 * Loads team info and a team list for a user id and type, plus a team count.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface TeamPresenter extends MvpPresenter<TeamView> {

    void loadTeamInfo(String userId, int type);

    void loadTeamList(String userId, int type);

    void loadTeamCount();
}

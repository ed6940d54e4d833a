/*
 * Receives a team info model or a list of MyTeamListModel entries, each with its own error
 * callback so info and list failures stay apart.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.MyTeamInfoModel;
import com.eltatix.shoppingmallrabbit.model.MyTeamListModel;

import java.util.List;

import app.mvp.MvpView;

public interface TeamView extends MvpView {

    void showTeamInfo(MyTeamInfoModel infoModel);

    void showTeamList(List<MyTeamListModel> list);

    void showTeamError(String message);

    void showTeamListError(String message);
}

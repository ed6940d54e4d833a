/*
 * Receives a list of MessageListModel.ResultBean entries, the nested result type, or an error
 * message.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.MessageListModel;

import java.util.List;

import app.mvp.MvpView;

public interface MessageListView extends MvpView {

    void showError(String message);

    void showMessageList(List<MessageListModel.ResultBean> result);
}

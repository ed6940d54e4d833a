/*
 * Receives a MessageCenterModel through showMessageCount, or an error message through onError.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;

import app.mvp.MvpView;

public interface MessageCenterView extends MvpView {
    void onError(String message);

    void showMessageCount(MessageCenterModel messageCenterModel);
}

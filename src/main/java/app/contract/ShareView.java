package app.contract;

import app.mvp.MvpView;

/**
 * Code and register success payloads arrive as Object, so the view has to cast them itself.
 */
public interface ShareView extends MvpView {

    void onSendCodeSuccess(Object data);
    void onSendCodeFail(String message);

    void onRegisterSuccess(Object data);

    void onRegisterFail(String message);
}

/*
 * Passes each emitted value to handleData as a String and sends errors to handleError, showing a
 * toast first unless the observer is silent or the message is empty.
 */
package app.observer;

import android.text.TextUtils;

import app.util.AppUtils;
import app.base.BaseObserver;

/**
 * 以字符串形式接收数据的观察者
 */
public abstract class StringObserver extends BaseObserver {

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The raw BaseObserver type delivers an Object, so a value that is not a String throws
        // ClassCastException here.
        handleData((String) value);
    }

    @Override
    public void onError(String errorMsg) {
        if (!isSilent()) {
            if (!TextUtils.isEmpty(errorMsg)) {
                AppUtils.showToast(errorMsg);
            }
        }
        handleError(errorMsg);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void handleError(String errorMsg);

    protected abstract void handleData(String data);
}

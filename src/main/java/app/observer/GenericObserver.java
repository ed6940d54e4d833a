package app.observer;

import android.text.TextUtils;

import app.util.AppUtils;
import app.base.BaseObserver;

/**
 * 泛型的观察者基类
 *
 * @param <T>
 */
public abstract class GenericObserver<T> extends BaseObserver<T> {

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(T data) {
        handleData(data);
    }

    @Override
    public void onError(String errorMsg) {
        // Silent observers skip AppUtils.showToast, and null or empty messages never reach it; handleError
        // still always runs.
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

    protected abstract void handleError(String msg);

    protected abstract void handleData(T data);
}

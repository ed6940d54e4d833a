package app.observer;

import android.text.TextUtils;

import e.f.a.a.g1.e0;
import app.base.BaseObserver;

/**
 * 泛型的观察者基类
 *
 * @param <T>
 */
public abstract class GenericObserver<T> extends BaseObserver<T> {

    @Override
    public void onSubscribe(f.a.x.b d) {
    }

    @Override
    public void onNext(T data) {
        handleData(data);
    }

    @Override
    public void onError(String errorMsg) {
        // Silent observers skip e0.G1, and null or empty messages never reach it; handleError
        // still always runs.
        if (!isSilent()) {
            if (!TextUtils.isEmpty(errorMsg)) {
                e0.G1(errorMsg);
            }
        }
        handleError(errorMsg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void handleError(String msg);

    public abstract void handleData(T data);
}

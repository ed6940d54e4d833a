/*
 * Passes each emitted value to a splash listener and keeps the subscription in the static
 * AppUtils.disposable, which completion or an error disposes if it is still active.
 */
package app.ui2;

import com.eltatix.shoppingmallrabbit.ui.activity.WelcomeActivity;

import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class  SplashTimerObserver implements Observer {

    public final SplashCallback callback;

    public SplashTimerObserver(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        AppUtils.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        // The callback must be a WelcomeActivity.SplashListener and each item a Long; otherwise
        // the casts throw ClassCastException.
        if (callback != null) {
            ((WelcomeActivity.SplashListener) callback).onSplashCompleted((Long) o);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (AppUtils.disposable != null && !AppUtils.disposable.isDisposed()) {
            AppUtils.disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (AppUtils.disposable != null && !AppUtils.disposable.isDisposed()) {
            AppUtils.disposable.dispose();
        }
    }
}

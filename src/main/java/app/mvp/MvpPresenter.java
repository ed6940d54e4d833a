/*
 * Presenter contract: attach a view with a saved Bundle, follow host lifecycle callbacks, then
 * detach with a retain flag.
 */
package app.mvp;

import android.os.Bundle;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view, Bundle savedInstanceState);

    void onRestoreState(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void detachView(boolean retainInstance);
}

/*
 * Base presenter that holds its view only through a weak reference, set by attachView and cleared
 * by detachView, with every lifecycle hook left empty for subclasses.
 */
package app.mvp;

import android.Manifest;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class WeakViewPresenter<V extends MvpView> implements MvpPresenter<V> {

    /** 定位权限 */
    public static final String[] ACCESS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Null before attachView and after detachView; while set, get() can still return null once the
     * view is garbage-collected.
     */
    public WeakReference<V> viewRef;

    @Override
    public void attachView(V view, Bundle savedInstanceState) {
         viewRef = new WeakReference<>(view);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        // Throws NullPointerException when viewRef is null, so check isViewAttached first.
        return viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}

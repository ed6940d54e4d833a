/*
 * Minimal view contract letting a presenter show or hide loading.
 */
package app.mvp;

public interface MvpView {

    void showLoading();

    void hideLoading();
}

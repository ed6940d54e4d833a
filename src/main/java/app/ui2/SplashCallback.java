/*
 * Empty interface; SplashTimerObserver holds one and casts it to WelcomeActivity.SplashListener.
 */
package app.ui2;

public interface SplashCallback {
}

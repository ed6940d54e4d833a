// Replacement of the Android support library's ViewCompat for this app (see NestedScrollingParent):
// the androidx static helpers under the support name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}

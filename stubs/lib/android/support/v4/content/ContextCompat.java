// Replacement of the Android support library's ContextCompat for this app (see
// android.support.v4.view.NestedScrollingParent): the androidx static helpers under the support name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}

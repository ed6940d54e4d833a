// Replacement of the Android support library's android.support.v4.view.NestedScrollingParent for this
// app: SmartRefreshLayout (refresh-layout-kernel 2.0.5) is built on the support library, which is not
// served here; its androidx twin is.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}

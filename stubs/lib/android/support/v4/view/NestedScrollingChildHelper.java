// Replacement of the Android support library's NestedScrollingChildHelper for this app (see
// NestedScrollingParent): the androidx helper under the support name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}

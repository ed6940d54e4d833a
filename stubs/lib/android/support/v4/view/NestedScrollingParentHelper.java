// Replacement of the Android support library's NestedScrollingParentHelper for this app (see
// NestedScrollingParent): the androidx helper under the support name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}

// Small replacement of the AllenVersionChecker library, written for this app: called when a
// forced update is declined.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

// Small replacement of the AllenVersionChecker library, written for this app: makes the dialog
// that offers the update. Its buttons are found by the id names
// versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}

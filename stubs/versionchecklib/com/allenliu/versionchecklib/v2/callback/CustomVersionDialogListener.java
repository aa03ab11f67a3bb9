// Stand-in for CheckVersionLib's CustomVersionDialogListener
// (com.allenliu.versionchecklib.v2.callback): builds the version dialog.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}

// Stand-in for CheckVersionLib's OnCancelListener (com.allenliu.versionchecklib.callback): the
// version dialog was cancelled.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}

// Stand-in for CheckVersionLib's ForceUpdateListener (com.allenliu.versionchecklib.v2.callback):
// a forced update's dialog was cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

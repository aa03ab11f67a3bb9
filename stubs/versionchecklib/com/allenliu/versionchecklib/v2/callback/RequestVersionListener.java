// Stand-in for CheckVersionLib's RequestVersionListener (com.allenliu.versionchecklib.v2.callback):
// called on the main thread with the reply body; a null UIData means no update.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}

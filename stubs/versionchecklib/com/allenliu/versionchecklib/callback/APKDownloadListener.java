// Stand-in for CheckVersionLib's APKDownloadListener (com.allenliu.versionchecklib.callback);
// called on the main thread.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}

// Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib.v2.builder).
// executeMission sends the version request on a worker thread and hands the reply to the listener
// on the main thread. For a UIData it shows the caller's dialog, whose views with the app ids
// versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel (looked up by
// name) start the download and cancel. Cancelling reaches the cancel listener and, for a forced
// update, the force-update listener. The download (always a fresh one) goes to
// <cache dir>/update.apk, reporting its percentage; the APK is not installed.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private final RequestVersionListener requestListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener dialogListener;
    private OnCancelListener cancelListener;
    private APKDownloadListener downloadListener;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener requestListener) {
        this.request = request;
        this.requestListener = requestListener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    /**
     * The argument is ignored in this stub, so each download starts fresh; in CheckVersionLib, the
     * flag decides whether an APK that was already downloaded is reused.
     */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        dialogListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        new Thread(() -> {
            try {
                String body = request.fetch();
                main.post(() -> {
                    UIData data = requestListener.onRequestVersionSuccess(this, body);
                    if (data != null) showDialog(context, data);
                });
            } catch (Exception e) {
                main.post(() -> requestListener.onRequestVersionFailure(e.getMessage()));
            }
        }).start();
    }

    private void showDialog(Context context, UIData data) {
        // Without a custom dialog listener this stub throws, while CheckVersionLib shows its own
        // default version dialog.
        Dialog dialog = dialogListener.getCustomVersionDialog(context, data);
        dialog.findViewById(id(context, "versionchecklib_version_dialog_commit")).setOnClickListener(v -> {
            dialog.dismiss();
            new Thread(() -> download(context, data.getDownloadUrl())).start();
        });
        dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel")).setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        dialog.show();
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(Context context, String url) {
        File file = new File(context.getCacheDir(), "update.apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                long total = connection.getContentLength(), done = 0;
                int shown = -1;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        // An APKDownloadListener must be set here, because this stub calls it
                        // without a null check, unlike CheckVersionLib.
                        main.post(() -> downloadListener.onDownloading(percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            main.post(() -> downloadListener.onDownloadSuccess(file));
        } catch (Exception e) {
            main.post(() -> downloadListener.onDownloadFail());
        }
    }
}

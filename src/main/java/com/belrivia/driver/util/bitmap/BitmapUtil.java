/*
 * Fetches an image over HTTP off the main thread and hands the decoded bitmap to EventBus
 * subscribers as a PrintEvent.
 */
package com.belrivia.driver.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belrivia.driver.ui.print.event.PrintEvent;
import com.belrivia.driver.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {

    /**
     * Downloads the image on a worker thread and posts it as a PrintEvent. Nothing is posted when
     * the download or decoding fails.
     */
    public static void getBitmapFromUrl(String url) {
        // Each call starts its own thread, so several calls download in parallel and their events
        // may arrive in any order.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        // Posted from the worker thread. Subscribers that touch views must ask
                        // EventBus to deliver on the main thread.
                        EventBus.getDefault().post(new PrintEvent(bitmap));
                    }
                } finally {
                    // Runs whether reading succeeds or throws, after the stream has been closed by
                    // the try-with-resources.
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Covers bad URLs and connection or read failures; the caller is not told.
                LogUtil.e("getBitmapFromUrl: " + e);
            }
        }).start();
    }
}

// Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient). It connects nowhere:
// - connect: an empty token gets onTokenIncorrect(); any other gets onSuccess(null), the user id
//   being null because no server names the user. The callback runs on the main thread.
// - no message ever arrives, so setOnReceiveMessageListener keeps nothing.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Message;

public class RongIMClient {
    public static void init(Context context, String appKey) {
    }

    public static void connect(String token, ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
            } else {
                callback.onSuccess(null);
            }
        });
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}

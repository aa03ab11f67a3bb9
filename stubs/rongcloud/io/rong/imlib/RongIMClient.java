// Stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient). It connects nowhere:
// - connect: an empty token gets onTokenIncorrect(); any other gets onSuccess(null), the user id
//   being null because no server names the user. The callback runs on the main thread.
// - a message arrives as a broadcast intent with action io.rong.imlib.intent.MESSAGE_RECEIVED and
//   the string extra "content": once connected, the listener set by setOnReceiveMessageListener
//   gets it as a Message holding a TextMessage with that content (left 0). init starts unconnected.
package io.rong.imlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongIMClient {
    private static boolean connected;
    private static OnReceiveMessageListener listener;

    public static void init(Context context, String appKey) {
        connected = false;
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (connected && listener != null) {
                    Message message = new Message();
                    message.setContent(TextMessage.obtain(intent.getStringExtra("content")));
                    listener.onReceived(message, 0);
                }
            }
        }, new IntentFilter("io.rong.imlib.intent.MESSAGE_RECEIVED"));
    }

    public static void connect(String token, ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
            } else {
                connected = true;
                callback.onSuccess(null);
            }
        });
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        RongIMClient.listener = listener;
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}

package com.belrivia.driver.app.sdk.im;

import android.content.Context;
import android.text.TextUtils;

import com.belrivia.driver.app.Constants;
import com.belrivia.driver.util.LogUtil;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * The app's RongCloud IM connection. Order messages come as text messages whose content is the
 * push JSON {"code":eventId,"data":{"id":orderId,...}}; each is posted as an IMEvent.
 */
public class IMManager {

    private static final String APP_KEY = "YOUR_RONGCLOUD_APP_KEY";
    private static final IMManager instance = new IMManager();

    public static IMManager getInstance() {
        return instance;
    }

    /**
     * Starts the client and listens for messages. A driver still signed in from an earlier run is
     * connected again with the token login stored.
     */
    public void init(Context context) {
        RongIMClient.init(context, APP_KEY);
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            if (message.getContent() instanceof TextMessage) {
                String content = ((TextMessage) message.getContent()).getContent();
                try {
                    JSONObject json = new JSONObject(content);
                    JSONObject data = json.optJSONObject("data");
                    EventBus.getDefault().post(new IMEvent(json.optInt("code"), data == null ? 0 : data.optInt("id"), content));
                } catch (JSONException e) {
                    LogUtil.d("RongIM", "not an order message: " + content);
                }
            }
            return false;
        });
        String token = SPUtils.getInstance().getString(Constants.SpKey.RONGTOKEN);
        if (!TextUtils.isEmpty(token)) {
            connect(token, null);
        }
    }

    public void connect(String token, ResultCallback<String> callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                LogUtil.d("RongIM", "connected: " + userId);
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onTokenIncorrect() {
                LogUtil.d("RongIM", "token incorrect");
                if (callback != null) callback.onTokenIncorrect();
            }
        });
    }
}

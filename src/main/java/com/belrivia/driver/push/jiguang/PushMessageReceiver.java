/*
 * Receives JPush notifications and custom messages, announces orders by voice or sound, and
 * forwards order events to the UI. Both arrival callbacks pass a JSON payload to
 * onReceivedMessage. It drops repeats, queues spoken text on the App instance or plays a raw
 * sound, and posts a JPushEvent while the app is in front. The first queued text is spoken
 * directly, and mTtsListener pulls each later one. onNotifyMessageOpened turns a tapped
 * notification into the same event or a MainActivity start, and onAliasOperatorResult reacts to
 * alias results.
 */
package com.belrivia.driver.push.jiguang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RawRes;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.app.sdk.im.JPushEvent;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.MediaPlayerUtils;
import com.belrivia.driver.util.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Static, so they are shared by every receiver instance. They hold the time and the content of
     * the last accepted push.
     */
    private static long lastPlayMediaTimeMillis;
    private static String lastNotificationExtras;

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtil.e("onNotifyMessageArrived。。。" + message.toString());
        if (message == null) return;
        // Notifications hand over notificationExtras, while custom messages hand over their
        // message body; either must be JSON with code and data.
        onReceivedMessage(context,message.notificationExtras);

    }

    @Override
    public void onMessage(Context context, CustomMessage message) {
        super.onMessage(context, message);
        LogUtil.e("onMessage。。。" + message.toString());
        if (message == null) return;
        onReceivedMessage(context,message.message);
    }

    //接收推送
    private void onReceivedMessage(Context context,String notificationExtras) {
        try {
            // The same push again within 10000 ms of the last accepted one (as a notification and
            // as a message, say) is dropped completely, with no sound and no EventBus post. A
            // different push is always handled.
            if(notificationExtras.equals(lastNotificationExtras) && System.currentTimeMillis() - lastPlayMediaTimeMillis <= 10000) {
                return;
            }
            // The repeat state is updated before parsing, so a push whose JSON fails to parse
            // still blocks an identical one for the next 10000 ms.
            lastNotificationExtras = notificationExtras;
            lastPlayMediaTimeMillis = System.currentTimeMillis();
            LogUtil.e("onReceivedMessage____notificationExtras=" + notificationExtras);

            JSONObject notificationExtrasJson = new JSONObject(notificationExtras);
            // A missing code gives 0 from optInt. A missing data object gives null and ends
            // handling with no sound and no event.
            int eventId = notificationExtrasJson.optInt("code");
            JSONObject data =  notificationExtrasJson.optJSONObject("data");
            if (data == null){
                return;
            }

            int orderId =   data.optInt("id");

            LogUtil.e("onReceivedMessage____eventId=" + eventId + " , orderId=" + orderId);
            // Express and errand orders become text added to the end of the shared queue, and the
            // other listed types play a raw sound at once. getString throws when an address key is
            // missing, so such a push ends in the catch with no speech and no EventBus post.
            // Example: an errand order from A to B queues 您有一个同城订单,从A配送到B,请及时接单.
            if(eventId == Constants.PushType.EXPRESS_ORDER){//快递
                String speech = "您有一个快递订单,揽件地址:" +
                        data.getString("deliver_address") + ",请及时接单";
                App.getInstance().getListQueue().add(speech);
            }else if(eventId == Constants.PushType.ERRAND_ORDER){//同城
                String speech = "您有一个同城订单,从" +
                        data.getString("deliver_address") + "配送到" +
                        data.getString("receiver_address") + ",请及时接单";
                App.getInstance().getListQueue().add(speech);
            }else if(eventId == Constants.PushType.ORDER_PAID){//车主支付
                playPushVoice(context,R.raw.user_paid_order);
            }else if(eventId == Constants.PushType.EXPRESS_ORDER_CANCEL){//车主取消订单
                playPushVoice(context,R.raw.user_cancel_order);
            }else if(eventId == Constants.PushType.SYSTEM_SEND_ORDER){
                playPushVoice(context,R.raw.system_send_order);
            }else if(eventId ==Constants.PushType.LOGISTICS_NEW_ORDER){//物流
                playPushVoice(context,R.raw.wuliu);
            }else if(eventId ==Constants.PushType.LOGISTICS_PAID){//物流支付
                playPushVoice(context,R.raw.user_paid_order);
            }

            // Speech starts here only while the synthesizer is idle; otherwise the text waits for
            // mTtsListener. Texts are added at the end and taken from the front, so two orders
            // arriving during speech are spoken in arrival order.
            if (App.getInstance().getListQueue().size()>0){
                if(!App.getInstance().XfTts().isSpeaking()){
                    LogUtil.e("当前没有播放队列");
                    play(App.getInstance().getListQueue().removeFirst());
                }else {
                    LogUtil.e("当前已经开始了播放,等待播放完毕读取下一条数据");
                }

            }else {
                LogUtil.e("当前没有播放队列");
            }

            // The post needs an activity on top, the foreground state and a code or order id that
            // differs from the pair stored on App. SYSTEM_SEND_ORDER never updates the pair. So
            // once express order 42 is stored, a later express order 42 is not posted, but
            // repeated system dispatches for 42 are posted each time.
            if (App.getInstance().getTopActivity() != null && App.getInstance().isForeground()) {
                if (App.getInstance().getEventId() != eventId || App.getInstance().getOrderId() != orderId) {
                    if(eventId!= Constants.PushType.SYSTEM_SEND_ORDER ){
                        App.getInstance().setEventId(eventId);
                        App.getInstance().setOrderId(orderId);
                    }
                    EventBus.getDefault().post(new JPushEvent(eventId, orderId, notificationExtras));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtil.e("onNotifyMessageOpened。。。 " + message.toString());
        if (message == null) return;
        // Here getInt and getJSONObject throw when code, data or id is missing, so such a tap ends
        // in the catch and opens nothing. This path has no repeat check.
        try {
            String notificationExtras = message.notificationExtras;
            JSONObject notificationExtrasJson = new JSONObject(notificationExtras);
            int eventId = notificationExtrasJson.getInt("code");
            JSONObject data = notificationExtrasJson.getJSONObject("data");
            if (data == null){
                return;
            }
            int orderId =  data.getInt("id");
            if(App.getInstance().getTopActivity() == null) {
                // With no activity on top, MainActivity is started in a new task.
                Intent mIntent = new Intent(context, MainActivity.class);
                mIntent.putExtra("jpush",true);
                mIntent.putExtra("eventId", eventId);
                mIntent.putExtra("orderId", orderId);
                mIntent.putExtra("extra", notificationExtras);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
            }else {
                // A tap matching the stored pair does nothing. Otherwise the pair is stored,
                // except for SYSTEM_SEND_ORDER, and then either the event is posted in the
                // foreground or MainActivity is started with the extras plus the isPlayed() value
                // as voice.
                if (App.getInstance().getEventId() != eventId || App.getInstance().getOrderId() != orderId) {
                    if(Constants.PushType.SYSTEM_SEND_ORDER != eventId ){
                        App.getInstance().setEventId(eventId);
                        App.getInstance().setOrderId(orderId);
                    }
                    if (App.getInstance().isForeground()) {
                        EventBus.getDefault().post(new JPushEvent(eventId,orderId, notificationExtras));
                    }else {
                        Intent mIntent = new Intent(context, MainActivity.class);
                        mIntent.putExtra("jpush",true);
                        mIntent.putExtra("eventId", eventId);
                        mIntent.putExtra("orderId", orderId);
                        mIntent.putExtra("extra", notificationExtras);
                        mIntent.putExtra("voice", App.getInstance().isPlayed());
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playPushVoice(Context context, @RawRes int voiceId) {
        MediaPlayerUtils.mediaPlay(context, voiceId);
    }

    private void play(String text) {

        // A nonzero code is only logged; the text has already been removed from the queue and is
        // not retried.
        int code = App.getInstance().XfTts().startSpeaking(text, mTtsListener);
        if (code != 0) {
            LogUtil.e("讯飞语音合成code：" + code);
        }
    }

    /**
     * Chains playback: when a text completes or pauses, the next text is taken from the front of
     * the App queue and spoken with this same listener, until the queue is empty.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {

            // A pause is handled like completion, so the next queued text is started.
            if (!App.getInstance().getListQueue().isEmpty()) {
                play(App.getInstance().getListQueue().removeFirst());
            }

        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onCompleted(SpeechError error) {

            // The error argument is not inspected, so the next text is played after a failed
            // synthesis too.
            if (!App.getInstance().getListQueue().isEmpty()) {
                play(App.getInstance().getListQueue().removeFirst());
            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        LogUtil.e("onAliasOperatorResult。。。" + message.toString());
        // Sequence 0 is the one PushUtils passes to setAlias and deleteAlias. A non-empty alias
        // that differs from the value stored under alis triggers loginToNewToken and the toast
        // about a login elsewhere; an empty or matching alias is ignored.
        if (message.getSequence() == 0 && !TextUtils.isEmpty(message.getAlias()) && !SPUtils.getInstance().getString("alis").equals(message.getAlias())) {
            TokenUtil.loginToNewToken();
            ToastUtils.showShort("您的账号已在其他地方登陆");
        }
    }
}

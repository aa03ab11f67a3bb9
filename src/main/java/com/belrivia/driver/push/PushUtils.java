package com.belrivia.driver.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushUtils {
    /**
     * 删除设备的别名
     * 解绑设备，同时极光停止推送
     *
     * @param context Context
     */
    public static void deleteJPush(Context context) {
        // Push delivery is stopped before the alias is deleted. Both calls use sequence 0.
        JPushInterface.stopPush(context);
        JPushInterface.deleteAlias(context, 0);
    }

    /**
     * 设置设备的别名
     *
     * @param context Context
     * @param id      设备别名值
     */
    public static void setJPushAlias(Context context, String id) {
        // Sequence 0 is the value that PushMessageReceiver.onAliasOperatorResult checks before it
        // reports a login elsewhere.
        JPushInterface.setAlias(context, 0, id);
    }
}

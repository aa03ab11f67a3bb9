package com.belrivia.driver.push.jiguang;

import cn.jpush.android.service.JCommonService;

/**
 * 功能：自定义推送通知消息服务
 */
public class PushService extends JCommonService {

}

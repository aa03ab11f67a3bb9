// Stand-in for RongCloud's push notification message (io.rong.push.notification.PushNotificationMessage);
// the app only passes it along, so it carries nothing.
package io.rong.push.notification;

public class PushNotificationMessage {
}

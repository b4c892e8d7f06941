/* Stand-in for the JPush SDK's notification (the SDK is not served): its extras as JSON text. */
package cn.jpush.android.api;

public class NotificationMessage {
    /**
     * Only the extras are kept here; the JPush SDK's NotificationMessage also carries title,
     * content and id fields.
     */
    public String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}

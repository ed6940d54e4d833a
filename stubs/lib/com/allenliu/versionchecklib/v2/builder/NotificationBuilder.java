// Small replacement of the AllenVersionChecker library, written for this app: how the download
// progress notification looks.
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    boolean ringtone;
    int icon = android.R.drawable.stat_sys_download;
    String ticker;
    String contentTitle;
    /** Format of the progress line, with one %d for the percentage. */
    String contentText = "%d%%";

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}

// Stand-in for the ShareSDK sharing service, written for this app: sharing to QQ Zone.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME, "QQ");
    }
}

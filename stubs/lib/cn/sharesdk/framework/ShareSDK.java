// Stand-in for the ShareSDK sharing service, written for this app: hands out share targets by
// name (Wechat.NAME, WechatMoments.NAME, QZone.NAME, ...).
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        if (QZone.NAME.equals(name)) {
            return new QZone();
        }
        return new Platform(name);
    }
}

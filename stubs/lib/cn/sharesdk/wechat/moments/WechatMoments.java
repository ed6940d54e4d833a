// Stand-in for the ShareSDK sharing service, written for this app: sharing to WeChat Moments.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME, "WeChat");
    }
}

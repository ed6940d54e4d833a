// Stand-in for the ShareSDK sharing service, written for this app: a share target. No client
// app of any platform is installed here, so isClientValid() is false and share() answers
// through the listener's onError.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    /** The app that would do the sharing, e.g. WeChat. */
    private final String clientName;
    private PlatformActionListener listener;

    public Platform(String name) {
        this(name, name);
    }

    protected Platform(String name, String clientName) {
        this.name = name;
        this.clientName = clientName;
    }

    public String getName() {
        return name;
    }

    /** Whether the platform's client app is installed. */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException("No " + clientName + " client is installed"));
        }
    }

    /** What to share. */
    public static class ShareParams {
        public int shareType;
        public String title, titleUrl, text, imagePath, imageUrl, url, site, siteUrl;

        public void setShareType(int shareType) { this.shareType = shareType; }

        public void setTitle(String title) { this.title = title; }

        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

        public void setText(String text) { this.text = text; }

        public void setImagePath(String imagePath) { this.imagePath = imagePath; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

        public void setUrl(String url) { this.url = url; }

        public void setSite(String site) { this.site = site; }

        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    }
}

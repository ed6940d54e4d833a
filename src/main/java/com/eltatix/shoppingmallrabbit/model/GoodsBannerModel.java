/*
 * Describes one banner item as a URL plus a video flag. It implements Serializable so it can be
 * passed in serialized form.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.io.Serializable;

public class GoodsBannerModel implements Serializable {

    public String bannerUrl;
    public boolean isVideo;

    /**
     * There is no no-argument constructor, so both values must be given. A null URL reads back as
     * "" from getBannerUrl.
     */
    public GoodsBannerModel(boolean isVideo, String bannerUrl) {
        this.isVideo = isVideo;
        this.bannerUrl = bannerUrl;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}

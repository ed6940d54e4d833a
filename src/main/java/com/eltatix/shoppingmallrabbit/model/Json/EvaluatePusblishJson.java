/*
 * Mutable holder for a review submission: user and order ids, product ids packed in one string,
 * text content, a star count and an image list, exposed both as public fields and through setters.
 */
package com.eltatix.shoppingmallrabbit.model.Json;

import java.util.List;

public class EvaluatePusblishJson {

    public int userId;
    public String orderId;
    public String productIds;
    public String content;
    public int star;
    public List<String> images;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores null as an empty string, unlike the other setters; writing the field directly skips
     * this.
     */
    public void setProductIds(String productIds) {
        this.productIds = productIds == null ? "" : productIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}

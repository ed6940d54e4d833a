/*
 * Mutable holder for a single-product order request that carries an aabId, a product id, a postage
 * amount, the buyer's real name and identity string, and a recipient address split into name,
 * phone, province, city, area and detail. The int and double fields are returned as stored. Every
 * String getter maps null to an empty string, so callers reading through getters never see null
 * even if a setter received null.
 */
package com.eltatix.shoppingmallrabbit.model.Json;

public class SubmitOrderGroupJson {

    public int aabId;

    public int productId;
    /**
     * Kept as a double, so amounts such as 0.1 are stored as binary approximations; it has no null
     * mapping and defaults to 0.0 when never set.
     */
    public double postage;

    /**
     * Setters store these strings as given, null included; only the getters below substitute an
     * empty string.
     */
    public String userTrueName;
    public String userIdentity;
    public String addrName;
    public String addrPhone;
    public String addrProvince;
    public String addrCity;
    public String addrArea;
    public String addrDetail;

    public int getAabId() {
        return aabId;
    }

    public void setAabId(int aabId) {
        this.aabId = aabId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getUserTrueName() {
        return userTrueName == null ? "" : userTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        this.userTrueName = userTrueName;
    }

    public String getUserIdentity() {
        return userIdentity == null ? "" : userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getAddrPhone() {
        return addrPhone == null ? "" : addrPhone;
    }

    public void setAddrPhone(String addrPhone) {
        this.addrPhone = addrPhone;
    }

    public String getAddrProvince() {
        return addrProvince == null ? "" : addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity == null ? "" : addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getAddrArea() {
        return addrArea == null ? "" : addrArea;
    }

    public void setAddrArea(String addrArea) {
        this.addrArea = addrArea;
    }

    public String getAddrDetail() {
        return addrDetail == null ? "" : addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public String getAddrName() {
        return addrName == null ? "" : addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }
}

/*
 * Mutable holder for an order request naming one goods id, an address id, a specification and a
 * remark; its getters turn null text into empty strings, while the fields themselves keep whatever
 * was set.
 */
package com.eltatix.shoppingmallrabbit.model.Json;

public class SubmitLimitOrderJson {

    public int GoodsId;
    public int AddressId;
    public String Specification;
    public String Remark;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public String getSpecification() {
        return Specification == null ? "" : Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}

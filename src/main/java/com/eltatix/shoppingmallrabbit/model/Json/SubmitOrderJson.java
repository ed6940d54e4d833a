/*
 * Mutable holder for a multi-item order request: address id, real name, id card, supplier id,
 * order type, remark, a Type value and a list of goods lines. Only setters are provided, and no
 * null checks are applied, so unset strings and the list stay null.
 */
package com.eltatix.shoppingmallrabbit.model.Json;

import java.util.List;

public class SubmitOrderJson {

    public int AddressId;
    public String RealName;
    public String IdCard;
    public int SupplierId;
    public int OrderType;
    public String Remark;
    public int Type;
    public List<GoodsInfos> goodsInfos;

    public void setAddressId(int AddressId) {
        this.AddressId = AddressId;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setGoodsInfos(List<GoodsInfos> GoodsInfos) {
        this.goodsInfos = GoodsInfos;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * One goods line, with the goods id kept as a String rather than an int, plus a quantity and a
     * specification.
     */
    public static class GoodsInfos {

        public String GoodsId;
        public int Quantity;
        public String Specification;

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }
    }

    public void setSupplierId(int supplierId) {
        SupplierId = supplierId;
    }
}

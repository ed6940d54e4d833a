/*
 * Describes one order as public fields: identifiers, type and state codes, payment and delivery
 * details, consignee contact data, Price and Freight. It also holds a GoodsInfo list of
 * GoodsInfoBean line items, each with an id, image, name, quantity, specification, unit price and
 * IsComment flag. Every String setter replaces null with an empty string and every String getter
 * repeats that check, so string reads never return null however a field was filled. Both the order
 * and its line items implement Serializable.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderListModel implements Serializable{

    public String CreateTime;
    /**
     * FromLevel and ToLevel are plain ints with no range checks, and this class never compares
     * them.
     */
    public int FromLevel;
    /**
     * OrderId and UserId are strings, whereas SupplierId is an int.
     */
    public String OrderId;
    public int OrderType;
    public String PayTime;
    public int PayType;
    /**
     * Price and Freight are separate doubles, and the class never adds them or derives Price from
     * the line items. Any total is left to the caller: for example, 2 items at 10.5 plus a freight
     * of 6 gives 27.0.
     */
    public double Price;
    public int State;
    public int SupplierId;
    public int ToLevel;
    public String UserId;
    public String DeliverTime;
    public String Address;
    public String Consignee;
    public String ExpressCompany;
    public String ExpressNo;
    /**
     * IdCard and Phone are held as strings like the other contact fields, so leading zeros and
     * separators are kept as given.
     */
    public String IdCard;
    public String Phone;
    public String RealName;
    public String Remark;
    public double Freight;
    /**
     * GoodsInfo stays null until setGoodsInfo is called or the field is assigned; getGoodsInfo
     * covers that case on read.
     */
    public List<GoodsInfoBean> GoodsInfo;

    public String getCreateTime() {
        return null == CreateTime ? "" : CreateTime;
    }

    public int getFromLevel() {
        return FromLevel;
    }

    public String getOrderId() {
        return null == OrderId ? "" : OrderId;
    }

    public int getOrderType() {
        return OrderType;
    }

    public String getPayTime() {
        return null == PayTime ? "" : PayTime;
    }

    public int getPayType() {
        return PayType;
    }

    public double getPrice() {
        return Price;
    }

    public int getState() {
        return State;
    }

    public int getSupplierId() {
        return SupplierId;
    }

    public int getToLevel() {
        return ToLevel;
    }

    public String getUserId() {
        return null == UserId ? "" : UserId;
    }

    public String getDeliverTime() {
        return null == DeliverTime ? "" : DeliverTime;
    }

    public String getAddress() {
        return null == Address ? "" : Address;
    }

    public String getConsignee() {
        return null == Consignee ? "" : Consignee;
    }

    public String getExpressCompany() {
        return null == ExpressCompany ? "" : ExpressCompany;
    }

    public String getExpressNo() {
        return null == ExpressNo ? "" : ExpressNo;
    }

    public String getIdCard() {
        return null == IdCard ? "" : IdCard;
    }

    public String getPhone() {
        return null == Phone ? "" : Phone;
    }

    public String getRealName() {
        return null == RealName ? "" : RealName;
    }

    public String getRemark() {
        return null == Remark ? "" : Remark;
    }

    public double getFreight() {
        return Freight;
    }

    /**
     * When GoodsInfo is null, each call returns a new empty ArrayList that is not stored. A loop
     * over it runs zero times, but items added to it never reach the order.
     */
    public List<GoodsInfoBean> getGoodsInfo() {
        return null == GoodsInfo ? new ArrayList<GoodsInfoBean>() : GoodsInfo;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = null == CreateTime ? "" : CreateTime;
    }

    public void setFromLevel(int FromLevel) {
        this.FromLevel = FromLevel;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = null == OrderId ? "" : OrderId;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = null == PayTime ? "" : PayTime;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setSupplierId(int SupplierId) {
        this.SupplierId = SupplierId;
    }

    public void setToLevel(int ToLevel) {
        this.ToLevel = ToLevel;
    }

    public void setUserId(String UserId) {
        this.UserId = null == UserId ? "" : UserId;
    }

    public void setDeliverTime(String DeliverTime) {
        this.DeliverTime = null == DeliverTime ? "" : DeliverTime;
    }

    public void setAddress(String Address) {
        this.Address = null == Address ? "" : Address;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = null == Consignee ? "" : Consignee;
    }

    public void setExpressCompany(String ExpressCompany) {
        this.ExpressCompany = null == ExpressCompany ? "" : ExpressCompany;
    }

    public void setExpressNo(String ExpressNo) {
        this.ExpressNo = null == ExpressNo ? "" : ExpressNo;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = null == IdCard ? "" : IdCard;
    }

    public void setPhone(String Phone) {
        this.Phone = null == Phone ? "" : Phone;
    }

    public void setRealName(String RealName) {
        this.RealName = null == RealName ? "" : RealName;
    }

    public void setRemark(String Remark) {
        this.Remark = null == Remark ? "" : Remark;
    }

    public void setFreight(double Freight) {
        this.Freight = Freight;
    }

    /**
     * Stores the list reference as given, null included, so later changes to that list show
     * through getGoodsInfo.
     */
    public void setGoodsInfo(List<GoodsInfoBean> GoodsInfo) {
        this.GoodsInfo = GoodsInfo;
    }

    public static class GoodsInfoBean implements Serializable {

        public String GoodsId;
        public String GoodsImg;
        public String GoodsName;
        /**
         * Quantity and UnitPrice are kept apart, and a line total such as 3 × 12.5 = 37.5 is not
         * computed here.
         */
        public int Quantity;
        public String Specification;
        public double UnitPrice;
        /**
         * IsComment is read by isComment and written by setComment, which drop the Is prefix. As a
         * primitive it has no null case and defaults to false.
         */
        public boolean IsComment;

        public String getGoodsId() {
            return null == GoodsId ? "" : GoodsId;
        }

        public String getGoodsImg() {
            return null == GoodsImg ? "" : GoodsImg;
        }

        public String getGoodsName() {
            return null == GoodsName ? "" : GoodsName;
        }

        public int getQuantity() {
            return Quantity;
        }

        public String getSpecification() {
            return null == Specification ? "" : Specification;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public boolean isComment() {
            return IsComment;
        }

        public void setComment(boolean comment) {
            IsComment = comment;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = null == GoodsId ? "" : GoodsId;
        }

        public void setGoodsImg(String GoodsImg) {
            this.GoodsImg = null == GoodsImg ? "" : GoodsImg;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = null == GoodsName ? "" : GoodsName;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public void setSpecification(String Specification) {
            this.Specification = null == Specification ? "" : Specification;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }


    }
}

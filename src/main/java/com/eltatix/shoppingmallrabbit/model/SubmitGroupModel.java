/*
 * Holds the outcome of a submission: a result flag, a message, an order id and a pay amount as a
 * double.
 */
package com.eltatix.shoppingmallrabbit.model;

public class SubmitGroupModel {

    public String Message;
    public String OrderId;
    public boolean Result;
    public double PayMoney;

    /**
     * The getters turn null into an empty string, while setMessage and setOrderId store null
     * unchanged.
     */
    public String getMessage() {
        return Message == null ? "" : Message;
    }

    public String getOrderId() {
        return OrderId == null ? "" : OrderId;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public boolean isResult() {
        return Result;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setPayMoney(double payMoney) {
        PayMoney = payMoney;
    }

    public void setResult(boolean result) {
        Result = result;
    }
}

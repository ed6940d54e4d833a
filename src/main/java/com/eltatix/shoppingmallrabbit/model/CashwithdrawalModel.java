/*
 * Holds a withdrawal amount kept as text plus an info string, with getters and setters both
 * turning null into "".
 */
package com.eltatix.shoppingmallrabbit.model;

/**
 * 提现内容
 */
public class CashwithdrawalModel {

    public String Amount;
    public String Info;

    public String getAmount() {
        return Amount == null? "" :Amount;
    }

    public String getInfo() {
        return Info == null ? "" : Info;
    }

    public void setAmount(String amount) {
        Amount = amount == null ? "" : amount;
    }

    public void setInfo(String info) {
        Info = info == null ? "" : info;
    }
}

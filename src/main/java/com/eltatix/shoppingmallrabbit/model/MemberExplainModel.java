/*
 * Holds four string fields, Key, MemberFee, Name and Remark. Setters store values as given, and
 * getters return an empty string in place of null, so callers can read any field without a null
 * check.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MemberExplainModel {

    public String Key;
    public String MemberFee;
    public String Name;
    public String Remark;

    public String getKey() {
        return null == Key ? "" : Key;
    }

    public String getMemberFee() {
        return null == MemberFee ? "" : MemberFee;
    }

    public String getName() {
        return null == Name ? "" : Name;
    }

    public String getRemark() {
        return null == Remark ? "" : Remark;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setMemberFee(String memberFee) {
        MemberFee = memberFee;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}

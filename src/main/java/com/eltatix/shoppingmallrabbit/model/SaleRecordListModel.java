/*
 * Carries one sale record with a creation time, phone, integer count and type, all as plain public
 * fields.
 */
package com.eltatix.shoppingmallrabbit.model;

public class SaleRecordListModel {

    public String CreateTime;
    public String Phone;
    public int Count;
    public String Type;

    /**
     * Both the getters and the setters of the string fields map null to an empty string, so
     * callers never get null through the accessors, even if a field was assigned directly.
     */
    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public int getCount() {
        return Count;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime == null ? "" : createTime;
    }

    public void setPhone(String phone) {
        Phone = phone == null ? "" : phone;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setType(String type) {
        Type = type == null ? "" : type;
    }
}

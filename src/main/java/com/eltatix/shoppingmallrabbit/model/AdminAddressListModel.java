/*
 * Holds one address entry with recipient, region parts, detail, phone, tag, default flag and id,
 * but no user id. String getters and setters both map null to "", so values that pass through the
 * accessors never read as null. Numeric and boolean fields default to 0 and false.
 */
package com.eltatix.shoppingmallrabbit.model;

public class AdminAddressListModel {

    public String Addressee;
    public String Area;
    public String City;
    public String Detail;
    public int Id;
    public boolean IsDefault;
    public String Phone;
    public String Province;
    public String Tag;

    public String getAddressee() {
        return Addressee == null ? "" :Addressee;
    }

    public String getArea() {
        return Area == null ? "" :Area;
    }

    public String getCity() {
        return City == null ? "" :City;
    }

    public String getDetail() {
        return Detail == null ? "" :Detail;
    }

    public int getId() {
        return Id;
    }

    public String getPhone() {
        return Phone == null ? "" :Phone;
    }

    public String getProvince() {
        return Province == null ? "" :Province;
    }

    public String getTag() {
        return Tag == null ? "" :Tag;
    }

    /**
     * Reads IsDefault. setDefault writes the same field, so the accessor pair does not follow the
     * field name.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    /**
     * Storing "" for null keeps the public field itself free of null once it is set through here.
     */
    public void setAddressee(String Addressee) {
        this.Addressee = Addressee == null ? "" : Addressee;
    }

    public void setArea(String Area) {
        this.Area = Area == null ? "" : Area;
    }

    public void setCity(String City) {
        this.City = City == null ? "" : City;
    }

    public void setDefault(boolean Default) {
        IsDefault = Default;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail == null ? "" : Detail;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone == null ? "" : Phone;
    }

    public void setProvince(String Province) {
        this.Province = Province == null ? "" : Province;
    }

    public void setTag(String Tag) {
        this.Tag = Tag == null ? "" : Tag;
    }
}

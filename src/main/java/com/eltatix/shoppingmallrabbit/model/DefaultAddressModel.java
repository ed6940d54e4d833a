/*
 * Holds one address with recipient, region parts, detail, phone, tag, default flag and id. Getters
 * turn null strings into "", but setters store their arguments unchanged. The fields can therefore
 * hold null even though the getters never return it.
 */
package com.eltatix.shoppingmallrabbit.model;

public class DefaultAddressModel {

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

    public boolean isDefault() {
        return IsDefault;
    }

    /**
     * Unlike the other address models, this setter stores null as is, so code reading the public
     * fields directly must handle null.
     */
    public void setAddressee(String Addressee) {
        this.Addressee = Addressee;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setDefault(boolean Default) {
        IsDefault = Default;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }
}

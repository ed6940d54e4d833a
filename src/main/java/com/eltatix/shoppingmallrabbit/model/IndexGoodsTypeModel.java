/*
 * Holds one type entry, Id, TypeName, TypeIcon and an IsDelete flag, with getters, setters and a
 * toString.
 */
package com.eltatix.shoppingmallrabbit.model;

public class IndexGoodsTypeModel {

    public int Id;
    public String TypeName;
    public String TypeIcon;
    public boolean IsDelete;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTypeName() {
        return TypeName == null ? "" : TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getTypeIcon() {
        return TypeIcon == null ? "" : TypeIcon;
    }

    public void setTypeIcon(String TypeIcon) {
        this.TypeIcon = TypeIcon;
    }

    /**
     * The boolean field IsDelete is read through isDelete() and written through setDelete().
     */
    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not through the getters, so a null TypeName prints as null,
        // not as the "" that getTypeName returns.
        return "IndexGoodsTypeModel{" +
                "Id=" + Id +
                ", TypeName='" + TypeName + '\'' +
                ", TypeIcon='" + TypeIcon + '\'' +
                ", IsDelete=" + IsDelete +
                '}';
    }
}

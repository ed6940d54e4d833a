/*
 * Holds a code, name and parentID for one entry and implements the picker library's
 * IPickerViewData, so a picker can list these objects directly.
 */
package com.eltatix.shoppingmallrabbit.model;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceCityModel implements IPickerViewData {

    public String code;
    public String name;
    public String parentID;

    public String getCode() {
        return null == code ? "" : code;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public String getParentID() {
        return null == parentID ? "" : parentID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    /**
     * The picker shows the result of getName, so a null name is displayed as an empty string.
     */
    @Override
    public String getPickerViewText() {
        return this.getName();
    }
}

/*
 * Represents one spec group as a name plus a list of SpecValuesBean options, each with a value
 * string and isChecked and isEnable flags. getSpec_Values returns a new empty ArrayList without
 * storing it when the list is null, and the string getters return an empty string for null. Both
 * classes implement Serializable.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopupGoodsSpecsModel implements Serializable {

    public String Spec_Name;
    public List<SpecValuesBean> Spec_Values;

    public String getSpec_Name() {
        return null == Spec_Name ? "" : Spec_Name;
    }

    public List<SpecValuesBean> getSpec_Values() {
        return null == Spec_Values ? new ArrayList<SpecValuesBean>() : Spec_Values;
    }

    public void setSpec_Name(String Spec_Name) {
        this.Spec_Name = Spec_Name;
    }

    public void setSpec_Values(List<SpecValuesBean> Spec_Values) {
        this.Spec_Values = Spec_Values;
    }

    public static class SpecValuesBean implements Serializable {

        /**
         * Both flags default to false and change only through their setters or direct field
         * writes. Nothing here keeps a checked value enabled or limits a group to one checked
         * value.
         */
        public boolean isChecked;
        public boolean isEnable;
        public String SpecValue;

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public String getSpecValue() {
            return null == SpecValue ? "" : SpecValue;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public void setSpecValue(String SpecValue) {
            this.SpecValue = SpecValue;
        }
    }
}

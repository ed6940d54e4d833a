/*
 * Wraps a single boolean result in the field data, which is false until set.
 */
package com.eltatix.shoppingmallrabbit.model;

/**
 * 是,否 数据请求
 */
public class DataParameterModel {
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

/*
 * Wraps a count and a list of entries, each with a Title, Content and an isShow flag; getResult
 * returns a fresh, unstored empty list when the list is null.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class HelpListModel {

    /**
     * Stored apart from result: nothing keeps count equal to result's size.
     */
    public int count;
    public List<ResultBean> result;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ResultBean> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public String Title;
        public String Content;
        /**
         * Read through isShow() and written through setShow(); it is false until set.
         */
        public boolean isShow;

        public String getTitle() {
            return Title == null ? "" : Title;
        }

        public void setTitle(String Title) {
            // Unlike most setters in these models, this one turns null into "" on write. After a
            // setter call the field is never null, though a direct write to the public field can
            // still leave it null.
            this.Title = Title == null ? "" : Title;
        }

        public String getContent() {
            return Content == null ? "" : Content;
        }

        public void setContent(String Content) {
            this.Content = Content == null ? "" : Content;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}

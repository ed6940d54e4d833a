/*
 * Wraps a count and a list of ResultBean entries, each holding an id, content, creation time, read
 * flag and title. getResult never returns null: when result is unset it hands back a new empty
 * ArrayList that is not stored, so items added to that list are lost on the next call. Both
 * classes implement Serializable.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageListModel implements Serializable {

    /**
     * count is kept separately from result and is never checked against the list size.
     */
    public int count;
    public List<ResultBean> result;

    public int getCount() {
        return count;
    }

    public List<ResultBean> getResult() {
        return null == result ? new ArrayList<ResultBean>() : result;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        public int AutoId;
        public String Content;
        public String CreateTime;
        public boolean IsRead;
        public String Title;

        public int getAutoId() {
            return AutoId;
        }

        public String getContent() {
            return null == Content ? "" : Content;
        }

        public String getCreateTime() {
            return null == CreateTime ? "" : CreateTime;
        }

        public String getTitle() {
            return null == Title ? "" : Title;
        }

        /**
         * The boolean getter is named isRead and the setter setRead rather than after the IsRead
         * field.
         */
        public boolean isRead() {
            return IsRead;
        }

        public void setAutoId(int autoId) {
            AutoId = autoId;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setRead(boolean read) {
            IsRead = read;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}

/*
 * Holds two int totals, use and receive, and a list of records that each carry a remark, a
 * date-time string and an int Point. getData returns a fresh, unstored empty list when the list is
 * null.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordListModel {

    /**
     * Stored as given: nothing here sums Point over data, so use and receive can disagree with the
     * list.
     */
    public int use;
    public int receive;
    public List<DataBean> data;

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String PointRemark;
        public String DateTime;
        /**
         * A plain int with no sign check, so positive and negative amounts are both kept.
         */
        public int Point;

        public String getPointRemark() {
            return PointRemark == null ? "" : PointRemark;
        }

        public void setPointRemark(String PointRemark) {
            // This setter turns null into "", and so does DateTime's. PointRemark stays null only
            // if it was never set or was written directly.
            this.PointRemark = PointRemark == null ? "" : PointRemark;
        }

        public String getDateTime() {
            return DateTime == null ? "" : DateTime;
        }

        public void setDateTime(String DateTime) {
            this.DateTime = DateTime == null ? "" : DateTime;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int Point) {
            this.Point = Point;
        }
    }
}

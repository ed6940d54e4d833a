/*
 * Holds a sign-in summary: a total day count and a list of per-day entries, each with a day string
 * and a signed flag.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class DailySignModel {

    public int totaldays;

    public List<DataBean> data;

    public int getTotaldays() {
        return totaldays;
    }

    public List<DataBean> getData() {
        // Null data gives a new empty list on every call, so additions to that list do not
        // persist.
        return data == null? new ArrayList<>() : data;
    }

    public void setTotaldays(int totaldays) {
        this.totaldays = totaldays;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String Day;
        public boolean IsSign;

        public String getDay() {
            return Day == null ? "" : Day;
        }

        public boolean isSign() {
            return IsSign;
        }

        public void setDay(String day) {
            Day = day == null ? "" : day;
        }

        public void setSign(boolean sign) {
            IsSign = sign;
        }
    }


}

/*
 * Holds a total count and a list of per-date rows, each row giving a creation date with direct and
 * indirect counts.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class TeamDayModel {

    public int totaldirect;
    public List<ListBean> list;

    /**
     * When list is null this returns a fresh empty ArrayList that is not stored, so items added to
     * it are lost; call setList first to keep changes.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getTotaldirect() {
        return totaldirect;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotaldirect(int totaldirect) {
        this.totaldirect = totaldirect;
    }

    public static class ListBean {

        public String CreateDate;
        public int DirectCount;
        public int InDirectCount;

        public String getCreateDate() {
            return CreateDate == null ? "" : CreateDate;
        }

        public int getDirectCount() {
            return DirectCount;
        }

        public int getInDirectCount() {
            return InDirectCount;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate == null ? "" : createDate;
        }

        public void setDirectCount(int directCount) {
            DirectCount = directCount;
        }

        public void setInDirectCount(int inDirectCount) {
            InDirectCount = inDirectCount;
        }

        /**
         * Reads the raw CreateDate field rather than the getter, so an unset date prints as null,
         * for example ListBean{CreateDate='null', DirectCount=0, InDirectCount=0}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "CreateDate='" + CreateDate + '\'' +
                    ", DirectCount=" + DirectCount +
                    ", InDirectCount=" + InDirectCount +
                    '}';
        }
    }
}

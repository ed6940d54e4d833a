/*
 * Holds a fund pool page: a total count, the user's pool amount as a double, and a list of
 * records. Each record has a time, an id, a numeric pool type with its name, a remark and a reward
 * amount. Strings read as "" and a null list reads as a new empty list.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class FundPoolModel {

    /**
     * TotalCount is stored as given and not derived from the list, so it can differ from
     * getRecordlist().size().
     */
    public int TotalCount;
    public double UserPool;
    public List<RecordlistBean> recordlist;

    public List<RecordlistBean> getRecordlist() {
        return recordlist == null ? new ArrayList<>() : recordlist;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public double getUserPool() {
        return UserPool;
    }

    public void setRecordlist(List<RecordlistBean> recordlist) {
        this.recordlist = recordlist;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public void setUserPool(double UserPool) {
        this.UserPool = UserPool;
    }

    public static class RecordlistBean {

        public String CreateTime;
        public int Id;
        /**
         * PoolType and PoolTypeName are set separately, and there is no mapping from one to the
         * other here.
         */
        public int PoolType;
        public String PoolTypeName;
        public String Remark;
        /**
         * Rewards is a double, 0.0 when unset.
         */
        public double Rewards;

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public int getId() {
            return Id;
        }

        public int getPoolType() {
            return PoolType;
        }

        public String getPoolTypeName() {
            return PoolTypeName == null ? "" : PoolTypeName;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public double getRewards() {
            return Rewards;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime == null ? "" : CreateTime;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setPoolType(int PoolType) {
            this.PoolType = PoolType;
        }

        public void setPoolTypeName(String PoolTypeName) {
            this.PoolTypeName = PoolTypeName == null ? "" : PoolTypeName;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark == null ? "" : Remark;
        }

        public void setRewards(double Rewards) {
            this.Rewards = Rewards;
        }
    }
}

/*
 * Holds one page of my followers: a list of DataBean plus a record count. Each DataBean carries
 * the follower's avatar, nickname, remark, user id, a follow flag and an int flag.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of my followers.
 */
public class FansBean {
    private List<DataBean> data;
    /**
     * Taken from the reply and kept apart from data, so it need not match the list size.
     */
    private int recordCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * One follower.
     */
    public static class DataBean {
        private String headImg;
        private String nickName;
        private String remark;
        /**
         * Boolean read through isFollow, separate from the int flag below.
         */
        private boolean follow;
        /**
         * A plain int stored as given, with no check on its range.
         */
        private int flag;
        private int userId;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

/*
 * Wraps the profile summary as one nested object of strings and ints, with plain accessors that
 * store and return values unchanged.
 */
package com.dm.kkdm.bean;

/**
 * My profile summary.
 */
public class SelfBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isVip 0 means not a member.
     */
    public static class DataBean {
        private String headImg;
        private String nickName;
        private int userId;
        /**
         * An int, not a boolean. 0 is the only value the class comment names, and it is also the
         * default, so an unset entry reads as not a member.
         */
        private int isVip;
        /**
         * A String, so its format is whatever was set; nothing here parses or compares it.
         */
        private String memberExpireDate;
        /**
         * An int here, while PlayErrorBean holds its coin as a String that can stay null; a
         * missing value reads 0 in this class.
         */
        private int coin;
        private String remark;
        private String mobile;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getMemberExpireDate() {
            return memberExpireDate;
        }

        public void setMemberExpireDate(String memberExpireDate) {
            this.memberExpireDate = memberExpireDate;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

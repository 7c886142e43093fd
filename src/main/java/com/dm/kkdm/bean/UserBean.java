/*
 * Holds one user profile: display strings, three counters, a follow flag and two int fields for
 * VIP state and creator level. Every method is a plain getter or setter, and nothing is validated.
 * Missing strings stay null, missing numbers read as 0 and a missing flag reads as false.
 */
package com.dm.kkdm.bean;

/**
 * A user's profile.
 */
public class UserBean {
    /**
     * Null when no profile object was set, so callers must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile fields and counters.
     */
    public static class DataBean {
        private String headImg;
        private String nickName;
        private String remark;
        /**
         * The follow, fan and like counters are ints, so each caps at 2,147,483,647 and wraps to a
         * negative number beyond that.
         */
        private int followCount;
        private int fansCount;
        private int likeCount;
        /**
         * Defaults to false, so an absent value looks the same as not following.
         */
        private boolean followFlag;
        /**
         * An int, not a boolean, so any test of VIP state is a comparison the caller chooses; an
         * absent value gives 0.
         */
        private int isVip;
        /**
         * An int level id; 0 when absent.
         */
        private int creatorLevelId;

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

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(boolean followFlag) {
            this.followFlag = followFlag;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getCreatorLevelId() {
            return creatorLevelId;
        }

        public void setCreatorLevelId(int creatorLevelId) {
            this.creatorLevelId = creatorLevelId;
        }
    }
}

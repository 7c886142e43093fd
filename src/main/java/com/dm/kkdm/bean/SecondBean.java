/*
 * Holds a page of replies as a list of entries. Each entry has the author's name, id and avatar,
 * the text, a time, the reply's own id, the target user's name and id, a like count and a like
 * flag. Accessors only store and return their field, so like state changes only through
 * setLikeCount and setIsLike.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of replies under a comment.
 */
public class SecondBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One reply; the sheet also builds these locally for a reply just posted.
     */
    public static class DataBean {
        private String nickName;
        /**
         * Kept apart from replyToUserId; the two ints are never compared or linked here.
         */
        private int userId;
        private String headImg;
        private String content;
        private long updateTime;
        /**
         * An int, matching the int that ReplyConmentBean carries for a new reply's id, so a
         * locally built entry can take that value directly.
         */
        private int id;
        private String replyNickName;
        private int replyToUserId;
        private int likeCount;
        /**
         * Read through getIsLike, not through an is-style getter like the other boolean fields in
         * these beans.
         */
        private boolean isLike;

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

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReplyNickName() {
            return replyNickName;
        }

        public void setReplyNickName(String replyNickName) {
            this.replyNickName = replyNickName;
        }

        public int getReplyToUserId() {
            return replyToUserId;
        }

        public void setReplyToUserId(int replyToUserId) {
            this.replyToUserId = replyToUserId;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean getIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }
    }
}

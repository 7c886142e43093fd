/*
 * Holds one page of first-level comments on an episode: a list of DataBean plus a record count. A
 * DataBean carries the author's avatar, nickname and id, the text, a long update time, the like
 * and reply counts, a liked flag and the comment id.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of first-level comments on an episode.
 */
public class CommentBean {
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
     * One comment; the sheet also builds these locally for a comment just posted.
     */
    public static class DataBean {
        private String headImg;
        private String nickName;
        private String content;
        /**
         * Stored as a long, not a formatted string.
         */
        private long updateTime;
        private int likeCount;
        private int replyCount;
        /**
         * The field is named isLike, so its accessors are getIsLike and setIsLike; callers must
         * use those names.
         */
        private boolean isLike;
        /**
         * An int, the same type as AddConmentBean's data, so a comment built locally after posting
         * can take the id that reply returns.
         */
        private int id;
        /**
         * Author's user id, separate from the comment id above.
         */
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

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public boolean getIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

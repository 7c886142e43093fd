/*
 * Holds a page of messages as a list plus a total count. Each entry bundles read state, ids for
 * the message, series, episode and parent comment, sender details, a cover URL, a time and text.
 * Accessors only store and return their field, so read state changes locally only through
 * setIsRead.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of comment or like messages.
 */
public class MessageAllBean {
    private List<DataBean> data;
    /**
     * A separate total, so a data list of 20 entries beside a recordCount of 85 is valid; it reads
     * 0 until set.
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
     * One message; isRead 0 means unread.
     */
    public static class DataBean {
        /**
         * An int, not a boolean: the class comment names 0 as unread, and any other value is left
         * to the caller to interpret.
         */
        private int isRead;
        /**
         * msgId and comicSeriesId are long, while episodeNum, contentType and parentCommentId are
         * int and cap at Integer.MAX_VALUE.
         */
        private long msgId;
        private long comicSeriesId;
        private int episodeNum;
        /**
         * A bare int with no constants defined here; its meaning rests with the caller.
         */
        private int contentType;
        private int parentCommentId;
        private String sendUserHeadImg;
        private String sendUserName;
        private String verticalCoverUrl;
        /**
         * A long stored as given, with no formatting or unit change in this class.
         */
        private long createTime;
        private String commentContent;

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public long getComicSeriesId() {
            return comicSeriesId;
        }

        public void setComicSeriesId(long comicSeriesId) {
            this.comicSeriesId = comicSeriesId;
        }

        public int getEpisodeNum() {
            return episodeNum;
        }

        public void setEpisodeNum(int episodeNum) {
            this.episodeNum = episodeNum;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getParentCommentId() {
            return parentCommentId;
        }

        public void setParentCommentId(int parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public String getSendUserHeadImg() {
            return sendUserHeadImg;
        }

        public void setSendUserHeadImg(String sendUserHeadImg) {
            this.sendUserHeadImg = sendUserHeadImg;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getVerticalCoverUrl() {
            return verticalCoverUrl;
        }

        public void setVerticalCoverUrl(String verticalCoverUrl) {
            this.verticalCoverUrl = verticalCoverUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }
}

/*
 * Holds a list response: an int code, a record count and a list of DataBean entries. Each entry
 * carries counts, cover strings, names, tags and uploader details. Getters return the stored
 * objects themselves, so changing a list taken from getData or getTagList also changes the bean.
 * No method compares recordCount with the list size.
 */
package com.dm.kkdm.bean;

import java.util.List;

public class Recommendbean {

    private int code;
    /**
     * Stored separately from data, so it and data.size() can differ.
     */
    private int recordCount;
    /**
     * Null until setData is called; iterate only after a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances exist without a Recommendbean; every int defaults to 0 and every
     * boolean to false until set.
     */
    public static class DataBean {

        private int collectCount;
        private int comicType;
        private int commentCount;
        /**
         * Typed Object, so it keeps whatever type it was given; cast only after an instanceof
         * check.
         */
        private Object heatValue;
        private String horizontalCoverUrl;
        /**
         * A long, while upUserId is an int, so the item id and uploader id have different ranges.
         */
        private long id;
        private String introduce;
        /**
         * An int rather than a boolean, so any value can be stored, not just 0 and 1, and callers
         * decide how to read the others.
         */
        private int isHorizontal;
        private String labelStyle;
        private int likeCount;
        private String name;
        private String plot;
        private int shareCount;
        /**
         * Null until setTagList is called; the setter stores the list it receives without copying.
         */
        private List<String> tagList;
        private int totalEpisodeNum;
        private String upHeadImg;
        private int upUserId;
        private String upUserName;
        /**
         * updateStatus and updateType are separate boolean flags; setting one does not change the
         * other.
         */
        private boolean updateStatus;
        private boolean updateType;
        private String verticalCoverUrl;
        /**
         * viewCount, likeCount, shareCount, collectCount and commentCount are all int, which caps
         * each at 2,147,483,647.
         */
        private int viewCount;

        public String getLabelStyle() {
            return labelStyle;
        }

        public void setLabelStyle(String labelStyle) {
            this.labelStyle = labelStyle;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getComicType() {
            return comicType;
        }

        public void setComicType(int comicType) {
            this.comicType = comicType;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public Object getHeatValue() {
            return heatValue;
        }

        public void setHeatValue(Object heatValue) {
            this.heatValue = heatValue;
        }

        public String getHorizontalCoverUrl() {
            return horizontalCoverUrl;
        }

        public void setHorizontalCoverUrl(String horizontalCoverUrl) {
            this.horizontalCoverUrl = horizontalCoverUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIsHorizontal() {
            return isHorizontal;
        }

        public void setIsHorizontal(int isHorizontal) {
            this.isHorizontal = isHorizontal;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlot() {
            return plot;
        }

        public void setPlot(String plot) {
            this.plot = plot;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public int getTotalEpisodeNum() {
            return totalEpisodeNum;
        }

        public void setTotalEpisodeNum(int totalEpisodeNum) {
            this.totalEpisodeNum = totalEpisodeNum;
        }

        public String getUpHeadImg() {
            return upHeadImg;
        }

        public void setUpHeadImg(String upHeadImg) {
            this.upHeadImg = upHeadImg;
        }

        public int getUpUserId() {
            return upUserId;
        }

        public void setUpUserId(int upUserId) {
            this.upUserId = upUserId;
        }

        public String getUpUserName() {
            return upUserName;
        }

        public void setUpUserName(String upUserName) {
            this.upUserName = upUserName;
        }

        public boolean isUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(boolean updateStatus) {
            this.updateStatus = updateStatus;
        }

        public boolean isUpdateType() {
            return updateType;
        }

        public void setUpdateType(boolean updateType) {
            this.updateType = updateType;
        }

        public String getVerticalCoverUrl() {
            return verticalCoverUrl;
        }

        public void setVerticalCoverUrl(String verticalCoverUrl) {
            this.verticalCoverUrl = verticalCoverUrl;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}

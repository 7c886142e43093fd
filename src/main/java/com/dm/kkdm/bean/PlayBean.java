/*
 * Holds one record: file name, size and path, two cover values, total seconds, series id, episode
 * number, an md5 value, a price, a pay flag, an id, and like and comment counts. Fields are only
 * stored and returned; nothing is computed or checked.
 */
package com.dm.kkdm.bean;

public class PlayBean {

    private String fileName;
    /**
     * An int, so values above 2,147,483,647 cannot be held.
     */
    private int fileSize;
    private String filePath;
    /**
     * Typed Object, like verticalCoverUrl, fileMd5 and price, so it keeps whatever value was set;
     * test its type before casting.
     */
    private Object horizontalCoverUrl;
    private Object verticalCoverUrl;
    private int totalSeconds;
    private long seriesId;
    private int episodeNum;
    private Object fileMd5;
    private Object price;
    /**
     * Exposed as isIsPay/setIsPay, so code that finds accessors by name must use those exact
     * names.
     */
    private boolean isPay;
    private int id;
    private int likeCount;
    /**
     * A long here, while likeCount is an int, so the two counts have different ranges.
     */
    private long commentCount;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Object getHorizontalCoverUrl() {
        return horizontalCoverUrl;
    }

    public void setHorizontalCoverUrl(Object horizontalCoverUrl) {
        this.horizontalCoverUrl = horizontalCoverUrl;
    }

    public Object getVerticalCoverUrl() {
        return verticalCoverUrl;
    }

    public void setVerticalCoverUrl(Object verticalCoverUrl) {
        this.verticalCoverUrl = verticalCoverUrl;
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public Object getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(Object fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public boolean isIsPay() {
        return isPay;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }
}

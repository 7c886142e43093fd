/*
 * Carries one feed item's display text (title, plot, icon, username, tags and labels), the ids of
 * its series, video and user, its episode numbers, and its interaction counts and flags. Only the
 * four counts and the liked and collected flags have setters, so those are the values a reader
 * changes in place after an interaction. Every other field has a getter only and keeps what was
 * read.
 */
package com.dm.kkdm.fragment;

import java.util.List;

/**
 * The extInfo of one Look-feed source, as LookFragment.dataConversion writes it: each field is
 * named after its JSON key, so Gson reads the extInfo text into it and writes it back unchanged.
 * Numbers that dataConversion puts as text ("1", "12") still parse into the int fields.
 */
public class RemTuiSource {
    private String title;
    private String plot;
    private String icon;
    private String username;
    private long seriesId;
    private int episode;
    private int episodeNum;
    private long videoId;
    private long userId;
    /**
     * likeCount and collectCount are ints and commentCount is a long, so their setters take
     * different types.
     */
    private int likeCount;
    private int collectCount;
    private long commentCount;
    /**
     * Held as text rather than a number, so it is shown as stored and a reader must parse it
     * before any arithmetic.
     */
    private String shareCounts;
    /**
     * Kept under the key "isLiked", the name dataConversion gives it.
     */
    private boolean isLiked;
    private boolean collected;
    private boolean updateStatus;
    private int isHorizontal;
    private int isAdType;
    /**
     * These three are held as text too, so a reader needing a number has to parse them.
     */
    private String recordNum;
    private String totalEpisode;
    private String seriesEpisodeNumNew;
    private String labelStyle;
    /**
     * Null when the extInfo has no tags key, because Gson leaves absent fields at their defaults.
     * The same applies to every object field here.
     */
    private List<String> tags;

    public String getTitle() {
        return title;
    }

    public String getPlot() {
        return plot;
    }

    public String getIcon() {
        return icon;
    }

    public String getUsername() {
        return username;
    }

    public long getSeriesId() {
        return seriesId;
    }

    public int getEpisode() {
        return episode;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public long getVideoId() {
        return videoId;
    }

    public long getUserId() {
        return userId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getShareCounts() {
        return shareCounts;
    }

    public void setShareCounts(String shareCounts) {
        this.shareCounts = shareCounts;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Gson matches the field name, not the accessor names, so setLiked and isLiked do not change
     * the isLiked key.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isUpdateStatus() {
        return updateStatus;
    }

    public int getIsHorizontal() {
        return isHorizontal;
    }

    public int getIsAdType() {
        return isAdType;
    }

    public String getRecordNum() {
        return recordNum;
    }

    public String getTotalEpisode() {
        return totalEpisode;
    }

    public String getSeriesEpisodeNumNew() {
        return seriesEpisodeNumNew;
    }

    public String getLabelStyle() {
        return labelStyle;
    }

    public List<String> getTags() {
        return tags;
    }
}

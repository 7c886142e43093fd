/*
 * Holds one record: a target user's id, nickname and head image string, plus a long creation time.
 * It has plain getters and setters and no logic.
 */
package com.dm.kkdm.bean;

public class MessageFansBean {

    /**
     * An int that defaults to 0 until set, so an explicit 0 looks the same as an unset id.
     */
    private int targetUserId;
    private String targetNickName;
    private String targetHeadImg;
    private long createTime;

    public String getTargetNickName() {
        return targetNickName;
    }

    public void setTargetNickName(String targetNickName) {
        this.targetNickName = targetNickName;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetHeadImg() {
        return targetHeadImg;
    }

    public void setTargetHeadImg(String targetHeadImg) {
        this.targetHeadImg = targetHeadImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

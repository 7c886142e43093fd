/*
 * Holds two strings, a push type and a related entity id, each with a plain getter and setter and
 * no validation.
 */
package com.dm.kkdm.bean;

public class JPushBean {

    private String pushType;
    private String relatedEntityId;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getRelatedEntityId() {
        return relatedEntityId;
    }

    public void setRelatedEntityId(String relatedEntityId) {
        this.relatedEntityId = relatedEntityId;
    }
}

/*
 * Wraps the newest-version record: a version string, update notes and an int flag for whether the
 * update is mandatory.
 */
package com.dm.kkdm.bean;

/**
 * Version check reply.
 */
public class VersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The newest version; forcedUpdate 1 means the update cannot be skipped.
     */
    public static class DataBean {
        /**
         * A String, so comparing it with the installed version needs parsing: plain string order
         * puts "1.10" before "1.9", because '1' sorts before '9'.
         */
        private String lastVersion;
        private String updateContent;
        /**
         * An int; an absent field reads as 0, which is not 1.
         */
        private int forcedUpdate;

        public String getLastVersion() {
            return lastVersion;
        }

        public void setLastVersion(String lastVersion) {
            this.lastVersion = lastVersion;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public int getForcedUpdate() {
            return forcedUpdate;
        }

        public void setForcedUpdate(int forcedUpdate) {
            this.forcedUpdate = forcedUpdate;
        }
    }
}

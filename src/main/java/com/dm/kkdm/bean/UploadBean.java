/*
 * Wraps the single stored-file record returned by an upload, with three plain string parts and no
 * logic of its own.
 */
package com.dm.kkdm.bean;

/**
 * Image upload reply.
 */
public class UploadBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Where the file was stored: host + path + fileName is its URL.
     */
    public static class DataBean {
        /**
         * None of the three parts is checked, so a null part turns into the text "null" when Java
         * string concatenation joins them.
         */
        private String path;
        private String fileName;
        private String host;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }
    }
}

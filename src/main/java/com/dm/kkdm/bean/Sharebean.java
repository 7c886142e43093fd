package com.dm.kkdm.bean;

/**
 * Reply to sharing a series.
 */
public class Sharebean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The web page sent to WeChat.
     */
    public static class DataBean {
        /**
         * Null when the reply lacks it, so check it before sending to WeChat.
         */
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}

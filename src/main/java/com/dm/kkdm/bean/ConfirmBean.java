package com.dm.kkdm.bean;

/**
 * Reply to confirming a withdrawal.
 */
public class ConfirmBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The package text handed to the WeChat merchant transfer.
     */
    public static class DataBean {
        /**
         * Passed on as given; nothing in this class reads or changes it.
         */
        private String packageInfo;

        public String getPackageInfo() {
            return packageInfo;
        }

        public void setPackageInfo(String packageInfo) {
            this.packageInfo = packageInfo;
        }
    }
}

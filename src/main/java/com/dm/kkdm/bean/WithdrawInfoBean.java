package com.dm.kkdm.bean;

/**
 * The creator's account holder name.
 */
public class WithdrawInfoBean {
    /**
     * Null until set, so check it before reading name.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The holder of the creator account.
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Holds a response envelope: an int code, a message, a long t and a record count, wrapped around
 * one nested DataBean. The DataBean carries bind flags, nicknames, and withdraw limits and counts.
 * Every member is a plain field with a getter and setter. There are no checks or derived values,
 * so whatever fills the bean decides what each field means.
 */
package com.dm.kkdm.bean;

public class BindStatusBean {

    /**
     * Null until setData is called; check it before reading nested values.
     */
    private DataBean data;
    private int code;
    private String msg;
    /**
     * A long, so it holds values beyond the int range, up to 9,223,372,036,854,775,807.
     */
    private long t;
    private int recordCount;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * Static, so it can be created without an enclosing BindStatusBean; primitive fields read 0 or
     * false until set.
     */
    public static class DataBean {

        /**
         * The only long in DataBean; the withdraw amounts and counts are int, so they hold whole
         * numbers only, up to 2,147,483,647.
         */
        private long bankId;
        private String zfbNickName;
        private String wxNickName;
        private int monthWithdrawNum;
        private int limitWithdrawAmount;
        private String monthWithdrawMsg;
        private int withdrawAmount;
        private int thisMonthWithdrawNum;
        private String thisMonthWithdrawMsg;
        /**
         * Three independent flags with no shared state: yl has bankId beside it, while zfb and wx
         * each pair with a nickname string.
         */
        private boolean ylBindFlag;
        private boolean zfbBindFlag;
        private boolean wxBindFlag;
        public long getBankId() {
            return bankId;
        }

        public void setBankId(long bankId) {
            this.bankId = bankId;
        }
    public boolean isZfbBindFlag() {
        return zfbBindFlag;
    }

    public void setZfbBindFlag(boolean zfbBindFlag) {
        this.zfbBindFlag = zfbBindFlag;
    }

    public String getZfbNickName() {
        return zfbNickName;
    }

    public void setZfbNickName(String zfbNickName) {
        this.zfbNickName = zfbNickName;
    }

    public boolean isWxBindFlag() {
        return wxBindFlag;
    }

    public void setWxBindFlag(boolean wxBindFlag) {
        this.wxBindFlag = wxBindFlag;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public boolean isYlBindFlag() {
        return ylBindFlag;
    }

    public void setYlBindFlag(boolean ylBindFlag) {
        this.ylBindFlag = ylBindFlag;
    }

    public int getMonthWithdrawNum() {
        return monthWithdrawNum;
    }

    public void setMonthWithdrawNum(int monthWithdrawNum) {
        this.monthWithdrawNum = monthWithdrawNum;
    }

    public int getLimitWithdrawAmount() {
        return limitWithdrawAmount;
    }

    public void setLimitWithdrawAmount(int limitWithdrawAmount) {
        this.limitWithdrawAmount = limitWithdrawAmount;
    }

    public String getMonthWithdrawMsg() {
        return monthWithdrawMsg;
    }

    public void setMonthWithdrawMsg(String monthWithdrawMsg) {
        this.monthWithdrawMsg = monthWithdrawMsg;
    }

    public int getThisMonthWithdrawNum() {
        return thisMonthWithdrawNum;
    }

    public void setThisMonthWithdrawNum(int thisMonthWithdrawNum) {
        this.thisMonthWithdrawNum = thisMonthWithdrawNum;
    }

    public String getThisMonthWithdrawMsg() {
        return thisMonthWithdrawMsg;
    }

    public void setThisMonthWithdrawMsg(String thisMonthWithdrawMsg) {
        this.thisMonthWithdrawMsg = thisMonthWithdrawMsg;
    }

    public int getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(int withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
}

package com.dm.kkdm.bean;

/**
 * Failure reply of any endpoint: a code other than 1 and the message to show.
 */
public class ErrorBean {
    private int code;
    private String msg;

    public ErrorBean() {
    }

    /**
     * A request that failed without a reply (no connection, a timeout, an unreadable reply): its
     * message, "null" when it has none, as the views show it and test it with contains.
     */
    public ErrorBean(Throwable e) {
        msg = "" + e.getMessage();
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
}

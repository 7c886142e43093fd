package com.dm.kkdm.bean;

/**
 * Failure reply of any endpoint: a code other than 1 and the message to show.
 */
public class ErrorBean {
    /**
     * Only 1 means success; any other value, 0 included, goes with msg.
     */
    private int code;
    private String msg;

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

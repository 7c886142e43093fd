/*
 * Wraps a plain list of hint strings, which is null until setData runs.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Search-box hints, one text each.
 */
public class SeachTxtBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

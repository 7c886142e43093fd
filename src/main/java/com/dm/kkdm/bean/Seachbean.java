package com.dm.kkdm.bean;

import java.util.List;

/**
 * Search results.
 */
public class Seachbean {
    /**
     * Items extend Recommendbean.DataBean. Null when the reply has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same series object as Recommendbean.DataBean.
     */
    public static class DataBean extends Recommendbean.DataBean {
    }
}

package com.dm.kkdm.bean;

import java.util.List;

/**
 * My reserved dramas that are already online.
 */
public class YsxBean {
    private List<DataBean> data;
    /**
     * Held apart from data, whose size counts only the rows in this reply.
     */
    private int recordCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * The same series object as Recommendbean.DataBean.
     * editor and check are the list's own edit-mode flags.
     */
    public static class DataBean extends Recommendbean.DataBean {
        /**
         * Both flags start false on every new object, so a freshly parsed page starts out of edit
         * mode with nothing checked.
         */
        private boolean editor;
        private boolean check;

        public boolean isEditor() {
            return editor;
        }

        public void setEditor(boolean editor) {
            this.editor = editor;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

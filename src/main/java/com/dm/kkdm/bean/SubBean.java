/*
 * Holds a list of reservable series and a separate record count, where each item extends the
 * shared series fields with a reservation flag and an online time.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Upcoming dramas that can be reserved.
 */
public class SubBean {
    private List<DataBean> data;
    /**
     * Stored apart from the list, so it need not equal data.size(); an absent value gives 0.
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
     * reservationStatus 0 means not reserved; onlineTime is in millis.
     */
    public static class DataBean extends Recommendbean.DataBean {
        /**
         * Kept as an int rather than a boolean, so it can carry values other than 0 and 1.
         */
        private int reservationStatus;
        /**
         * Needs a long because millisecond times overflow int: 1,700,000,000,000 is far above the
         * int maximum of 2,147,483,647.
         */
        private long onlineTime;

        public int getReservationStatus() {
            return reservationStatus;
        }

        public void setReservationStatus(int reservationStatus) {
            this.reservationStatus = reservationStatus;
        }

        public long getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(long onlineTime) {
            this.onlineTime = onlineTime;
        }
    }
}

/*
 * Wraps one period's creator figures: three money amounts and six activity counters, all as long.
 * Every method is a plain getter or setter. Nothing enforces a relation between the amounts, so
 * totalRevenueAmount need not equal withdrawalAmount plus withdrawableAmount.
 */
package com.dm.kkdm.bean;

/**
 * Creator earnings and counters for a period.
 */
public class WithdrawCountBean {
    /**
     * Null when no figures object was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Amounts are in cents.
     */
    public static class DataBean {
        /**
         * Three cent amounts as long; for display, 250000 cents is 2500.00, and integer division
         * by 100 drops any remainder.
         */
        private long totalRevenueAmount;
        private long withdrawalAmount;
        private long withdrawableAmount;
        /**
         * The counters are long, so they will not overflow where an int would pass 2,147,483,647.
         */
        private long viewCount;
        /**
         * Read through getFensCount, with this exact spelling, so renaming it changes the accessor
         * name.
         */
        private long fensCount;
        private long commentCount;
        private long collectCount;
        private long likeCount;
        private long shareCount;

        public long getTotalRevenueAmount() {
            return totalRevenueAmount;
        }

        public void setTotalRevenueAmount(long totalRevenueAmount) {
            this.totalRevenueAmount = totalRevenueAmount;
        }

        public long getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public void setWithdrawalAmount(long withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        public long getWithdrawableAmount() {
            return withdrawableAmount;
        }

        public void setWithdrawableAmount(long withdrawableAmount) {
            this.withdrawableAmount = withdrawableAmount;
        }

        public long getViewCount() {
            return viewCount;
        }

        public void setViewCount(long viewCount) {
            this.viewCount = viewCount;
        }

        public long getFensCount() {
            return fensCount;
        }

        public void setFensCount(long fensCount) {
            this.fensCount = fensCount;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }

        public long getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(long collectCount) {
            this.collectCount = collectCount;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public long getShareCount() {
            return shareCount;
        }

        public void setShareCount(long shareCount) {
            this.shareCount = shareCount;
        }
    }
}

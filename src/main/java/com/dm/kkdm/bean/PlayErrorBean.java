package com.dm.kkdm.bean;

/**
 * Reply to a play request that the server refused: the paywall options.
 */
public class PlayErrorBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * What unlocks the episode: an ad (iaa), coins or VIP (iap), and the auto-unlock switch.
     */
    public static class DataBean {
        /**
         * The coin balance; a String so that a missing balance stays null.
         */
        private String coin;
        /**
         * Null when the reply omits it.
         */
        private String vipPaymentTitle;
        /**
         * The iaa, iap and auto flags are separate booleans, so any number of them may be true at
         * once.
         */
        private boolean iaaActived;
        private boolean iapActived;
        private boolean autoActived;
        /**
         * 0 when the reply omits it.
         */
        private int unlockNum;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getVipPaymentTitle() {
            return vipPaymentTitle;
        }

        public void setVipPaymentTitle(String vipPaymentTitle) {
            this.vipPaymentTitle = vipPaymentTitle;
        }

        public boolean isIaaActived() {
            return iaaActived;
        }

        public void setIaaActived(boolean iaaActived) {
            this.iaaActived = iaaActived;
        }

        public boolean isIapActived() {
            return iapActived;
        }

        public void setIapActived(boolean iapActived) {
            this.iapActived = iapActived;
        }

        public boolean isAutoActived() {
            return autoActived;
        }

        public void setAutoActived(boolean autoActived) {
            this.autoActived = autoActived;
        }

        public int getUnlockNum() {
            return unlockNum;
        }

        public void setUnlockNum(int unlockNum) {
            this.unlockNum = unlockNum;
        }
    }
}

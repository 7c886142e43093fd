/*
 * Holds a response nested three levels deep. The outer envelope of code, message, long t and
 * record count wraps one DataBean, which carries a guest int, a status int, a token string and a
 * DataKeyBean of sixteen string settings. All members are plain fields with getters and setters.
 * No value is parsed, so flags such as app_guest or app_gray_mode stay strings and each caller
 * must interpret the text itself.
 */
package com.dm.kkdm.bean;

public class StartBean {
    /**
     * Null until setData is called; check it before calling getData().getToken() or reading
     * dataKey.
     */
    private DataBean data;
    private int code;
    private String msg;
    /**
     * A long, so it holds values beyond the int range.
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
     * Static nested, so it can be created without a StartBean instance; guest and status read 0
     * until set.
     */
    public static class DataBean {

        /**
         * Null until setDataKey is called, unlike token, which starts as an empty string.
         */
        private DataKeyBean dataKey;
        private int guest;
        private int status;
        /**
         * Starts as "", so getToken() returns an empty string rather than null when no token was
         * set; calling setToken(null) removes that guarantee.
         */
        private String token = "";


        public DataKeyBean getDataKey() {
            return dataKey;
        }

        public void setDataKey(DataKeyBean dataKey) {
            this.dataKey = dataKey;
        }

        public int getGuest() {
            return guest;
        }

        public void setGuest(int guest) {
            this.guest = guest;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }



        /**
         * Sixteen String fields, each with its own getter and setter. Eleven of them begin with
         * app_ad_platform_, and accessor names keep the underscores, for example
         * getApp_ad_platform_360.
         */
        public static class DataKeyBean {

            private String app_ad_platform_oppo;//OPPO渠道
            private String app_ad_platform_huawei;//华为
            private String app_ad_platform_baidu;//百度
            private String app_ad_platform_xiaomi;//小米
            /**
             * The field and its accessors are spelled samung, so anything matching by name must
             * use that spelling.
             */
            private String app_ad_platform_samung;//三星，
            private String app_ad_platform_lenovo;//联想
            private String app_ad_platform_yyb;//应用宝，
            private String app_ad_platform_vivo;//VIVO，
            private String app_ad_platform_redmi;//REDMI，
            private String app_ad_platform_honor;//HONOR,

            private String app_guest;//游客模式
            /**
             * No comment names this value; like the other fields it is kept as raw text, so a
             * number such as an index must be parsed by the caller.
             */
            private String app_icon_index;
            private String app_gray_mode;//灰态
            /**
             * Declared apart from the other platform fields but behaves the same way: a raw
             * string, null until set.
             */
            private String app_ad_platform_360;
            /**
             * A free-form string; no format is checked here.
             */
            private String color;
            /**
             * Stored and returned unchanged, like every other field in this class.
             */
            private String app_brand_key;

            public String getApp_gray_mode() {
                return app_gray_mode;
            }

            public void setApp_gray_mode(String app_gray_mode) {
                this.app_gray_mode = app_gray_mode;
            }

            public String getApp_icon_index() {
                return app_icon_index;
            }

            public void setApp_icon_index(String app_icon_index) {
                this.app_icon_index = app_icon_index;
            }

            public String getApp_ad_platform_samung() {
                return app_ad_platform_samung;
            }

            public void setApp_ad_platform_samung(String app_ad_platform_samung) {
                this.app_ad_platform_samung = app_ad_platform_samung;
            }

            public String getApp_ad_platform_lenovo() {
                return app_ad_platform_lenovo;
            }

            public void setApp_ad_platform_lenovo(String app_ad_platform_lenovo) {
                this.app_ad_platform_lenovo = app_ad_platform_lenovo;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getApp_ad_platform_honor() {
                return app_ad_platform_honor;
            }

            public void setApp_ad_platform_honor(String app_ad_platform_honor) {
                this.app_ad_platform_honor = app_ad_platform_honor;
            }

            public String getApp_brand_key() {
                return app_brand_key;
            }

            public void setApp_brand_key(String app_brand_key) {
                this.app_brand_key = app_brand_key;
            }

            public String getApp_ad_platform_vivo() {
                return app_ad_platform_vivo;
            }

            public void setApp_ad_platform_vivo(String app_ad_platform_vivo) {
                this.app_ad_platform_vivo = app_ad_platform_vivo;
            }

            public String getApp_ad_platform_yyb() {
                return app_ad_platform_yyb;
            }

            public void setApp_ad_platform_yyb(String app_ad_platform_yyb) {
                this.app_ad_platform_yyb = app_ad_platform_yyb;
            }

            public String getApp_guest() {
                return app_guest;
            }

            public void setApp_guest(String app_guest) {
                this.app_guest = app_guest;
            }

            public String getApp_ad_platform_baidu() {
                return app_ad_platform_baidu;
            }

            public void setApp_ad_platform_baidu(String app_ad_platform_baidu) {
                this.app_ad_platform_baidu = app_ad_platform_baidu;
            }

            public String getApp_ad_platform_huawei() {
                return app_ad_platform_huawei;
            }

            public void setApp_ad_platform_huawei(String app_ad_platform_huawei) {
                this.app_ad_platform_huawei = app_ad_platform_huawei;
            }

            public String getApp_ad_platform_xiaomi() {
                return app_ad_platform_xiaomi;
            }

            public void setApp_ad_platform_xiaomi(String app_ad_platform_xiaomi) {
                this.app_ad_platform_xiaomi = app_ad_platform_xiaomi;
            }

            public String getApp_ad_platform_360() {
                return app_ad_platform_360;
            }

            public void setApp_ad_platform_360(String app_ad_platform_360) {
                this.app_ad_platform_360 = app_ad_platform_360;
            }

            public String getApp_ad_platform_redmi() {
                return app_ad_platform_redmi;
            }

            public void setApp_ad_platform_redmi(String app_ad_platform_redmi) {
                this.app_ad_platform_redmi = app_ad_platform_redmi;
            }

            public String getApp_ad_platform_oppo() {
                return app_ad_platform_oppo;
            }

            public void setApp_ad_platform_oppo(String app_ad_platform_oppo) {
                this.app_ad_platform_oppo = app_ad_platform_oppo;
            }
        }
    }
}

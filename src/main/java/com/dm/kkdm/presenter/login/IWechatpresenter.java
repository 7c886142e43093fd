/*
 * Presenter contract with two calls: send a code, or bind a mobile with a captcha.
 */
package com.dm.kkdm.presenter.login;

public interface IWechatpresenter {
    void loadData(String code);
    void loadDatabind(String mobile, String captcha);
}

/*
 * Presenter contract with three calls: by mobile, by mobile and captcha, by token.
 */
package com.dm.kkdm.presenter.login;

public interface ILoginpresenter {
    void loadDataHyzm(String mobile);
    void loadDataLogin(String mobile, String captcha);

    void loadDataAuth(String token);
}

/*
 * Callbacks for the Hyzm request and the login request, each with an ErrorBean path; only login
 * also has a no-argument network callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Hyzmbean;
import com.dm.kkdm.bean.Loginbean;

public interface Loginview {
    void showDataHyzm(Hyzmbean bean);
    void showDataHyzmError(ErrorBean errorBean);
    void showDataLogin(Loginbean bean);
    void showDataLoginError(ErrorBean errorBean);
    void showDataLoginErrorNetWork();
}

/*
 * Presenter contract sending nickname, sex, head image or remark, one call each.
 */
package com.dm.kkdm.presenter.mine;

public interface IMyselfPresenter {
    void loadDatanickname(String nickName);

    void loadDatasex(int sex);

    void loadDataimg(String headImg);

    void loadDataRemark(String remark);
}

/*
 * Callbacks for four requests: UserBean info, UserListBean and UserOtherBean list data, and
 * MessageReadBean message data. Each success method takes its own bean, and each failure method
 * takes ErrorBean.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageReadBean;
import com.dm.kkdm.bean.UserBean;
import com.dm.kkdm.bean.UserListBean;
import com.dm.kkdm.bean.UserOtherBean;

public interface UserInfoView {
    void showDataUserinfo(UserBean bean);
    void showDataUserinfoError(ErrorBean errorBean);
    void showDataList(UserListBean bean);
    void showDataListError(ErrorBean errorBean);
    void showDataListOther(UserOtherBean bean);
    void showDataListOtherError(ErrorBean errorBean);
    void showDataMessage(MessageReadBean bean);
    void showDataMessageError(ErrorBean errorBean);
}

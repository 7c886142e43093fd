/*
 * Callbacks for five message requests, each with an ErrorBean failure method. The comment, like
 * and all results share the MessageAllBean type, while MessageBean and ReadBean each belong to one
 * request. Only the MessageBean request has a no-argument network callback.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageAllBean;
import com.dm.kkdm.bean.MessageBean;
import com.dm.kkdm.bean.ReadBean;

public interface MessageView {
    void showDaoData(MessageBean bean);
    void showDaoDataError(ErrorBean errorBean);
    void showDaoDataErrorNetWork();
    void showDaoComment(MessageAllBean bean);
    void showDaoCommentError(ErrorBean errorBean);
    void showDaoLike(MessageAllBean bean);
    void showDaoLikeError(ErrorBean errorBean);
    void showDaoAll(MessageAllBean bean);
    void showDaoAllError(ErrorBean errorBean);
    void showRead(ReadBean bean);
    void showReadError(ErrorBean errorBean);
}

/*
 * Callback contract for a comment area covering nine operations: loading CommentBean, SecondBean
 * and DanmuBean data, adding and replying to comments, liking and unliking, adding danmu and
 * adding a share. Each operation pairs a success method with its own result bean and an error
 * method taking ErrorBean.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.AddConmentBean;
import com.dm.kkdm.bean.AddDanmuBean;
import com.dm.kkdm.bean.CommentBean;
import com.dm.kkdm.bean.DanmuBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ReplyConmentBean;
import com.dm.kkdm.bean.SecondBean;
import com.dm.kkdm.bean.Sharebean;
import com.dm.kkdm.bean.UnZanbean;
import com.dm.kkdm.bean.Zanbean;

public interface CommentView {
    void showDataFirst(CommentBean bean);
    void showDataFirstError(ErrorBean bean);
    void showDataSecond(SecondBean bean);
    void showDataSecondError(ErrorBean bean);
    void showDataDanmu(DanmuBean bean);
    void showDataDanmuError(ErrorBean bean);
    void addComment(AddConmentBean bean);
    void addCommentError(ErrorBean bean);
    void replyComment(ReplyConmentBean bean);
    void replyCommentError(ErrorBean bean);
    /**
     * likeZan and unlikeZan report opposite actions through different bean types, Zanbean and
     * UnZanbean.
     */
    void likeZan(Zanbean bean);
    void likeZanError(ErrorBean bean);
    void unlikeZan(UnZanbean bean);
    void unlikeZanError(ErrorBean bean);
    void showAddDanmu(AddDanmuBean bean);
    void showAddDanmuError(ErrorBean bean);
    void showAddShare(Sharebean bean);
    void showAddShareError(ErrorBean bean);
}

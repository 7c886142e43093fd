/*
 * Callback contract for three follow operations (adding, deleting and querying). Each has a
 * success method taking its own result bean and a matching method taking an ErrorBean.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FollowTFBean;

public interface AddfollowView {
    void showAddfollow(AddfollowBean bean);
    void showAddFollowError(ErrorBean bean);
    void showDeletefollow(DeletefollowBean bean);
    void showDeleteFollowError(ErrorBean bean);
    void showfollow(FollowTFBean bean);
    void showFollowError(ErrorBean bean);
}

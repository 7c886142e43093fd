/*
 * Callbacks delivering FansBean or FollowBean results; a single showDataError covers failures, and
 * there is no separate follow error method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FansBean;
import com.dm.kkdm.bean.FollowBean;

public interface FansView {
     void showDataFans(FansBean bean);
     void showDataError(ErrorBean errorBean);
     void showDataFollow(FollowBean follow);
}

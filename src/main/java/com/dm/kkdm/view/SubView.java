/*
 * Callbacks for eight requests. Add and the base data have their own bean types, while two delete
 * requests share SubDeleteBean. The Wsx and Ysx requests each appear twice, once for counts and
 * once for data, reusing WsxBean and YsxBean. Every request also has an ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SubAddBean;
import com.dm.kkdm.bean.SubBean;
import com.dm.kkdm.bean.SubDeleteBean;
import com.dm.kkdm.bean.WsxBean;
import com.dm.kkdm.bean.YsxBean;

public interface SubView {
    void showDataSub(SubBean bean);
    void showDataSubError(ErrorBean errorBean);
    void showDataAdd(SubAddBean bean);
    void showDataAddError(ErrorBean errorBean);
    void showDataDelete(SubDeleteBean bean);
    void showDataDeleteError(ErrorBean errorBean);
    /**
     * Shares SubDeleteBean with showDataDelete, so an implementation tells the two deletes apart
     * only by which method is called.
     */
    void showDataDeleteSx(SubDeleteBean bean);
    void showDataDeleteSxError(ErrorBean errorBean);
    void showDataWsxCounts(WsxBean bean);
    void showDataWsxCountsError(ErrorBean errorBean);
    void showDataYsxCounts(YsxBean bean);
    void showDataYsxCountsError(ErrorBean errorBean);
    void showDataWsx(WsxBean bean);
    void showDataWsxError(ErrorBean errorBean);
    void showDataYsx(YsxBean bean);
    void showDataYsxError(ErrorBean errorBean);
}

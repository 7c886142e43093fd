/*
 * Callbacks for two requests that both yield Recommendbean, the base data and the comment data,
 * each with an ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Recommendbean;

public interface Recommendview {
    void showData(Recommendbean bean);
    void showDataError(ErrorBean errorBean);
    void showDatacomment(Recommendbean bean);
    void showDatacommentError(ErrorBean errorBean);
}

/*
 * Callbacks for three requests that all return Myselfbean on success (the base data, Remrk and
 * Name), each with its own ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Myselfbean;

public interface Myselfview {
    void showData(Myselfbean bean);
    void showDataError(ErrorBean errorBean);
    void showDataRemrk(Myselfbean bean);
    void showDataRemorkError(ErrorBean errorBean);
    void showDataName(Myselfbean bean);
    void showDataNameError(ErrorBean errorBean);
}

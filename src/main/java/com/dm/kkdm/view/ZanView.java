/*
 * Callbacks for setting and clearing a like: DianzanBean for true and UnDianzanBean for false,
 * each with its own ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.DianzanBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UnDianzanBean;

public interface ZanView {
    void showDataLikeTrue(DianzanBean bean);
    void showDataLikeTrueError(ErrorBean errorBean);
    void showDataLikeFalse(UnDianzanBean bean);
    void showDataLikeFalseError(ErrorBean errorBean);
}

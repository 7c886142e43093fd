/*
 * Two parallel sets of callbacks, one for LikeBean and one for CollectBean. Each set has a result
 * method, an ErrorBean method and a no-argument network method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.CollectBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.LikeBean;

public interface LikeView {
    void showLikeData(LikeBean bean);
    void showLikeDataError(ErrorBean errorBean);
    void showLikeDataNetwork();
    void showCollectData(CollectBean bean);
    void showCollectDataError(ErrorBean errorBean);
    void showCollectDataNetwork();
}

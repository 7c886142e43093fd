/*
 * Callbacks for setting and clearing a collect flag: the true result arrives as Collectionbean and
 * the false one as UnCollectionbean, each with its own ErrorBean path.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.Collectionbean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UnCollectionbean;

public interface Collectionview {
    void showDataCollectTrue(Collectionbean bean);
    void showDataCollectTrueError(ErrorBean errorBean);
    void showDataCollectFalse(UnCollectionbean bean);
    void showDataCollectFalseError(ErrorBean errorBean);
}

/*
 * Declares the true and false calls that Collectionpresenter sends to addcollect and uncollect.
 */
package com.dm.kkdm.presenter.video;

public interface ICollectionpresenter {
    void loadDataTrue(long seriesId, int episodeId);
    void loadDataFalse(long seriesId,int episodeId);
}

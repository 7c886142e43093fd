/*
 * Declares the pair that Likepresenter sends to the addlike and unlike services.
 */
package com.dm.kkdm.presenter.video;

public interface ILikepresenter {
   void loadDataTrue(long seriesId, int episodeId, long episodeNum);
   void loadDataFalse(long seriesId,int episodeId,long episodeNum);
}

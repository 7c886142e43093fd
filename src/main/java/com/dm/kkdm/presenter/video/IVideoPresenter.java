/*
 * Declares the four requests VideoPresenter makes: details, play, addhistory and ad_add.
 */
package com.dm.kkdm.presenter.video;

public interface IVideoPresenter {
    void loadData(long seriesId);
    void loadDataPlay(long seriesId,int episodeId);
    void loadDataAddHistory(long seriesId, int episodeId);
   void loadDataPlayurl();
}

/*
 * Callbacks around video playback: list data, an ad, the play URL and adding history. Failures
 * mostly arrive as ErrorBean, but play failures use PlayErrorBean, and the ad callback has no
 * failure counterpart.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.Adbean;
import com.dm.kkdm.bean.AddHistoryBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListVideoBean;
import com.dm.kkdm.bean.PlayErrorBean;
import com.dm.kkdm.bean.PlayUrlbean;

public interface VideoPlayView {
    /**
     * A general ErrorBean callback, separate from the per-request error methods below.
     */
    void showError(ErrorBean bean);
    void showData(ListVideoBean bean);
    void showDataError(ErrorBean bean);
    void showDataAd(Adbean bean);
    void showDataPlay(PlayUrlbean bean);
    void showDataPlayError(PlayErrorBean bean);
    void showAddHistory(AddHistoryBean bean);
    void showAddHistoryError(ErrorBean bean);
}

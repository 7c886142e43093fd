/*
 * Single-request callback pair: EpisoDetailsBean on success, ErrorBean on failure.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.EpisoDetailsBean;
import com.dm.kkdm.bean.ErrorBean;

public interface EpisoDetailsView {
    void showDataDetails(EpisoDetailsBean bean);
    void showDataDetailsError(ErrorBean errorBean);
}

/*
 * Callback pair for a news request: a NewsBean result or an ErrorBean failure.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.NewsBean;

public interface NewsView {
    void showDataNews(NewsBean bean);
    void showDataNewsError(ErrorBean errorBean);
}

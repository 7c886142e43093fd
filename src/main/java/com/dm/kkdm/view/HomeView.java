/*
 * Callbacks for three requests: home data, the next home data and a search text lookup. Only the
 * home request has a no-argument network callback in addition to its ErrorBean path.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HomeBean;
import com.dm.kkdm.bean.HomeNextBean;
import com.dm.kkdm.bean.SeachTxtBean;

public interface HomeView {
    void showDataHome(HomeBean bean);
    void showDataHomeError(ErrorBean errorBean);
    void showDataHomeNetwork();
    void showDataHomeNext(HomeNextBean bean);
    void showDataHomeNextError(ErrorBean errorBean);
    void showDataSeach(SeachTxtBean bean);
    void showDataSeachError(ErrorBean errorBean);
}

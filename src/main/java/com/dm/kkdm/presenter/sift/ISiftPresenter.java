/*
 * Contract for loading sift data and paged searches by class ids.
 */
package com.dm.kkdm.presenter.sift;

import java.util.List;

public interface ISiftPresenter {
    public void loadData();//获取数据

    public void loadDataSeach(List<Integer> classids, int pageIndex, int pageSize);
}

/*
 * Contract for loading message pages by type and page number, loading a fixed-type page, and
 * posting one message id.
 */
package com.dm.kkdm.presenter;

public interface IMessagePresenter {
    public void loadData(int pagsize);

    public void loadDataAll(int pagenum, int pagesize,int msgtype);

    public void loadDataComment(int pagenum, int pagesize,int msgtype);

    public void loadDataLike(int pagenum, int pagesize,int msgtype);

    public void loadDataRead(long id);
}

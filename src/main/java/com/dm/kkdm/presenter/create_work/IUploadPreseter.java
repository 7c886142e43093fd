/*
 * Declares a single request that starts an upload from a file path.
 */
package com.dm.kkdm.presenter.create_work;

public interface IUploadPreseter {
     void loadData(String path);
}

/*
 * Add, delete or check a follow by user id, implemented by Followpresenter.
 */
package com.dm.kkdm.presenter.follow;

public interface IFollowpresenter {
    void addloadData(String id);
    void deleteloadData(String id);
    void loadTFData(String id);
}

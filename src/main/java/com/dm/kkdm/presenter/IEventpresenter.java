/*
 * Contract for sending one event name together with its data string.
 */
package com.dm.kkdm.presenter;

public interface IEventpresenter {
    public void loadData(String event, String data);
}

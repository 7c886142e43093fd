package com.dm.kkdm.presenter.start;

/**
 * Start-up contract: the init call with the device and launch details, and the push register id
 * sync. The parameter names are the JSON keys sent.
 */
public interface IStartPresenter {
    /**
     * Each value is sent as a string under its parameter's name, next to a "t" send time in
     * milliseconds.
     */
    void loadData(String channel, String oaid, String imei, String packageName, String appVersion,
                  String brand, String uuid, String model, String firstLaunch, String androidId,
                  String mac, String launchTime, String launchType, String ram, String rom,
                  String cpu, String resolution, String network, String language,
                  String osVersion, String timestamp, String token, String ip);

    void loadDataRegisterId(String registerId);
}

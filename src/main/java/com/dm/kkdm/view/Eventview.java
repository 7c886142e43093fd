/*
 * One callback that hands an implementation a plain String type rather than a bean.
 */
package com.dm.kkdm.view;

public interface Eventview {
    void showData(String type);
}

package com.dm.kkdm.bean;

/**
 * Reply to unbinding a bank card; nothing in it is read.
 */
public class UnbindBean {
}

package com.dm.kkdm.bean;

/**
 * Reply to a withdrawal request; nothing in it is read.
 */
public class TxBean {
}

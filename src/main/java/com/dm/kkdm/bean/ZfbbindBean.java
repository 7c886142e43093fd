package com.dm.kkdm.bean;

/**
 * Reply to binding Alipay for withdrawals; nothing in it is read.
 */
public class ZfbbindBean {
}

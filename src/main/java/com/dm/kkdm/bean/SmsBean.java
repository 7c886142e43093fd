package com.dm.kkdm.bean;

/**
 * Reply to requesting the bank-card SMS code; nothing in it is read.
 */
public class SmsBean {
}

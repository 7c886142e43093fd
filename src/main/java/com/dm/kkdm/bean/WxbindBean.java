package com.dm.kkdm.bean;

/**
 * Reply to binding WeChat for withdrawals; nothing in it is read.
 */
public class WxbindBean {
}

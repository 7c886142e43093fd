package com.dm.kkdm.bean;

/**
 * Reply to sending a danmaku; nothing in it is read.
 */
public class AddDanmuBean {
}

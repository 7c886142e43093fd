package com.dm.kkdm.bean;

/**
 * Reply to taking back a comment like; nothing in it is read.
 */
public class UnZanbean {
}

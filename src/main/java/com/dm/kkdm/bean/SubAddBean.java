package com.dm.kkdm.bean;

/**
 * Reply to reserving a drama; nothing in it is read.
 */
public class SubAddBean {
}

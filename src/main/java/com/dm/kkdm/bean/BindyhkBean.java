package com.dm.kkdm.bean;

/**
 * Reply to binding a bank card; nothing in it is read.
 */
public class BindyhkBean {
}

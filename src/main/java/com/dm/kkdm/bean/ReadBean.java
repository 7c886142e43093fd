package com.dm.kkdm.bean;

/**
 * Reply to marking a message read; nothing in it is read.
 */
public class ReadBean {
}

package com.dm.kkdm.bean;

/**
 * Reply to cancelling reservations; nothing in it is read.
 */
public class SubDeleteBean {
}

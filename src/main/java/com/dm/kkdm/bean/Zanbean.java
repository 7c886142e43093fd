package com.dm.kkdm.bean;

/**
 * Reply to liking a comment; nothing in it is read.
 */
public class Zanbean {
}

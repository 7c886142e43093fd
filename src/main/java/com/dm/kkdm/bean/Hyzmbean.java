package com.dm.kkdm.bean;

/**
 * Reply to requesting an SMS login code; nothing in it is read.
 */
public class Hyzmbean {
}

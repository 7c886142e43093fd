package com.dm.kkdm.bean;

/**
 * Reply to a play request that the server allowed; nothing in it is read.
 */
public class PlayUrlbean {
}

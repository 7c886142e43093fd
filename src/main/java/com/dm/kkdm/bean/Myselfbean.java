package com.dm.kkdm.bean;

/**
 * Reply to a profile edit (avatar, nickname, gender or signature); nothing in it is read.
 */
public class Myselfbean {
}

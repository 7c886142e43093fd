package com.dm.kkdm.bean;

/**
 * One page of the users I follow: the same JSON as a page of my followers (FansBean), so its
 * DataBean is FansBean's.
 */
public class FollowBean extends FansBean {
}

package com.dm.kkdm.bean;

/**
 * Reply to binding a phone number after WeChat login: the same JSON as the login reply
 * (Loginbean), so its DataBean is Loginbean's.
 */
public class WeChatBindbean extends Loginbean {
}

package com.dm.kkdm.bean;

/**
 * Reply of the third payment channel; no request produces it.
 */
public class PaymentMydpaybean {
}

/*
 * Declares an empty class; its instances hold no fields or data.
 */
package com.dm.kkdm.bean;

public class SeemoreBean {
}

/*
 * Declares an empty class; instances hold no fields or state.
 */
package com.dm.kkdm.bean;

public class DeletefollowBean {
}

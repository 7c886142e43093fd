/*
 * Declares an empty class with no fields or methods.
 */
package com.dm.kkdm.adapter;

public class SubHomeAdapter {
}

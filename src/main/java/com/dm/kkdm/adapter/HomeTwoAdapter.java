/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.dm.kkdm.adapter;

public class HomeTwoAdapter {
}

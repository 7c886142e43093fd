/*
 * Empty class declaration with no fields, methods or declared supertype.
 */
package com.dm.kkdm.activity.user.system;

public class SysMessageActivity {
}

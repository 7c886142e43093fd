/*
 * Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no
 * registry serves (its vendor ships it by hand): a plain stand-in that finds no cellular
 * environment, so it never hands out a token. The click listener of the auth page (never shown
 * here).
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

/*
 * Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no
 * registry serves (its vendor ships it by hand): a plain stand-in that finds no cellular
 * environment, so it never hands out a token. The result listener of checks and token requests;
 * results are TokenRet JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

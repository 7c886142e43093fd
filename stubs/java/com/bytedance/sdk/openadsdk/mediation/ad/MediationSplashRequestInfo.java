/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves:
 * a plain stand-in that never has an ad. The fallback splash network of a mediation request; the
 * stand-in needs none of its values.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    /**
     * Arguments are dropped here, unlike the SDK.
     */
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId,
                                      String appKey) {
    }
}

/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves:
 * a plain stand-in that never has an ad. The mediation state of a loaded feed ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean hasDislike();

    boolean isExpress();
}

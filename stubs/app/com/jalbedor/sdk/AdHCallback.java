package com.jalbedor.sdk;

/**
 * Stand-in for the ad SDK's callback, which is not served.
 */
public interface AdHCallback {
    void adSuccess();
}

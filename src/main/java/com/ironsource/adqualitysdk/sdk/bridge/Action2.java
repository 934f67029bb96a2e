/*
 * Declares a single no-argument callback that returns nothing when run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Action2 {

    void execute();
}

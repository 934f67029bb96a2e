/*
 * Computes (index + count - step) mod wrapSize; with count 5, step 1 and wrapSize 5, index 0 gives
 * 4.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ModularStepHelper
{
    public static int modularStep(int index, int count, int step, int wrapSize)
    {
        return (index + count - step) % wrapSize;
    }
}

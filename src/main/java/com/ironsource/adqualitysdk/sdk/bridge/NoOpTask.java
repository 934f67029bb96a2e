/*
 * A task whose execute does nothing, so posting it has no effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NoOpTask extends Task2 {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
    }
}

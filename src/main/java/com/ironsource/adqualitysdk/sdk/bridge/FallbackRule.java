/*
 * Runs a primary composite rule. If it throws anything, a fallback composite rule runs instead,
 * with the caught Throwable stored in a new callback under a name taken from errorSource. equals
 * and hashCode combine all three fields and handle nulls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class FallbackRule extends Executable {
    public CompositeRule primary;
    public CompositeRule fallback;
    public StringNode errorSource;

    public FallbackRule(CompositeRule primary, CompositeRule fallback, StringNode errorSource) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorSource = errorSource;
    }

    @Override
    public final boolean equals(Object other) {
        boolean where = true;
        if (this != other) {
            where = false;
            if (other != null) {
                if (FallbackRule.class == other.getClass()) {
                    FallbackRule fallbackRulerule = (FallbackRule) other;
                    if (this.primary != null ? this.primary.equals(fallbackRulerule.primary) : fallbackRulerule.primary == null) {
                        if (this.fallback != null ? this.fallback.equals(fallbackRulerule.fallback) : fallbackRulerule.fallback == null) {
                            if (this.errorSource != null ? this.errorSource.equals(fallbackRulerule.errorSource) : fallbackRulerule.errorSource == null) {
                                where = true;
                            }
                        }
                    }
                }
            }
        }
        return where;
    }

    @Override
    public final int hashCode() {
        int result = this.primary != null ? this.primary.hashCode() : 0;
        int hashCode = this.fallback != null ? this.fallback.hashCode() : 0;
        // Uses the usual 31-based combination. For example, with hashes 1, 2 and 3, the result is
        // (1*31+2)*31+3 = 1026.
        return (((result * 31) + hashCode) * 31) + (this.errorSource != null ? this.errorSource.hashCode() : 0);
    }

    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        try {
            // If primary is null, the fallback is not used and the method falls through to the
            // empty result.
            if (this.primary != null) {
                return this.primary.evaluate(new BridgeCallback(bridgeCallback), bridgeContext);
            }
        } catch (Throwable th) {
            // Catching Throwable means Errors also trigger the fallback, not only exceptions.
            if (this.fallback != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (this.errorSource != null) {
                    // The name is normalized before it is used as a key. Without errorSource, the
                    // fallback still runs, but its map is empty.
                    hashMap.put(NameUtils.normalize(this.errorSource.getValue()), th);
                }
                return this.fallback.evaluate(new BridgeCallback(hashMap, bridgeCallback), bridgeContext);
            }
        }
        // Reached when primary is null, or when primary threw and there is no fallback. In that
        // case the Throwable is dropped.
        return new EvalResult(null);
    }
}

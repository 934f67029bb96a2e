package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Matches value sources whose value is a string
 */
public final class StringTypeMatcher implements ValueMatcher {

    @Override
    public final boolean matches(ValueSource valueSource) {
        return valueSource.getValue() instanceof String;
    }
}

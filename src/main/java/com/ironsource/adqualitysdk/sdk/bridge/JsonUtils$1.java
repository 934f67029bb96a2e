/*
 * Orders two String values with UrlUtils.compareVersions; a non-String element makes the cast
 * throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

public final class JsonUtils$1 implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return UrlUtils.compareVersions((String) lhs, (String) rhs);
    }
}

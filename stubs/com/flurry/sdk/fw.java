/*
 * Shrinker leftover, not the Flurry SDK: the code calls Kotlin's null-check intrinsics under this
 * name (R8 moved them here). Each method does what kotlin.jvm.internal.Intrinsics does.
 */
package com.flurry.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class fw {
    private fw() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

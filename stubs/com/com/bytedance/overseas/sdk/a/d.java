/*
 * Shrinker leftover, not a ByteDance SDK class: R8 put a copy of Gson's Primitives.wrap under this
 * name. wrap gives the boxed class for a primitive class and any other class unchanged.
 */
package com.com.bytedance.overseas.sdk.a;

public final class d {
    private d() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> type) {
        if (type == int.class) return (Class<T>) Integer.class;
        if (type == float.class) return (Class<T>) Float.class;
        if (type == byte.class) return (Class<T>) Byte.class;
        if (type == double.class) return (Class<T>) Double.class;
        if (type == long.class) return (Class<T>) Long.class;
        if (type == char.class) return (Class<T>) Character.class;
        if (type == boolean.class) return (Class<T>) Boolean.class;
        if (type == short.class) return (Class<T>) Short.class;
        if (type == void.class) return (Class<T>) Void.class;
        return type;
    }
}

/*
 * Holds one listener, set in the constructor, and exposes it through ValueHolder.getValue().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerHolder<T> implements ValueHolder<T> {

    public T value;

    public ListenerHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return value;
    }

}

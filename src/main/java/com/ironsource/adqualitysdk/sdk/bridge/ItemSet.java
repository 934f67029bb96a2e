/*
 * Groups a RequestConfig with a new FieldChain, two HashSets and a locked flag. One set holds
 * typed items and the other holds untyped extras. The getters return the sets themselves, so
 * callers share them and can change them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class ItemSet<T> {

    public RequestConfig config;
    public FieldChain dispatcher;
    public Set<Object> extras;
    public Set<T> items;
    public boolean locked;

    public ItemSet(RequestConfig requestConfig) {
        this.config = requestConfig;
        this.dispatcher = new FieldChain();
        this.extras = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final FieldChain getDispatcher() {
        return this.dispatcher;
    }

    public final RequestConfig getConfig() {
        return this.config;
    }

    public final Set<Object> getExtras() {
        return this.extras;
    }

    public final Set<T> getItems() {
        return this.items;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Adding an item that is already present leaves the set unchanged, as HashSet equality
     * decides.
     */
    public final void addItem(T t) {
        this.items.add(t);
    }

    /**
     * Returns this so the call can be chained; its only effect is setting the flag.
     */
    public final ItemSet lock() {
        this.locked = true;
        return this;
    }
}

/*
 * Pairs one FieldFinder with one FieldHelper; each is created with the holder and returned by its
 * getter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FinderHolder {

    public FieldFinder fieldFinder = new FieldFinder();
    public FieldHelper helper = new FieldHelper();

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final FieldHelper getHelper() {
        return this.helper;
    }
}

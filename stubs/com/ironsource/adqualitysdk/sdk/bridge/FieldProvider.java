// Stand-in for the ad-quality SDK bridge type FieldProvider, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public class FieldProvider {
    public Field[] getFields(Object p0) {
        return null;
    }
}

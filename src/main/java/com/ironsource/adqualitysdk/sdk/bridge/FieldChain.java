package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds lists of fields, starting with a single empty list.
 */
public final class FieldChain {

    public List<List<Field>> fieldLists = new ArrayList<List<Field>>();
    public int index = -1;

    public FieldChain() {
        fieldLists.add(++index, new ArrayList<Field>());
    }
}

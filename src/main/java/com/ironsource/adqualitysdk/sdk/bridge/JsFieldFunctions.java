/*
 * Reflection helpers for scripts. Each function reads a class or object, plus a name, field type
 * or ClassFilterConfig, from the argument list. It picks the service lookup that matches the
 * argument types and returns the resulting Field or fields. No state is kept between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JsFieldFunctions extends FunctionBase {

    public static Field findFieldByName(BridgeContext bridgeContext, List<Object> args) {
        Class type = FunctionBase.getArg(args, 0, Class.class);
        String name = FunctionBase.getArg(args, 1, String.class);
        return bridgeContext.getService().findFieldByName(type, name);
    }

    /**
     * Hands the script a new filter builder from the service, for building the ClassFilterConfig
     * that the other lookups take.
     */
    public static ClassFilterConfig.Builder getFieldResolver(BridgeContext bridgeContext) {
        return bridgeContext.getService().newFieldBuilder();
    }

    /**
     * args[0] decides the mode. A Class followed by a Class searches by field type. A Class
     * followed by anything else reads args[1] as a ClassFilterConfig. Any other object is searched
     * as an instance for a field of the given type.
     */
    public static Field resolveField(BridgeContext bridgeContext, List<Object> args) {
        // args must not be empty: get(0) throws IndexOutOfBoundsException on an empty list.
        if (args.get(0) instanceof Class) {
            Class type = FunctionBase.getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class fieldType = FunctionBase.getArg(args, 1, Class.class);
                return bridgeContext.getService().findFieldByType(type, fieldType);
            }
            ClassFilterConfig filter = FunctionBase.getArg(args, 1, ClassFilterConfig.class);
            return bridgeContext.getService().findFieldByFilter(type, filter);
        }
        Object target = FunctionBase.getArg(args, 0, Object.class);
        Class fieldType = FunctionBase.getArg(args, 1, Class.class);
        return bridgeContext.getService().findFieldIn(target, fieldType);
    }

    /**
     * A Class with a filter returns the filtered fields. A lone Class argument falls through to an
     * empty list, and so does a null array from getFieldsOf.
     */
    public static List<Field> getFields(BridgeContext bridgeContext, List<Object> args) {
        boolean deep = false;
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class type = FunctionBase.getArg(args, 0, Class.class);
                ClassFilterConfig filter = FunctionBase.getArg(args, 1, ClassFilterConfig.class);
                return bridgeContext.getService().getFieldsByFilter(type, filter);
            }
        } else {
            Object target = FunctionBase.getArg(args, 0, Object.class);
            // The deep lookup flag defaults to false when no second argument is given.
            boolean deepLookup = args.size() > 1 ? FunctionBase.getArg(args, 1, Boolean.class).booleanValue() : deep;
            Field[] fields = bridgeContext.getService().getFieldsOf(target, deepLookup);
            if (fields != null) {
                return Arrays.asList(fields);
            }
        }

        // An empty result is a new mutable list, while found fields come back as a fixed-size
        // Arrays.asList view.
        return new ArrayList<>();
    }

    public static Field findField(BridgeContext bridgeContext, List<Object> args) {
        Class type = FunctionBase.getArg(args, 0, Class.class);
        ClassFilterConfig filter = FunctionBase.getArg(args, 1, ClassFilterConfig.class);
        return bridgeContext.getService().findFieldByFilter(type, filter);
    }
}

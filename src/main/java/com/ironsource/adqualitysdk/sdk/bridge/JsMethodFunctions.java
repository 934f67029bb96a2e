/*
 * Method lookup for scripts. findMethod and getMethods take a MethodSpec at index 1 and route to
 * the class-based service call when index 0 is a Class, or to the instance-based call otherwise.
 * getMethodResolver hands out a new signature builder from the service.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class JsMethodFunctions extends FunctionBase {

    public static Method findMethod(BridgeContext bridgeContext, List<Object> args) {
        // The spec is read before args[0] is inspected, so both paths need it at index 1.
        MethodSpec spec = (MethodSpec)FunctionBase.getArg(args, 1, MethodSpec.class);
        if (args.get(0) instanceof Class) {
            return bridgeContext.getService().findMethodByClass((Class)FunctionBase.getArg(args, 0, Class.class), spec);
        } else {
            return bridgeContext.getService().findMethodOn(FunctionBase.getArg(args, 0, Object.class), spec);
        }
    }

    public static MethodSpec.SignatureBuilder getMethodResolver(BridgeContext bridgeContext) {
        return bridgeContext.getService().newMethodBuilder();
    }

    public static List<Method> getMethods(BridgeContext bridgeContext, List<Object> args) {
        MethodSpec spec = (MethodSpec)FunctionBase.getArg(args, 1, MethodSpec.class);
        if (args.get(0) instanceof Class) {
            return bridgeContext.getService().getMethodsByClass((Class)FunctionBase.getArg(args, 0, Class.class), spec);
        } else {
            return bridgeContext.getService().getMethodsOf(FunctionBase.getArg(args, 0, Object.class), spec);
        }
    }
}

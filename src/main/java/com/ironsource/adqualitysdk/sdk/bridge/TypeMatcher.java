package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a value source by type and, optionally, by a named function
 * looked up in the bridge context.
 */
public final class TypeMatcher {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------
    public String typeName;

    public BaseMatcher matcher;

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Checks the value source against the matcher, then against the named
     * function when one is found.
     */
    public final boolean matches(ValueSource source, BridgeCallback invoker, BridgeContext factory, List<Object> boundArgs) {
        if (matcher != null && !matcher.matches(source)) {
            return false;
        }
        if (typeName != null) {
            ScriptFunction matcherFunc = factory.findFunction(typeName);
            if (matcherFunc != null) {
                List<Object> allArgs = new ArrayList<Object>(boundArgs);
                allArgs.add(0, source);
                return matcherFunc.execute(invoker, factory, allArgs).asBoolean();
            }
        }
        return true;
    }

    // =========================================================================
    // Builder
    // =========================================================================

    /**
     * Builder that constructs a fully configured {@link TypeMatcher}.
     */
    public static final class Builder {

        public TypeMatcher matcher;

        public Builder() {
            matcher = new TypeMatcher();
        }

        public final Builder named(String javaType) {
            matcher.typeName = javaType;
            return this;
        }

        public final Builder assignableTo(Class<?> type) {
            matcher.matcher = new AssignableMatcher(type);
            return this;
        }

        public final Builder instanceOf(Class<?> type) {
            matcher.matcher = new InstanceMatcher(type);
            return this;
        }

        public final Builder exactType(Class<?> type) {
            matcher.matcher = new ExactTypeMatcher(type);
            return this;
        }

        public final TypeMatcher build() {
            return matcher;
        }
    }

    // =========================================================================
    // Matcher types
    // =========================================================================

    public abstract static class BaseMatcher {
        public Class<?> type;

        public BaseMatcher(Class<?> type) {
            this.type = type;
        }

        public abstract boolean matches(ValueSource source);
    }

    /**
     * Matches values whose field type is exactly {@code type}.
     */
    public static final class ExactTypeMatcher extends BaseMatcher {

        public ExactTypeMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueSource source) {
            return type.equals(source.getField().getType());
        }
    }

    /**
     * Matches values whose field type is assignable to the configured type.
     */
    public static final class AssignableMatcher extends BaseMatcher {

        public AssignableMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueSource source) {
            return type.isAssignableFrom(source.getField().getType());
        }
    }

    /**
     * Matches values that are instances of the configured type.
     */
    public static final class InstanceMatcher extends BaseMatcher {

        public InstanceMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueSource source) {
            return type.isInstance(source.getValue());
        }
    }
}

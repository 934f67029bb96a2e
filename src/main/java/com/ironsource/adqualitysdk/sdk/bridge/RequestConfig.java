/*
 * Describes a request: its ClientMatcher source, an optional FieldProvider listener, a list of
 * names, a count, and integer thresholds and flags kept in an Options object. A Builder fills one
 * RequestConfig in place; its setters write into Options, and build adds the source, listener,
 * names, count and their classes. Checks such as allowsLevel compare a caller's number with the
 * matching threshold through isAtLeast. A threshold of -1 admits every value from -1 up, while
 * Integer.MAX_VALUE admits only Integer.MAX_VALUE itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class RequestConfig {

    /**
     * Holds every threshold. It is created once in the private constructor and handed out by
     * setSourceType.
     */
    public Options options;
    public ClientMatcher source;
    public FieldProvider listener;

    /**
     * The byte is ignored; this constructor only routes to the private one, which creates a fresh
     * Options.
     */
    public RequestConfig(byte unused) {
        this();
    }

    private RequestConfig() {
        options = new Options();
    }

    public final FieldProvider getListener() {
        return listener;
    }

    public final List<String> getNames() {
        return options.names;
    }

    public final ClientMatcher getSource() {
        return source;
    }

    public final int getCount() {
        return options.count;
    }

    /**
     * Returns the live Options rather than a copy, so later writes through it change this config.
     */
    public final Options setSourceType(Class cls) {
        options.sourceType = cls;
        return options;
    }

    /**
     * With the default minLevel of Integer.MAX_VALUE, this is false for every level below
     * Integer.MAX_VALUE until a Builder lowers it.
     */
    public final boolean allowsLevel(int i) {
        return isAtLeast(i, options.minLevel);
    }

    /**
     * The default minDepth is -1, so depths of -1 and above pass. allowsOffset behaves the same
     * way with minOffset.
     */
    public final boolean allowsDepth(int i) {
        return isAtLeast(i, options.minDepth);
    }

    public final boolean allowsOffset(int i) {
        return isAtLeast(i, options.minOffset);
    }

    public final boolean isEnabled() {
        return options.enabled;
    }

    /**
     * Returns options.value when i meets valueGate, otherwise 0. With both at their default of -1,
     * resolveValue(5) gives -1 and resolveValue(-2) gives 0.
     */
    public final int resolveValue(int i) {
        return isAtLeast(i, options.valueGate) ? options.value : 0;
    }

    /**
     * The default retryLimit is Integer.MAX_VALUE, so retries are refused until setRetryLimit or
     * setUnlimitedRetries(true) lowers it.
     */
    public final boolean allowsRetry(int i) {
        return isAtLeast(i, options.retryLimit);
    }

    /**
     * The comparison is inclusive: isAtLeast(3, 3) is true and isAtLeast(2, 3) is false.
     */
    public static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * Each Builder owns a single RequestConfig, and build returns that same object. Setters called
     * after build still change it, and a second build overwrites its source, listener, names and
     * count.
     */
    public static final class Builder {
        public RequestConfig config = new RequestConfig((byte) 0);

        /**
         * true sets the threshold to -1, so allowsLevel(0) passes; false sets Integer.MAX_VALUE,
         * so no smaller level passes. The other setUnlimited methods map true and false the same
         * way.
         */
        public final Builder setUnlimitedLevel(boolean z) {
            int i;
            RequestConfig requestConfig = this.config;
            if (z) {
                i = -1;
            } else {
                i = Integer.MAX_VALUE;
            }
            requestConfig.options.minLevel = i;
            return this;
        }

        public final Builder setUnlimitedDepth(boolean z) {
            int i;
            RequestConfig requestConfig = this.config;
            if (z) {
                i = -1;
            } else {
                i = Integer.MAX_VALUE;
            }
            requestConfig.options.minDepth = i;
            return this;
        }

        public final Builder setMinOffset(int i) {
            this.config.options.minOffset = i;
            return this;
        }

        public final Builder setUnlimitedValueGate(boolean z) {
            int i;
            RequestConfig requestConfig = this.config;
            if (z) {
                i = -1;
            } else {
                i = Integer.MAX_VALUE;
            }
            requestConfig.options.valueGate = i;
            return this;
        }

        public final Builder setValue(int i) {
            this.config.options.value = i;
            return this;
        }

        public final Builder setValueGate(int i) {
            this.config.options.valueGate = i;
            return this;
        }

        public final Builder setUnlimitedRetries(boolean z) {
            int i;
            RequestConfig requestConfig = this.config;
            if (z) {
                i = -1;
            } else {
                i = Integer.MAX_VALUE;
            }
            requestConfig.options.retryLimit = i;
            return this;
        }

        public final Builder setRetryLimit(int i) {
            this.config.options.retryLimit = i;
            return this;
        }

        public final Builder setEnabled(boolean z) {
            this.config.options.enabled = z;
            return this;
        }

        public final Builder setTag(Object obj) {
            this.config.options.tag = obj;
            return this;
        }

        public final Builder setMinDepth(int i) {
            this.config.options.minDepth = i;
            return this;
        }

        public final Builder setMinLevel(int i) {
            this.config.options.minLevel = i;
            return this;
        }

        /**
         * clientMatcher must be non-null, because its class is read. A null fieldProvider leaves
         * listenerClass null, which is how buildWithoutListener builds.
         */
        public final RequestConfig build(ClientMatcher clientMatcher, FieldProvider fieldProvider, List<String> list, int i) {
            this.config.source = clientMatcher;
            this.config.listener = fieldProvider;
            this.config.options.names = list;
            this.config.options.count = i;
            this.config.options.sourceClass = clientMatcher.getClass();
            Options options = this.config.options;
            Class cls = null;
            if (fieldProvider != null) {
                cls = fieldProvider.getClass();
            }
            options.listenerClass = cls;
            return this.config;
        }

        public final RequestConfig buildWithoutListener(ClientMatcher clientMatcher, List<String> list, int i) {
            return build(clientMatcher, null, list, i);
        }
    }

    public static final class Options {
        public int count;
        public boolean enabled = false;
        public List<String> names;
        public Class sourceClass;
        public Class sourceType;
        public Class listenerClass;
        /**
         * Set through Builder.setTag. It is compared with equals and hashed like the other
         * references.
         */
        public Object tag;
        public int minOffset = -1;
        public int valueGate = -1;
        public int value = -1;
        public int minDepth = -1;
        public int minLevel = Integer.MAX_VALUE;
        public int retryLimit = Integer.MAX_VALUE;

        /**
         * Compares the primitive fields first, then each nullable reference with null-safe
         * equality, where two nulls count as equal. Only the classes of the source and listener
         * are compared, not the objects themselves.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Options options = (Options) obj;
            if (this.count != options.count || this.minOffset != options.minOffset || this.valueGate != options.valueGate || this.value != options.value || this.minDepth != options.minDepth || this.retryLimit != options.retryLimit || this.enabled != options.enabled || this.minLevel != options.minLevel) {
                return false;
            }
            Class<?> cls = this.sourceType;
            if (cls != null) {
                if (!cls.equals(options.sourceType)) {
                    return false;
                }
            } else if (options.sourceType != null) {
                return false;
            }
            Class<?> cls2 = this.sourceClass;
            if (cls2 != null) {
                if (!cls2.equals(options.sourceClass)) {
                    return false;
                }
            } else if (options.sourceClass != null) {
                return false;
            }
            Class<?> cls3 = this.listenerClass;
            if (cls3 != null) {
                if (!cls3.equals(options.listenerClass)) {
                    return false;
                }
            } else if (options.listenerClass != null) {
                return false;
            }
            List<String> list = this.names;
            if (list != null) {
                if (!list.equals(options.names)) {
                    return false;
                }
            } else if (options.names != null) {
                return false;
            }
            Object obj2 = this.tag;
            if (obj2 != null) {
                return obj2.equals(options.tag);
            }
            return options.tag == null;
        }

        @Override
        public final int hashCode() {
            Class<?> cls = this.sourceType;
            int i = 0;
            int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
            Class<?> cls2 = this.sourceClass;
            int hashCode2 = (hashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
            Class<?> cls3 = this.listenerClass;
            int hashCode3 = (hashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
            List<String> list = this.names;
            int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
            int i2 = this.count;
            int i3 = this.minOffset;
            int i4 = this.valueGate;
            int i5 = this.value;
            int i6 = this.minDepth;
            int i7 = this.minLevel;
            int i8 = this.retryLimit;
            int i9 = this.enabled ? 1 : 0;
            Object obj = this.tag;
            if (obj != null) {
                i = obj.hashCode();
            }
            // int overflow in this chain simply wraps around.
            return ((((((((((((((((hashCode4 + i2) * 31) + i3) * 31) + i4) * 31) + i5) * 31) + i6) * 31) + i7) * 31) + i8) * 31) + i9) * 31) + i;
        }
    }
}

/*
 * Looks up methods of a class by a MethodSpec. findMethod and findMethods both delegate to
 * collectMethods, which gathers candidate methods and tests each, in array order, against a new
 * MethodFilter built from the spec. The filter drops the first getParamCount matches, so
 * findMethod returns the match after those skipped ones, or null. Because the filter's skip
 * counter changes as it runs, each search needs its own filter, which collectMethods creates every
 * time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the methods of a class that match a method spec.
 */
public final class MethodFinder {

    /**
     * Returns the first method that matches the spec, or null if none does.
     */
    public final Method findMethod(Class hostClass, MethodSpec spec) {
        List<Method> methods = new ArrayList<Method>();
        collectMethods(hostClass, spec, methods);
        return methods.isEmpty() ? null : methods.get(0);
    }

    public final List<Method> findMethods(Class hostClass, MethodSpec spec) {
        List<Method> methods = new ArrayList<Method>();
        collectMethods(hostClass, spec, methods);
        return methods;
    }

    public final void collectMethods(Class hostClass, MethodSpec spec, List<Method> destination) {
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.setCriteria(spec);

        SearchOptions search = methodFilter.getCriteria();

        List<Method> methods;
        // Without an enabled search, only the methods hostClass declares itself are candidates,
        // with no inherited public ones.
        if (search == null || !search.isEnabled()) {
            methods = Arrays.asList(hostClass.getDeclaredMethods());
        } else {
            boolean enabled = search.isEnabled();
            int depth = search.getCount();

            Method[] declaredMethods = new Method[]{};
            if (hostClass != null) {
                // A public method declared by hostClass appears in both arrays. The filter can see
                // it twice, and both copies count toward skipped matches.
                declaredMethods = MethodArrays.concat(hostClass.getDeclaredMethods(), hostClass.getMethods());
                if (!enabled) {
                    methods = Arrays.asList(declaredMethods);
                } else {
                    // Add the methods of up to "depth" superclasses
                    Class superclass = hostClass.getSuperclass();
                    // Stops at the top of the hierarchy or after depth superclasses. For C extends
                    // B extends A and depth 2, it adds B and then A. A negative depth never equals
                    // i, so the walk goes all the way up to Object.
                    for (int i = 0; superclass != null && i != depth; superclass = superclass.getSuperclass(), i++) {
                        declaredMethods = MethodArrays.concat(MethodArrays.concat(declaredMethods, superclass.getDeclaredMethods()), superclass.getMethods());
                    }
                    methods = Arrays.asList(declaredMethods);
                }
            } else {
                methods = Arrays.asList(declaredMethods);
            }
        }
        for (Method method : methods) {
            // Order matters: the first matches in this list are the ones the filter skips.
            if (methodFilter.matches(method)) {
                destination.add(method);
            }
        }
    }

    public final class MethodFilter {
        public MethodSpec criteria;
        // Matching methods still to skip before matches are accepted
        public int remaining;

        public MethodFilter() {
        }

        public final boolean matches(Method method) {

            // A method passes only if it has all the required modifier bits and none of the
            // excluded bits. Its return type must not be in getTypes, and a getLevel other than -1
            // demands that exact parameter count.
            if (criteria != null && (method.getModifiers() & criteria.getRequiredModifiers()) == criteria.getRequiredModifiers()) {
                if ((method.getModifiers() & criteria.getExcludedModifiers()) == 0) {
                    if (!criteria.getTypes().contains(method.getReturnType())) {
                        Class[] methodParameterTypes = method.getParameterTypes();
                        if (!(criteria.getLevel() != -1 && criteria.getLevel() != methodParameterTypes.length)) {
                            List<Class> nestedTypes = criteria.getNestedTypes();
                            if (nestedTypes != null) {
                                // When nested types are given, the parameter types must equal them
                                // exactly, position by position; subclasses do not count.
                                if (nestedTypes.size() != methodParameterTypes.length) {
                                    return false;
                                }

                                for (int c = 0; c < nestedTypes.size(); c++) {
                                    Class left = nestedTypes.get(c);
                                    Class right = methodParameterTypes[c];
                                    if (!left.equals(right)) {
                                        return false;
                                    }
                                }
                            }
                            // With isEnabled2 the return type must equal getType exactly;
                            // otherwise it only has to be assignable to it. A null getType skips
                            // this check.
                            if (!(criteria.getType() != null && (criteria.isEnabled2() ? !method.getReturnType().equals(criteria.getType()) : !criteria.getType().isAssignableFrom(method.getReturnType())))) {
                                if (this.remaining == 0) {
                                    return true;
                                }

                                // With remaining 1, the first full match is counted down here and
                                // rejected, and the second is accepted.
                                --this.remaining;
                            }

                        }
                    }
                }
            }
            return false;
        }

        public final MethodSpec getCriteria() {
            return this.criteria;
        }

        public final void setCriteria(MethodSpec criteria) {
            this.criteria = criteria;
            // criteria must be non-null, because its parameter count seeds the skip counter here.
            this.remaining = criteria.getParamCount();
        }
    }
}

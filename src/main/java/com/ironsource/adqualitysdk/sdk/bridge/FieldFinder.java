/*
 * Finds fields of a class by reflection and reads String field values, making every returned field
 * accessible. Filtering runs through FieldFilter, whose criteria give required and forbidden
 * modifier bits, excluded types, a target type and a number of leading matches to skip. The
 * criteria's enabled flag also decides whether inherited fields are requested. The finder reuses
 * its filter, query and result list across calls, so the methods that touch them lock on the
 * ReflectionLock class. findFirstField and findFieldByTypeName share foundFields and return only
 * its first entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    public FieldFilter filter;
    public List<Field> foundFields;
    public ClassFilterConfig query;
    /**
     * Shared scratch rectangle that isViewVisible overwrites on each call.
     */
    public Rect hitRect;

    public FieldFinder() {
        this.hitRect = new Rect();
    }

    /**
     * getGlobalVisibleRect overwrites the rect that getHitRect filled, and its boolean result
     * alone decides visibility.
     */
    public final boolean isViewVisible(View obj) {
        obj.getHitRect(this.hitRect);
        return obj.getGlobalVisibleRect(this.hitRect);
    }

    public static String findStringValue(Object instance, String pattern) {
        return findStringFieldIn(instance, instance.getClass(), pattern);
    }

    /**
     * With a null target only static String fields can be read; instance fields throw on get and
     * are skipped.
     */
    public static String findStringField(Class<?> type, String pattern) {
        return findStringFieldIn(null, type, pattern);
    }

    /**
     * Clears and refills the shared foundFields list, so any result from an earlier call is lost;
     * returns null when nothing matches.
     */
    public final Field findFirstField(Class<?> type, ClassFilterConfig classFilter) {
        synchronized (ReflectionLock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList();
            }
            this.foundFields.clear();
            collectFieldsInto(type, classFilter, this.foundFields);
            if (this.foundFields.isEmpty()) {
                return null;
            }
            return this.foundFields.get(0);
        }
    }

    /**
     * Returns a fresh list, unlike findFirstField, so the caller owns the result.
     */
    public final List<Field> listFields(Class<?> clazz, ClassFilterConfig classFilterConfig) {
        ArrayList arrayList = new ArrayList();
        collectFieldsInto(clazz, classFilterConfig, arrayList);
        return arrayList;
    }

    public final void collectFields(Class<?> clazz, FieldFilter fieldFilter, List<Field> list) {
        int i = 0;
        // Without criteria, or with enabled false, only the class's own declared fields are
        // scanned. Otherwise getAllFields is asked for inherited fields, with the criteria's count
        // as the superclass limit.
        EvaluatorBase criteria = fieldFilter.getCriteria();
        Field[] allFields = (criteria == null || !criteria.isEnabled()) ? clazz.getDeclaredFields() : getAllFields(clazz, criteria.isEnabled(), criteria.getCount(), null);
        int length = allFields.length;
        while (i < length) {
            Field field = allFields[i];
            // Fields are tested in array order, and each accepted field is made accessible before
            // it is added, so callers can read private fields directly.
            if (fieldFilter.matches(field)) {
                field.setAccessible(true);
                list.add(field);
            }
            i++;
        }
    }

    public final void collectFieldsInto(Class<?> type, ClassFilterConfig config, List<Field> list) {
        synchronized (ReflectionLock.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            // setCriteria also resets the filter's skip counter from the config's priority, so
            // each collection starts its skipping anew.
            this.filter.setCriteria(config);
            collectFields(type, this.filter, list);
        }
    }

    /**
     * Configures the reused query from fieldType and maxResults, then returns the first field
     * accepted under it.
     */
    public final <T> Field findFieldOfType(Class<?> type, Class<T> fieldType, boolean exactMatch, int maxResults, int startIndex) {
        synchronized (ReflectionLock.class) {
            if (this.query == null) {
                this.query = new ClassFilterConfig();
            }
            this.query.configure(fieldType, 0, true, maxResults, 0, false, 0);
            return findFirstField(type, this.query);
        }
    }

    public final Field findFieldByTypeName(Class<?> type, String typePrefix) {
        final String prefix = typePrefix;
        // This filter has no criteria, so collectFields scans only the fields declared by type.
        // The prefix test ignores case; for example, the prefix "java.lang.str" accepts a
        // java.lang.String field.
        FieldFilter typeFilter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(prefix.toLowerCase());
            }
        };
        synchronized (ReflectionLock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList();
            }
            this.foundFields.clear();
            collectFields(type, typeFilter, this.foundFields);
            if (this.foundFields.isEmpty()) {
                return null;
            }
            return this.foundFields.get(0);
        }
    }

    /**
     * Scans only the fields declared by type itself, in array order, and returns the first
     * non-null String value that matches pattern in full. Fields that fail to read are skipped,
     * and null comes back when none match.
     */
    public static String findStringFieldIn(Object target, Class<?> type, String pattern) {
        Field[] declaredFields = type.getDeclaredFields();
        int i = 0;
        while (i < declaredFields.length) {
            if (!declaredFields[i].getType().equals(String.class)) {
                i++;
            } else {
                declaredFields[i].setAccessible(true);
                try {
                    String str = (String) declaredFields[i].get(target);
                    // The pattern is compiled again for each String field; matches requires the
                    // whole value to fit, not just a substring.
                    if (str == null || !Pattern.compile(pattern).matcher(str).matches()) {
                        i++;
                    } else {
                        return str;
                    }
                } catch (Exception e) {
                    i++;
                }
            }
        }
        return null;
    }

    // Walks up to the first class accepted by the name list, then gathers its fields and optionally those of its superclasses.
    public static Field[] getAllFields(Class<?> clazz, boolean shouldFindInheritedFields, int maxParentTravel, List<String> classNames) {
        // If no class in the chain is accepted, clazz ends up null and an empty array is returned.
        while (clazz != null && !MethodArrays.matchesNames(clazz, classNames)) {
            clazz = clazz.getSuperclass();
        }
        int depth = 0;
        Field[] fields = new Field[0];
        if (clazz != null) {
            // getFields also lists inherited public fields, so a public field can appear more than
            // once in the result.
            fields = MethodArrays.concat(clazz.getDeclaredFields(), clazz.getFields());
            if (!shouldFindInheritedFields) {
                return fields;
            }
            // depth counts the superclasses already added. maxParentTravel 0 adds none and 1 adds
            // only the direct parent; a negative value never equals depth, so the walk runs to the
            // root.
            for (Class<?> superClass = clazz.getSuperclass(); superClass != null && depth != maxParentTravel; superClass = superClass.getSuperclass(), depth++) {
                fields = MethodArrays.concat(MethodArrays.concat(fields, superClass.getDeclaredFields()), superClass.getFields());
            }
        }
        return fields;
    }

    public class FieldFilter { 
        public ClassFilterConfig criteria;
        public int limit = 0;

        public FieldFilter() {
        }

        /**
         * Takes the finder but stores nothing from it.
         */
        public FieldFilter(FieldFinder finder) {
        }

        public final ClassFilterConfig getCriteria() {
            return this.criteria;
        }

        public final void setCriteria(ClassFilterConfig trueProperties) {
            this.criteria = trueProperties;
            this.limit = trueProperties.getPriority();
        }

        /**
         * Accepts a field when its modifiers contain every bit of getPosition and none of
         * getLimit, its type is not in getClasses, and its type equals or is assignable to the
         * target class. Each match found while limit is non-zero is rejected and decrements limit,
         * so limit acts as a skip count. With limit 2, the first two matches return false and the
         * third returns true.
         */
        public boolean matches(Field field) {
            boolean z = false;
            if (this.criteria != null && (field.getModifiers() & this.criteria.getPosition()) == this.criteria.getPosition() && (field.getModifiers() & this.criteria.getLimit()) == 0 && !this.criteria.getClasses().contains(field.getType())) {
                z = this.criteria.isExactType() ? field.getType().equals(this.criteria.getTargetClass()) : this.criteria.getTargetClass().isAssignableFrom(field.getType());
                if (!z || this.limit == 0) {
                    return z;
                }
                int i = this.limit;
                this.limit = i - 1;
                if (i == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
            return z;
        }
    }
}

/*
 * Wraps one reflective target so bridge code can read, write and inspect it by operation name: a
 * field read on an object, or a collection or map held together with an owning object. invoke
 * turns the requested name into an operation index, then reads through getValue, writes the field,
 * or hands back one of the stored parts. The parent source is stored and returned unchanged, never
 * consulted. decodeString builds each name that invoke compares against from slices of the shared
 * lookup table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Accessor to get and set field
 */
public final class FieldAccessor<T> extends BridgeFunction implements Invocable, ValueSource<T> {
    /**
     * Each constructor sets exactly one of field, collection and map and leaves the other two
     * null; the has* checks and getValue rely on that to tell the three kinds apart.
     */
    public Field field;

    /**
     * For a field accessor this is the instance passed to Field.get and Field.set; for a
     * collection or map accessor it is what getValue returns.
     */
    public Object target;

    public ValueSource parent;

    public Collection collection;

    public Map map;

    public final boolean hasField() {
        return this.field != null;
    }

    public final boolean hasCollection() {
        return this.collection != null;
    }

    public final boolean hasMap() {
        return this.map != null;
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    public FieldAccessor(Field field, Object target, ValueSource parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    public FieldAccessor(Collection collection, Object target, ValueSource parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    public FieldAccessor(Map map, Object target, ValueSource parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext callContext, BridgeCallback methodCallback) {
        // Map the requested name to an operation index
        int index = -1;
        // Two-stage dispatch: the hash code narrows the name to one case, and the equals check
        // inside it confirms the match, so a different name with a colliding hash still falls
        // through. An unmatched name leaves index at -1, and invoke returns null.
        switch (methodName.hashCode()) {
            case -2039060844:
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 5;
                }
                break;
            case -1249356250:
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 7;
                }
                break;
            case 100472786:
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 6;
                }
                break;
            case 429960040:
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 4;
                }
                break;
            case 700591008:
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 8;
                }
                break;
            case 1406685743:
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 1;
                }
                break;
            case 1953253188:
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 3;
                }
                break;
            case 1967798203:
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 0;
                }
                break;
            case 2058833392:
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        Object result = null;
        switch (index) {
            case 0x0:
                result = this.getValue();
                break;
            case 0x1:
                // The write always returns null, both when it succeeds and when it fails. It is a
                // no-op for collection or map accessors, and any reflective exception, such as a
                // type mismatch or an inaccessible field, is swallowed.
                Object loneArgument = getArgument(args, 0, Object.class);
                if (hasField()) try {
                    field.set(this.target, loneArgument);
                } catch (final Exception ignored) {
                }
                break;
            case 0x2:
                result = hasField();
                break;
            case 0x3:
                result = this.getField();
                break;
            case 0x4:
                result = hasCollection();
                break;
            case 0x5:
                result = this.collection;
                break;
            case 0x6:
                result = hasMap();
                break;
            case 0x7:
                result = this.map;
                break;
            case 0x8:
                result = this.parent;
                break;
            default:
        }
        return result;
    }

    /**
     * Returns the field's value on the target, the target itself for a collection or map,
     * or null if there is nothing to read.
     */
    @Override
    public final T getValue() {
        // A field takes priority. Collection and map accessors return the target, not the stored
        // collection or map, which callers read through operations 5 and 7 instead.
        if (!hasField() && (hasCollection() || hasMap())) {
            return (T) this.target;
        } else if (!hasField()) {
            return null;
        } else try {
            // For a static field, Field.get ignores the target, so a null target still works.
            return (T) this.field.get(this.target);
        } catch (final Exception ignored) {
            // A failed read gives the same null as a field that really holds null, so callers
            // cannot tell the two apart.
            return null;
        }
    }

    public static String decodeString(String transform, boolean reverse, int[] ofa) {
        byte[] chars;
        try {
            chars = transform.getBytes("");
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
        // DecodeState.index is a static loop counter shared by every decode, so the lock keeps
        // concurrent calls from advancing each other's counter.
        synchronized (DecodeState.lock) {
            // ofa carries four ints: a start offset into lookup, the output length, a mask
            // subtracted from every char, and a left-rotation amount.
            int offset = ofa[0];
            int length = ofa[1];
            int mask = ofa[2];
            int shift = ofa[3];
            char[] temp = new char[length];
            System.arraycopy(lookup, offset, temp, 0, length);
            char last = (char) (0);
            if (chars != null) {
                final char[] text = temp;
                temp = new char[text.length];
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    if (chars[DecodeState.index] == 0x1) {
                        // Each output char is the table char doubled, plus one when the matching
                        // byte of transform is 1, minus the previous output char. The steps
                        // therefore depend on order, and the first step subtracts zero.
                        temp[DecodeState.index] = (char) ((text[DecodeState.index] << 0x1) + 0x1 - last);
                    } else {
                        temp[DecodeState.index] = (char) ((text[DecodeState.index] << 0x1) - last);
                    }
                    last = temp[DecodeState.index];
                }
            }
            if (shift > 0) {
                final char[] buf = new char[length];
                System.arraycopy(temp, 0, buf, 0, length);
                // Rotates left by shift. For length 5 and shift 2, chars abcde become cdeab: the
                // first two move to the end and the rest move to the front.
                System.arraycopy(buf, 0, temp, length - shift, shift);
                System.arraycopy(buf, shift, temp, 0, length - shift);
            }
            if (reverse) {
                final char[] filter = temp;
                temp = new char[length];
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    temp[DecodeState.index] = filter[((length - DecodeState.index) - 0x1)];
                }
            }
            if (mask > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    temp[DecodeState.index] -= ofa[2];
                }
            }
            return new String(temp);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked, so the checked exception leaves without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that branch end.
        throw (E) thrown;
    }

    /**
     * Source table shared by all decodes; each call copies a slice of it, so decoding never
     * modifies it.
     */
    public static char[] lookup = {};
}

/*
 * Shrinker leftover, not part of AppCompat (no such class is in the AAR): an R8 outline of a string
 * concatenation that landed under this name. m(a, b) is a + b.
 */
package androidx.appcompat.view;

public final class SupportMenuInflater$$ExternalSyntheticOutline0 {
    private SupportMenuInflater$$ExternalSyntheticOutline0() {
    }

    public static String m(String first, String second) {
        return first + second;
    }
}

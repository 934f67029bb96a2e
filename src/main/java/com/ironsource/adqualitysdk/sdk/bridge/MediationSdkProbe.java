/*
 * Probes for the IronSource Mediation SDK and reports its identifiers, package name, class name
 * and adapter; every name string comes from decodeString with a table offset that is worked out at
 * run time from Android framework calls. Each method steps the shared static counters seed and
 * toggle (reading one, writing the other modulo 128), and the parity of the new value picks which
 * branch runs. createAdapter calls isSdkLoadable and builds a Present or an Absent adapter
 * depending on whether the decoded class name loads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.mediationsdk.IronSource;

import java.util.Objects;

/**
 * A class for searching and implementing IronSource Mediation SDK objects and providing their information.
 */
public final class MediationSdkProbe
    implements ProbeProvider
{
    // Counters stepped on every call; their parity drives the branch checks below.
    public static int seed = 1;
    public static int toggle;
    // Lookup table used by decodeString.
    public static char[] decodeTable = {};

    public MediationSdkProbe() {

    }

    /**
     * Check if the SDK is present by loading a class by its encoded name
     *
     * @return false if loading the class fails
     */
    public static boolean isSdkLoadable() {
        // With seed still at its start value of 1, next is 10, toggle becomes 10, and the even
        // parity sets branch to 2.
        int next = seed + 9;
        toggle = next % 128;
        int branch = next % 2 != 0 ? 17 : 2;
        try {
            if (branch != 2) {
                boolean active = Prode.isActive();
                int quotient = 57 / 0;
                if (!active) {
                    Class.forName(decodeString(null, Color.rgb(0, 0, 0) + 16777343, null,
                            "")
                            .intern());
                    return true;
                }
            } else if ((Prode.isActive() ? 48 : 87) != 48) {
                Class.forName(decodeString(null, Color.rgb(0, 0, 0) + 16777343, null,
                        "")
                        .intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        // This point is reached only when Prode is active; the parity of toggle + 91 then decides
        // between returning true and the throwing path.
        int after = toggle + 91;
        seed = after % 128;
        if (after % 2 != 0) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Get SDK identifiers
     *
     * @return SdkIdentifiers object
     */
    @Override
    public final Request.SdkIdentifiers getSdkIdentifiers() {
        // An all-zero packed position is a group position, so getPackedPositionChild gives -1 and
        // the first offset is 127; a fade duration below 65536 shifted right by 16 gives 0, so the
        // second offset is also 127.
        Request.SdkIdentifiers identifiers = new Request.SdkIdentifiers(decodeString(null, ExpandableListView.getPackedPositionChild(0L) + 128, null,
                "")
                .intern(),
                decodeString(null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null, "")
                .intern());
        int next = seed + 67;
        toggle = next % 128;
        int parity = next % 2;
        return identifiers;
    }

    // Decodes the bytes of str in reverse order through decodeTable, shifted by offset.
    public static String decodeString(int[] ints, int offset, String arg, String str) {
        try {
            byte[] bytes = str.getBytes("");
            int length = bytes.length;
            char[] chars = new char[length];

            // The lock guards the shared DecodeBuffers index and length, which every caller of
            // this method uses.
            synchronized (DecodeBuffers.lock) {
                char[] decodeBuffer = decodeTable;
                DecodeBuffers.length = length;
                DecodeBuffers.index = 0;
                while (DecodeBuffers.index < DecodeBuffers.length) {
                    // Bytes are read back to front: with length 3, output char 0 comes from
                    // bytes[2]; each byte plus offset indexes decodeTable, and 217 is taken off
                    // the entry.
                    chars[DecodeBuffers.index] = (char)(decodeBuffer[bytes[DecodeBuffers.length - 1 - DecodeBuffers.index] + offset] - 217);
                    DecodeBuffers.index ++;
                }
            }
            String result = new String(chars);
            return result;
        } catch (Throwable thrown) {
            // rethrow lets a checked exception from the byte conversion leave a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Get SDK package name
     *
     * @return SDK package name
     */
    @Override
    public final String getPackageName() {
        int next = seed + 123;
        toggle = next % 128;
        // With seed at 1, next is 124, which is even, so the 62 branch runs and the offset is the
        // double-tap timeout shifted right by 16 plus 127; on odd values Java masks the shift of
        // 54 down to 22.
        String name = decodeString(null,
                (next % 2 != 0 ? 68 : 62) != 62 ? (ViewConfiguration.getDoubleTapTimeout() >> 54) + 41
                : (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null,
                "")
                .intern();
        int after = toggle + 61;
        seed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return name;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Get SDK class name
     *
     * @return SDK class name
     */
    @Override
    public final String getClassName() {
        // The parity of toggle + 125 chooses between the two offset expressions passed to
        // decodeString.
        int next = toggle + 125;
        seed = next % 128;
        String name = decodeString(null,
                (next % 2 == 0 ? 52 : 7) != 7 ? 53 / TextUtils.indexOf("", 'd') : 126 - TextUtils.indexOf("", '0'), null,
                "").intern();
        int after = toggle + 79;
        seed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 71 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Get IronSource Mediation SDK frequent class link
     *
     * @return SDK class
     */
    @Override
    public final Class getSdkClass() {
        int next = toggle + 7;
        int low = next % 128;
        seed = low;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // low already lies in 0..127; adding 81 and taking the parity of the result decides
        // whether IronSource.class is returned.
        low += 81;
        toggle = low % 128;
        if ((low % 2 == 0 ? 1 : zero) == 1) {
            return IronSource.class;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Create IronSource Mediation adapter
     *
     * @param requestService objects that provide information from this SDK
     * @return AdapterBase object
     */
    @Override
    public final AdapterBase createAdapter(RequestService requestService) {
        int next = seed + 103;
        toggle = next % 128;
        // A break out of this labelled block skips the Present adapter and falls through to
        // building the Absent one.
        fallback: {
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                boolean loadable = isSdkLoadable();
                try {
                    int quotient = 62 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!loadable) {
                    break fallback;
                }
            } else if (!isSdkLoadable()) {
                break fallback;
            }
            // The Present adapter is built only when isSdkLoadable returned true.
            return new MediationAdapter.Present(decodeString(null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null,
                    "").intern(), requestService);
        }
        // The Absent adapter is returned only when toggle + 33 is odd.
        MediationAdapter.Absent adapter = new MediationAdapter.Absent(decodeString(null, TextUtils.indexOf("", "", 0) + 127, null,
                "").intern(), requestService);
        int after = toggle + 33;
        seed = after % 128;
        if ((after % 2 == 0 ? 20 : 99) == 99) {
            return adapter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

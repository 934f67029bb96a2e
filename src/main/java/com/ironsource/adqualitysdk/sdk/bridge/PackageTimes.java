/*
 * Reads an installed package's first-install and last-update times through the PackageManager of a
 * stored application context, returning 0 when the lookup fails for any reason. The nested
 * AppLovinProbe supplies AppLovin SDK key strings, the AppLovinSdk class, a key pair and an
 * AppLovinHandler. It decodes each string with a layout-driven routine that copies a slice of a
 * shared char table, undoes a delta encoding, then rotates, optionally reverses and shifts the
 * result. Its static seed and cursor counters modulo 128 steer branches by parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.applovin.sdk.AppLovinSdk;

public final class PackageTimes {


    public Context context;

    /**
     * Leaves context null, so both time lookups then throw inside their try and return 0.
     */
    public PackageTimes() {
    }

    public PackageTimes(Context context) {
        // Only the application-wide context is kept, whatever context the caller passes.
        this.context = context.getApplicationContext();
    }

    public final long getFirstInstallTime(String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime;
        } catch (Throwable th) {
            return 0L;
        }
    }

    public final long getLastUpdateTime(String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            return packageInfo.lastUpdateTime;
        } catch (Throwable th) {
            return 0L;
        }
    }

    public static final class AppLovinProbe
            implements ProbeProvider {

        @Override
        public final String getKeyA() {
            int next = seed + 105;
            cursor = next % 128;
            String key = decode("", true, new int[]{}).intern();
            int after = seed + 71;
            cursor = after % 128;
            if (after % 2 != 0) {
                // guard branch: fails on an odd counter
                int guard = 88 / 0;
            }
            return key;
        }

        @Override
        public final String getKeyB() {
            int next = seed + 47;
            cursor = next % 128;
            return decode("", true, new int[]{}).intern();
        }

        @Override
        public final Class getProbeClass() {
            int next = seed + 29;
            cursor = next % 128;
            if (next % 2 == 0) {
                return AppLovinSdk.class;
            }
            throw null;
        }

        @Override
        public final Request.KeyPair getKeyPair() {
            // Unlike the other decode calls in this class, the key pair strings are decoded
            // without the reversal step.
            Request.KeyPair pair = new Request.KeyPair(decode("", false, new int[]{}).intern(),
                    decode("", false, new int[]{}).intern());
            int next = cursor + 87;
            seed = next % 128;
            if (next % 2 != 0) {
                return pair;
            }
            throw null;
        }

        @Override
        public final AdapterBase createHandler(RequestService service) {
            AppLovinHandler handler = new AppLovinHandler(decode("", true, new int[]{}).intern(), service);
            int next = cursor + 117;
            seed = next % 128;
            return handler;
        }

        // Counters that steer the guard branches above.
        public static int seed = 1;
        public static int cursor;
        public static char[] table = {};

        /**
         * layout must hold offset, length, shift and rotation in that order, and bytes must be at
         * least length long because it is read once per output char.
         */
        public static String decode(String s, boolean reverse, int[] layout) {
            try {
                byte[] bytes = s.getBytes("");

                synchronized (DeltaCipherState.lock) {
                    int offset = layout[0];
                    int length = layout[1];
                    int shift = layout[2];
                    int rotation = layout[3];
                    char[] source = table;
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    if (bytes != null) {
                        char[] decoded = new char[length];
                        DeltaCipherState.index = 0;
                        char previous = 0;
                        while (DeltaCipherState.index < length) {
                            // Each char is doubled, plus one when its flag byte is 1, minus the
                            // previous decoded char; for chars 3 and 5 with flags 1 and 0 this
                            // gives 7, then 10 - 7 = 3.
                            decoded[DeltaCipherState.index] = (char) (bytes[DeltaCipherState.index] ==
                                    1 ? (chars[DeltaCipherState.index] << 1) + 1 - previous
                                    : (chars[DeltaCipherState.index] << 1) - previous);
                            previous = decoded[DeltaCipherState.index];
                            DeltaCipherState.index++;
                        }
                        chars = decoded;
                    }
                    // The two copies rotate left by rotation places: length 5 and rotation 2 turn
                    // a,b,c,d,e into c,d,e,a,b.
                    if (rotation > 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 0, length);
                        System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        DeltaCipherState.index = 0;
                        while (DeltaCipherState.index < length) {
                            reversed[DeltaCipherState.index] = chars[(length - DeltaCipherState.index) - 1];
                            DeltaCipherState.index++;
                        }
                        chars = reversed;
                    }
                    // The shift is subtracted only when positive, so a zero or negative shift
                    // leaves the chars as they are.
                    if (shift > 0) {
                        DeltaCipherState.index = 0;
                        while (DeltaCipherState.index < length) {
                            chars[DeltaCipherState.index] = (char) (chars[DeltaCipherState.index] - layout[2]);
                            DeltaCipherState.index++;
                        }
                    }
                    return new String(chars);
                }
            } catch (Throwable th) {
                // Every failure, including an unsupported charset name or an out-of-range layout,
                // is rethrown unchanged without a checked-exception declaration.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so any Throwable is thrown as is;
            // returning RuntimeException lets callers write throw sneakyThrow(th) to end a method.
            throw (T) thrown;
        }
    }
}

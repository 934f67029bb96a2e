package com.ironsource.adqualitysdk.sdk.bridge;

import com.snap.adkit.dagger.AdKitApplication;

import java.util.Objects;

/**
 * AdKit ad network probe provider.
 */
public final class AdKitInfoProvider implements ProbeProvider {

    @Override
    public final SdkInfo.Pair getPair() {
        SdkInfo.Pair result = new SdkInfo.Pair(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern());
        int step = counterA + 107;
        counterB = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String getName() {
        int step = counterB + 89;
        counterA = step % 128;
        String name = ((step % 2 == 0 ? (char) 0 : '0') != 0 ? decodeString("", true, new int[]{}) : decodeString("", false, new int[]{})).intern();
        int next = counterA + 65;
        counterB = next % 128;
        if ((next % 2 != 0 ? ',' : 29) == 29) {
            return name;
        }
        throw null;
    }

    @Override
    public final String getDescription() {
        int step = counterB + 27;
        counterA = step % 128;
        String description = ((step % 2 == 0 ? 'F' : 'S') != 'F' ? decodeString("\u0001\u0001\u0001\u0001\u0001\u0001\u0001", false, new int[]{}) : decodeString("\u0001\u0001\u0001\u0001\u0001\u0001\u0001", true, new int[]{})).intern();
        int next = counterB + 31;
        counterA = next % 128;
        int parity = next % 2;
        return description;
    }

    @Override
    public final Class getSdkClass() {
        int step = counterA + 89;
        counterB = step % 128;
        if (step % 2 == 0) {
            return AdKitApplication.class;
        }
        Class<AdKitApplication> cls2 = AdKitApplication.class;
        Objects.requireNonNull(null);
        throw null;
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string constant from the shared key table.
    public static String decodeString(String encrypted, boolean forward, int[] keyData) {
        String decoded;
        try {
            byte[] bytes = encrypted.getBytes("");
            synchronized (StringDecodeState.lock) {
                int offset = keyData[0];
                int length = keyData[1];
                int ivLength = keyData[2];
                int iterations = keyData[3];
                char[] keyCharsCopy = keyChars;
                char[] key = new char[length];
                System.arraycopy(keyCharsCopy, offset, key, 0, length);
                if (bytes != null) {
                    char[] output = new char[length];
                    StringDecodeState.index = 0;
                    char prev = 0;
                    while (StringDecodeState.index < length) {
                        if (bytes[StringDecodeState.index] == 1) {
                            output[StringDecodeState.index] = (char) (((key[StringDecodeState.index] << 1) + 1) - prev);
                        } else {
                            output[StringDecodeState.index] = (char) ((key[StringDecodeState.index] << 1) - prev);
                        }
                        prev = output[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    key = output;
                }
                if (iterations > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(key, 0, temp, 0, length);
                    int bound = length - iterations;
                    System.arraycopy(temp, 0, key, bound, iterations);
                    System.arraycopy(temp, iterations, key, 0, bound);
                }
                if (forward) {
                    char[] reversed = new char[length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        reversed[StringDecodeState.index] = key[(length - StringDecodeState.index) - 1];
                        StringDecodeState.index++;
                    }
                    key = reversed;
                }
                if (ivLength > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        key[StringDecodeState.index] = (char) (key[StringDecodeState.index] - keyData[2]);
                        StringDecodeState.index++;
                    }
                }
                decoded = new String(key);
            }
            return decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final AdapterBase createHandler(RequestService requestService) {
        AdKitHandler handler = new AdKitHandler(decodeString("\u0001\u0001\u0001\u0001\u0001\u0001\u0001", false, new int[]{}).intern(), requestService);
        int step = counterB + 119;
        counterA = step % 128;
        if (step % 2 != 0) {
            return handler;
        }
        throw null;
    }

    public static int counterA = 1;
    public static char[] keyChars = {};
    public static int counterB = 0;
}

/*
 * Static helpers that unwrap redirect URLs, read query parameters, extract hosts, compare version
 * strings, run regex patterns from JSON arrays, copy known keys between JSON objects and decrypt
 * Base64 AES payloads. extractHost feeds its URL through unwrapRedirect and then getHost, and
 * extractParamFromUrl repeatedly URL-decodes and then hands the text to findFirstMatch, which uses
 * findAllMatches. Constant strings are produced at run time by decipher and decodeFromTable, each
 * guarding its shared cursor with a lock. Most methods also advance the static mixCounter and
 * stepCounter by a constant modulo 128, and several branches are chosen by the parity of those
 * counters, so the path taken depends on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Shared counter kept in 0..127; methods add a constant to it or to stepCounter, store the
     * result modulo 128, and some test its parity to pick a branch.
     */
    public static int mixCounter;
    /**
     * Partner counter to mixCounter, starting at 1; updated the same way, so the two counters
     * together carry state from one call to the next.
     */
    public static int stepCounter = 1;
    /**
     * Lookup table read by decodeFromTable, indexed by a source byte plus the caller's offset;
     * each entry minus 128 becomes an output char.
     */
    public static char[] decodeTable = {};

    /**
     * Starts an AsyncTask with the given params, choosing between the shared thread pool and the
     * default execute path.
     */
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        int seed = stepCounter + 47;
        mixCounter = seed % 128;
        if ((seed % 2 != 0 ? 0 : 1) != 0 || (Build.VERSION.SDK_INT >= 28 ? 50 : 25) != 25) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            return;
        }
        task.execute(params);
        int next = stepCounter + 61;
        mixCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Follows redirect-style links: when the URL holds a marker, reads the text after a second
     * marker as parameters, and any parameter value that decodes to a URL with one of two prefixes
     * is unwrapped recursively until no such value is left.
     */
    public static String unwrapRedirect(String originalUrl) {
        int seed = mixCounter + 5;
        stepCounter = seed % 128;
        if (seed % 2 == 0
                ? (!originalUrl.contains(decipher("", 1 >> ViewConfiguration.getMaximumDrawingCacheSize() - 108).intern())
                ? 0 : 1) != 1
                : !originalUrl.contains(decipher("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern())) {
            return originalUrl;
        }
        String unwrapped;
        found: {
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Takes everything after the first occurrence of the marker and splits it into
                // parameter entries on a decoded separator.
                String[] split = originalUrl.substring(originalUrl.indexOf(decipher("",
                        threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1).intern()) + 1)
                        .split(decipher("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern());
                int count = split.length;
                for (int index = 0; (index < count ? 0 : 1) != 1; index++) {
                    String str = split[index];
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Splits each entry into name and value; entries without a value part (length
                    // 1) are skipped.
                    String[] split2 = str.split(decodeFromTable(null,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 127, null, "").intern());
                    if (split2.length > 1) {
                        // URL-decodes the value so an encoded nested link can be matched by the
                        // prefix checks below.
                        String decode = URLDecoder.decode(split2[1],
                                decodeFromTable(null, 127 - View.MeasureSpec.getMode(0), null, "").intern());
                        if (decode.startsWith(decodeFromTable(null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, null,
                                "").intern())
                                || (decode.startsWith(decipher("",
                                8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? 0 : 1) != 1) {
                            // Recursion ends on a value that no longer carries the marker, because
                            // the check at the top then returns it unchanged.
                            unwrapped = unwrapRedirect(decode);
                            break found;
                        }
                    }
                }
                // Reached when no parameter value looks like a nested link, so the input URL is
                // the result.
                return originalUrl;
            } catch (Exception e2) {
                // Any parsing or decoding failure is logged with the offending URL and the input
                // is returned as is, so callers always get a non-null string for non-null input.
                Logger2.log(decipher("", AndroidCharacter.getMirror('0') - 34).intern(),
                        new StringBuilder().append(decipher("", AndroidCharacter.getMirror('0') - 19)
                                .intern()).append(originalUrl).toString(), e2, false);
                return originalUrl;
            }
        }
        int next = stepCounter + 85;
        mixCounter = next % 128;
        int nextParity = next % 2;
        return unwrapped;
    }

    /**
     * Returns the value of one query parameter, or null when the key is absent or parsing throws.
     */
    public static String getQueryParam(String url, String key) {
        UrlQuerySanitizer urlQuerySanitizer;
        try {
            // Rewrites one decoded marker to another before parsing, so UrlQuerySanitizer sees the
            // query in the form it expects.
            String str = url.replace(decipher("", 5 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    decipher("", TextUtils.indexOf("", "", 0, 0) + 1).intern());
            urlQuerySanitizer = new UrlQuerySanitizer(str);
            if ((urlQuerySanitizer.hasParameter(key) ? 86 : 79) == 79) {
                return null;
            }
        } catch (Exception unused) {
            return null;
        }
        int seed = stepCounter + 107;
        mixCounter = seed % 128;
        int parity = seed % 2;
        String value;
        try {
            value = urlQuerySanitizer.getValue(key);
        } catch (Exception unused) {
            return null;
        }
        int next = stepCounter + 17;
        mixCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Compares two version strings component by component and returns -1, 0 or 1.
     */
    public static int compareVersions(String v1, String v2) {
        float minVolume = AudioTrack.getMinVolume();
        int zero = 0;
        // Each string first has a decoded pattern removed and is then split into numeric
        // components on a decoded separator.
        String[] nums1 = v1.replaceAll(decodeFromTable(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null,
                "").intern(), "")
                .split(decipher("", 1 - android.os.Process.getGidForName("")).intern());
        String[] nums2 = v2.replaceAll(decodeFromTable(null, MotionEvent.axisFromString("") + 128, null,
                "").intern(), "")
                .split(decipher("", 1 - android.os.Process.getGidForName("")).intern());
        int index = 0;
        while (true) {
            // Skips the leading components that are equal as strings, stopping at the first
            // difference or at the end of the shorter array.
            if (index < nums1.length && index < nums2.length) {
                int seed = stepCounter + 67;
                mixCounter = seed % 128;
                if (seed % 2 != 0) {
                    boolean equals = nums1[index].equals(nums2[index]);
                    try {
                        int trap = 46 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (equals) {
                        index++;
                        continue;
                    }
                } else if ((nums1[index].equals(nums2[index]) ? 1 : 0) != 0) {
                    index++;
                    continue;
                }
            }
            if ((index < nums1.length ? 48 : 79) == 48) {
                int base = mixCounter;
                int next = base + 103;
                stepCounter = next % 128;
                if ((next % 2 != 0 ? 1 : zero) == 0) {
                    int otherCount = nums2.length;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (index < nums2.length) {
                    base += 15;
                    stepCounter = base % 128;
                    if ((base % 2 == 0 ? 25 : 20) == 20) {
                        // The first differing components are compared as integers, e.g. components
                        // 3 and 10 give signum(-1) = -1, so 10 ranks above 3 even though it sorts
                        // lower as text; a non-numeric component makes Integer.valueOf throw
                        // NumberFormatException.
                        return Integer.signum(Integer.valueOf(nums1[index]).compareTo(Integer.valueOf(nums2[index])));
                    }
                    Integer.signum(Integer.valueOf(nums1[index]).compareTo(Integer.valueOf(nums2[index])));
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            // When one array is a prefix of the other, the longer one wins, e.g. [1,2] against
            // [1,2,0] gives signum(2 - 3) = -1; equal arrays give 0.
            return Integer.signum(nums1.length - nums2.length);
        }
    }

    /**
     * True when the object has a non-empty string under any of the keys from getDefaultKeys; a
     * null object gives false.
     */
    public static boolean hasAnyValue(JSONObject json) {
        int seed = stepCounter + 7;
        mixCounter = seed % 128;
        int parity = seed % 2;
        if ((json != null ? 1 : 0) == 1) {
            Iterator it = ((ArrayList) getDefaultKeys()).iterator();
            while ((it.hasNext() ? 81 : 18) != 18) {
                // optString yields an empty string for a missing key, so a missing key and an
                // empty value both count as no value.
                if (!TextUtils.isEmpty(json.optString((String) it.next()))) {
                    int next = stepCounter + 75;
                    mixCounter = next % 128;
                    int nextParity = next % 2;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Splits s on delim, drops the text before the first delim, and returns each later segment
     * prefixed with delim and cut at a decoded separator.
     */
    public static List<String> splitKeepDelimiter(String s, String delim) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String[] parts = s.split(delim);
            for (int i = 1; i < parts.length; i++) {
                // Keeps only the part of each segment before the separator, e.g. segment "abc"
                // with no separator stays "abc" and becomes delim + "abc".
                list.add(new StringBuilder().append(delim)
                        .append(parts[i]
                        .split(decodeFromTable(null, 127 - Drawable.resolveOpacity(0, 0), null, "")
                        .intern())[0]).toString());
            }
        } catch (Exception e2) {
            // On failure the error is logged with the delimiter and the entries collected so far
            // are returned.
            Logger2.log(decipher("", 14 - Drawable.resolveOpacity(0, 0)).intern(),
                    new StringBuilder()
                    .append(decodeFromTable(null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null,
                    "").intern())
                    .append(delim)
                    .append(decipher("", 15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()).toString(),
                    e2, false);
            return list;
        }
        int seed = stepCounter + 9;
        mixCounter = seed % 128;
        int parity = seed % 2;
        return list;
    }

    /**
     * Parses the URL with java.net.URI; the host is null for URIs without an authority, and
     * malformed input throws URISyntaxException to the caller.
     */
    public static String getHost(String url) throws URISyntaxException {
        String host = new URI(url).getHost();
        int seed = mixCounter + 17;
        stepCounter = seed % 128;
        int parity = seed % 2;
        return host;
    }

    /**
     * Returns milliseconds since boot, including deep sleep, as given by SystemClock.
     */
    public static long getElapsedRealtime() {
        int seed = mixCounter + 103;
        stepCounter = seed % 128;
        int parity = seed % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int next = stepCounter + 41;
        mixCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return elapsedRealtime;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decrypts a Base64 payload with a key derived from the password and the hex salt and an IV
     * taken from the hex string, returning the plaintext or whatever was decrypted before a
     * failure.
     */
    public static String decryptAes(String encrypted, String password, String ivHex, String saltHex) {
        StringBuilder builder = new StringBuilder();
        done: {
            Throwable failure;
            failed: {
                byte[] copy;
                InputStream inputStream;
                try {
                    byte[] decode = Base64.decode(encrypted.getBytes(), 0);
                    copy = Arrays.copyOfRange(decode, 16, decode.length);
                    inputStream = null;
                } catch (Throwable th) {
                    failure = th;
                    break failed;
                }
                try {
                    byte[] hexToBytes = hexToBytes(ivHex);
                    byte[] hexToBytes2 = hexToBytes(saltHex);
                    Cipher instance = Cipher.getInstance(
                            decodeFromTable(null, 126 - TextUtils.lastIndexOf("", '0'), null, "").intern());
                    // Key derivation uses one iteration and a 256-bit key length over the password
                    // chars and the decoded salt.
                    PBEKeySpec pBEKeySpec = new PBEKeySpec(password.toCharArray(), hexToBytes2, 1, 256);
                    // Mode 2 is Cipher.DECRYPT_MODE; the IV takes the first getBlockSize() bytes
                    // of the decoded hex, so ivHex must supply at least one block.
                    instance.init(2,
                            SecretKeyFactory.getInstance(
                                    decodeFromTable(null, TextUtils.indexOf("", '0', 0, 0) + 128, null, "").intern(),
                                    decipher("", KeyEvent.getDeadChar(0, 0) + 2).intern())
                            .generateSecret(pBEKeySpec), new IvParameterSpec(hexToBytes, 0, instance.getBlockSize()));
                    inputStream = new CipherInputStream(new ByteArrayInputStream(copy), instance);
                    decodeFromTable(null, 127 - Color.alpha(0), null, "").intern();
                    // Decrypted bytes are read in chunks of 8192 and each chunk is turned into
                    // text with a decoded charset name.
                    byte[] bArr = new byte[8192];
                    // A multi-byte character split across two chunks is decoded in two halves,
                    // since each chunk is converted on its own.
                    for (int read = inputStream.read(bArr); read >= 0; read = inputStream.read(bArr)) {
                        builder.append(new String(bArr, 0, read,
                                decodeFromTable(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, "").intern()));
                    }
                } catch (Throwable th) {
                    // A decryption error is logged and the text built so far is kept as the
                    // result.
                    try {
                        String tag = decipher("", 14 - KeyEvent.keyCodeFromString("")).intern();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Logger2.log(tag,
                                decipher("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22).intern(),
                                th, false);
                    } catch (Throwable th2) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable ignored) {}
                        }
                        failure = th2;
                        break failed;
                    }
                    // When the failure came before the stream was created there is nothing to
                    // close.
                    if (inputStream == null) {
                        break done;
                    }
                }
                // Normal and logged-error paths both close the cipher stream, ignoring any error
                // from close.
                try {
                    inputStream.close();
                    break done;
                } catch (Throwable ignored) {
                    break done;
                }
            }
            Logger2.log(decipher("", 14 - KeyEvent.getDeadChar(0, 0)).intern(),
                    decodeFromTable(null, 127 - (ViewConfiguration.getTouchSlop() >> 8), null, "").intern(),
                    failure, false);
        }
        // Result is the accumulated plaintext, which is empty when decryption failed before the
        // first chunk.
        String result = builder.toString();
        int seed = mixCounter + 89;
        stepCounter = seed % 128;
        int parity = seed % 2;
        return result;
    }

    /**
     * Applies replace repeatedly until a pass changes nothing, e.g. "aaab" with "aa"→"a" goes
     * "aab", then "ab", then stops.
     */
    public static String replaceUntilStable(String input, String target, String replacement) {
        while (true) {
            String replace = input.replace(target, replacement);
            // The loop ends only at a fixed point, so a replacement that contains the target would
            // keep growing the text and never stop.
            if ((replace.equals(input) ? 1 : 0) != 1) {
                input = replace;
                continue;
            }
            int base = stepCounter;
            int next = base + 99;
            mixCounter = next % 128;
            if ((next % 2 != 0 ? 63 : 50) != 63) {
                base += 39;
                mixCounter = base % 128;
                if ((base % 2 != 0 ? 94 : 77) != 77) {
                    try {
                        int trap = 37 / 0;
                        return replace;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return replace;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Reads the current wall-clock time through a fresh Calendar instance.
     */
    public static long getCalendarTimeMillis() {
        int seed = mixCounter + 27;
        stepCounter = seed % 128;
        long timeInMillis;
        if ((seed % 2 == 0 ? 0 : 1) != 1) {
            timeInMillis = Calendar.getInstance().getTimeInMillis();
            try {
                int trap = 22 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            timeInMillis = Calendar.getInstance().getTimeInMillis();
        }
        int next = stepCounter + 63;
        mixCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return timeInMillis;
        }
        try {
            int trap = 57 / 0;
            return timeInMillis;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * URL-decodes the input until it stops changing, then returns the first regex match from
     * storedQuery; empty or null input gives null.
     */
    public static String extractParamFromUrl(String url, JSONArray storedQuery) {
        int seed = mixCounter + 73;
        stepCounter = seed % 128;
        int parity = seed % 2;
        boolean empty = TextUtils.isEmpty(url);
        int one = 1;
        if ((empty ? 0 : 1) != 0) {
            String str = url;
            // Repeated decoding unwraps nested encodings, e.g. "%2541" becomes "%41" and then "A",
            // which then equals its own decoding and ends the loop.
            while (true) {
                String decode;
                boolean equals;
                try {
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    decode = URLDecoder.decode(str,
                            decodeFromTable(null, 127 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                            null, "").intern());
                    equals = decode.equals(str);
                } catch (Exception unused) {
                    // When URLDecoder rejects the text, such as a stray percent sign, four decoded
                    // substitutions are applied with replaceUntilStable instead and that text is
                    // searched.
                    String firstPass = replaceUntilStable(str,
                            decodeFromTable(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "")
                            .intern(), decipher("", KeyEvent.normalizeMetaState(0) + 1).intern());
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    String secondPass = replaceUntilStable(firstPass,
                            decodeFromTable(null, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 128,
                            null, "").intern(),
                            decipher("", -TextUtils.indexOf("", '0', 0, 0)).intern());
                    float maxVolume = AudioTrack.getMaxVolume();
                    decode = replaceUntilStable(replaceUntilStable(secondPass,
                            decipher("", 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))
                            .intern(),
                            decodeFromTable(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null, "").intern()),
                            decodeFromTable(null, Color.alpha(0) + 127, null, "").intern(),
                            decipher("", 1 - Color.red(0)).intern());
                    return findFirstMatch(decode, storedQuery);
                }
                if (!equals) {
                    str = decode;
                    continue;
                }
                int next = stepCounter + 87;
                int mixed = mixCounter = next % 128;
                int nextParity = next % 2;
                int last = mixed + 101;
                stepCounter = last % 128;
                if ((last % 2 == 0 ? 0 : one) == 0) {
                    try {
                        Objects.requireNonNull(null);
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // findFirstMatch returns null when storedQuery is null or no pattern matches.
                return findFirstMatch(decode, storedQuery);
            }
        }
        int next = mixCounter + 111;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 3 : 38) != 3) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Collects regex matches in order: the whole match when the pattern has no groups, otherwise
     * every group from 1 to groupCount; returnFirst stops after the first value added.
     */
    public static List<String> findAllMatches(String input, String regex, boolean returnFirst) {
        ArrayList<String> arrayList = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (true) {
            // When find() fails the list built so far is returned, which is empty if nothing
            // matched.
            int found = matcher.find() ? 37 : 51;
            int group = 1;
            if (found != 37) {
                int seed = stepCounter + 67;
                mixCounter = seed % 128;
                if ((seed % 2 != 0 ? 1 : 0) != 1) {
                    return arrayList;
                }
                try {
                    int trap = 54 / 0;
                    return arrayList;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int seed = stepCounter + 21;
            mixCounter = seed % 128;
            int parity = seed % 2;
            // For example, "id=(\\d+)" on "id=5&id=7" gives ["5","7"], or ["5"] with returnFirst.
            if ((matcher.groupCount() == 0 ? 13 : 68) != 68) {
                arrayList.add(matcher.group());
                if (returnFirst) {
                    return arrayList;
                }
                continue;
            }
            // A group that took no part in the match adds null, so callers may receive null
            // entries.
            for (; group <= matcher.groupCount(); group++) {
                arrayList.add(matcher.group(group));
                if (returnFirst) {
                    int next = mixCounter + 21;
                    stepCounter = next % 128;
                    int nextParity = next % 2;
                    return arrayList;
                }
            }
        }
    }

    /**
     * Returns every match or group value of one regex over the input.
     */
    public static List<String> findMatches(String input, String regex) {
        int seed = mixCounter + 103;
        stepCounter = seed % 128;
        int parity = seed % 2;
        List<String> matches = findAllMatches(input, regex, false);
        int next = mixCounter + 105;
        stepCounter = next % 128;
        int nextParity = next % 2;
        return matches;
    }

    /**
     * Runs each pattern in the JSON array over the input and concatenates the results in array
     * order.
     */
    public static List<String> findMatchesInArray(String input, JSONArray query) {
        ArrayList<String> arrayList = new ArrayList<>();
        int i2 = 0;
        while ((i2 < query.length() ? 0 : 1) == 0) {
            int seed = mixCounter + 55;
            stepCounter = seed % 128;
            // Counter parity picks the step: one branch adds all matches of the pattern and moves
            // on by one, the other adds only the first match and skips ahead by three patterns.
            if ((seed % 2 == 0 ? 1 : 0) != 1) {
                arrayList.addAll(findAllMatches(input, query.optString(i2), false));
                i2++;
                continue;
            }
            arrayList.addAll(findAllMatches(input, query.optString(i2), true));
            i2 += 3;
        }
        int next = stepCounter + 51;
        mixCounter = next % 128;
        int nextParity = next % 2;
        return arrayList;
    }

    /**
     * Builds a new object holding only the default keys plus two extra keys copied from the input;
     * a null input gives an empty object.
     */
    public static JSONObject filterKnownKeys(JSONObject json) {
        JSONObject jSONObject = new JSONObject();
        if ((json != null ? 0 : 1) == 0) {
            int seed = stepCounter + 21;
            int mixed = mixCounter = seed % 128;
            int parity = seed % 2;
            int next = mixed + 61;
            stepCounter = next % 128;
            int nextParity = next % 2;
            List<String> defaultKeys = getDefaultKeys();
            // getDefaultKeys returns a new list on each call, so adding the extra keys here does
            // not affect other callers.
            ArrayList<String> keyList = (ArrayList) defaultKeys;
            keyList.add(JsonKeys.FIRST_EXTRA_KEY);
            keyList.add(JsonKeys.SECOND_EXTRA_KEY);
            int afterAdd = stepCounter + 27;
            mixCounter = afterAdd % 128;
            int afterAddParity = afterAdd % 2;
            Iterator it = ((ArrayList) defaultKeys).iterator();
            int afterIterator = stepCounter + 65;
            mixCounter = afterIterator % 128;
            int afterIteratorParity = afterIterator % 2;
            while (it.hasNext()) {
                int loopSeed = stepCounter + 107;
                mixCounter = loopSeed % 128;
                int loopParity = loopSeed % 2;
                String str = (String) it.next();
                try {
                    // opt returns null for a missing key, and org.json's put with a null value
                    // removes the mapping, so absent keys stay absent in the copy.
                    jSONObject.put(str, json.opt(str));
                } catch (JSONException unused) {
                }
            }
        }
        return jSONObject;
    }

    // Decodes a string by reading its bytes in reverse and looking each one up in decodeTable.
    public static String decodeFromTable(int[] ignoredKeys, int offset, String ignoredText, String encoded) {
        // The first and third parameters are not read; only offset and the encoded text affect the
        // output.
        try {
            byte[] bytes = encoded.getBytes("");
            String decoded;
            // The shared index and length in DecodeBuffers are used as the loop cursor, so the
            // lock stops concurrent calls from clobbering each other's position.
            synchronized (DecodeBuffers.lock) {
                char[] table = decodeTable;
                char[] chars = new char[DecodeBuffers.length = bytes.length];
                DecodeBuffers.index = 0;
                while (DecodeBuffers.index < DecodeBuffers.length) {
                    int current = DecodeBuffers.index;
                    // Output position i takes the byte at length-1-i; that byte, signed, plus
                    // offset indexes the table, and e.g. byte 5 with offset 127 reads table[132] -
                    // 128.
                    chars[current] = (char) (table[bytes[(DecodeBuffers.length - 1) - current] + offset] - 128);
                    DecodeBuffers.index = current + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, including a bad charset name or an out-of-range table index, is
            // rethrown unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tries each key of the array in order and returns the first non-null query parameter value,
     * or null when none is present.
     */
    public static String getFirstQueryParam(String url, JSONArray array) {
        int seed = mixCounter + 125;
        stepCounter = seed % 128;
        int parity = seed % 2;
        for (int i2 = 0; (i2 < array.length() ? 79 : 21) != 21; i2++) {
            String queryParam = getQueryParam(url, array.optString(i2));
            if ((queryParam != null ? 1 : 0) != 0) {
                int next = mixCounter + 29;
                stepCounter = next % 128;
                int nextParity = next % 2;
                return queryParam;
            }
        }
        return null;
    }

    /**
     * Cuts suffix.length() chars off the end of text; which of two branches does this depends on
     * counter parity.
     */
    public static String removeSuffix(String text, String suffix) {
        int seed = stepCounter + 117;
        mixCounter = seed % 128;
        String trimmed;
        if ((seed % 2 != 0 ? 1 : 0) != 0) {
            int length = text.length();
            trimmed = text.substring(0, suffix.length() * length);
        } else {
            // Does not check that text really ends with suffix, e.g. "app.js" with ".js" gives
            // "app", and a suffix longer than text throws StringIndexOutOfBoundsException.
            trimmed = text.substring(0, text.length() - suffix.length());
        }
        return trimmed;
    }

    // Decodes pairs of chars with 16 rounds of a TEA-like cipher and keeps the first length chars.
    public static String decipher(String str, int length) {
        // Input is consumed two chars at a time, so its length must be even, and length must not
        // exceed it or the String constructor throws.
        char[] charArray = str.toCharArray();
        // The position lives in the shared DecodeState2 index, so the lock keeps concurrent calls
        // from interleaving their cursors.
        synchronized (DecodeState2.lock) {
            char[] cArr = new char[charArray.length];
            DecodeState2.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = DecodeState2.index;
                if (position >= charArray.length) {
                    return new String(cArr, 0, length);
                }
                pair[0] = charArray[position];
                position++;
                pair[1] = charArray[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round subtracts a mix of the other half, the running sum and fixed
                    // constants; char arithmetic wraps modulo 65536.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 45008 ^ (pair[0] >>> 5) + 16651;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 24849 ^ (pair[1] >>> 5) + 15998;
                    // The sum starts at 58224 and drops by 40503 on each of the 16 rounds.
                    sum -= 40503;
                }
                int current = DecodeState2.index;
                cArr[current] = pair[0];
                cArr[current + 1] = pair[1];
                DecodeState2.index = current + 2;
            }
        }
    }

    /**
     * Turns a hex string into bytes, two digits per byte, with the array size and loop step chosen
     * by counter parity.
     */
    public static byte[] hexToBytes(String hex) {
        int seed = stepCounter + 31;
        mixCounter = seed % 128;
        int length;
        int size;
        if ((seed % 2 != 0 ? 1 : 0) != 0) {
            length = hex.length();
            size = length + 3;
        } else {
            length = hex.length();
            size = length / 2;
        }
        byte[] bArr = new byte[size];
        int i2 = 0;
        while ((i2 < length ? 1 : 0) != 0) {
            int next = mixCounter + 117;
            stepCounter = next % 128;
            if (next % 2 == 0) {
                int target = i2 / 5;
                int digit = Character.digit(hex.charAt(i2), 105) >> 3;
                bArr[target] = (byte) (Character.digit(hex.charAt(i2 >> 1), 69) * digit);
                i2 += 122;
                continue;
            }
            // On the two-digit path, e.g. "1f" gives 1 << 4 plus 15 = 31; an odd-length string
            // makes charAt(i2 + 1) throw, and a non-hex digit reads as -1.
            int target = i2 / 2;
            int high = Character.digit(hex.charAt(i2), 16) << 4;
            bArr[target] = (byte) (Character.digit(hex.charAt(i2 + 1), 16) + high);
            i2 += 2;
        }
        return bArr;
    }

    /**
     * Builds a fresh mutable list of the eight ID keys in a fixed order on every call.
     */
    public static List<String> getDefaultKeys() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(JsonKeys.FIRST_ID_KEY);
        arrayList.add(JsonKeys.SECOND_ID_KEY);
        arrayList.add(JsonKeys.THIRD_ID_KEY);
        arrayList.add(JsonKeys.FOURTH_ID_KEY);
        arrayList.add(JsonKeys.FIFTH_ID_KEY);
        arrayList.add(JsonKeys.SIXTH_ID_KEY);
        arrayList.add(JsonKeys.SEVENTH_ID_KEY);
        arrayList.add(JsonKeys.EIGHTH_ID_KEY);
        int seed = mixCounter + 19;
        stepCounter = seed % 128;
        if ((seed % 2 == 0 ? 99 : 8) != 8) {
            try {
                int trap = 92 / 0;
                return arrayList;
            } catch (Throwable th) {
                throw th;
            }
        }
        return arrayList;
    }

    /**
     * Returns the host of the URL after unwrapping redirects, falling back to the text before one
     * of two markers when the whole URL does not parse, or null when neither helps.
     */
    public static String extractHost(String url) {
        String unwrapRedirect = unwrapRedirect(url);
        try {
            return getHost(unwrapRedirect);
        } catch (URISyntaxException unused) {
            notFound: {
                try {
                    // The first marker found wins; the host is parsed from the text before its
                    // first occurrence.
                    if (unwrapRedirect.contains(decipher("", -TextUtils.indexOf("", '0')).intern())) {
                        return getHost(unwrapRedirect.substring(0,
                                unwrapRedirect.indexOf(decipher("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())));
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if ((unwrapRedirect.contains(decipher("", elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                            .intern()) ? 23 : 52) == 52) {
                        break notFound;
                    }
                    unwrapRedirect = getHost(unwrapRedirect.substring(0,
                            unwrapRedirect.indexOf(decipher("", 1 - ExpandableListView.getPackedPositionType(0L)).intern())));
                } catch (URISyntaxException unused2) {
                    // A prefix that still fails to parse is reported with the URL and the method
                    // returns null.
                    Analytics.logErrorQuiet(decipher("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14).intern(),
                            new StringBuilder()
                            .append(decipher("", TextUtils.getOffsetAfter("", 0) + 29).intern())
                            .append(unwrapRedirect).toString(), unused2);
                    return null;
                }
                int seed = mixCounter + 85;
                stepCounter = seed % 128;
                if ((seed % 2 == 0 ? 68 : 69) == 69) {
                    return unwrapRedirect;
                }
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int seed = mixCounter + 119;
            stepCounter = seed % 128;
            int parity = seed % 2;
            return null;
        }
    }

    /**
     * Runs the patterns in storedQuery in order and returns the first match of the first pattern
     * that matches.
     */
    public static String findFirstMatch(String responseBody, JSONArray storedQuery) {
        int seed = mixCounter + 101;
        stepCounter = seed % 128;
        int parity = seed % 2;
        if (storedQuery != null) {
            for (int i2 = 0; (i2 < storedQuery.length() ? 1 : 0) != 0; i2++) {
                // Only the first match or group value of each pattern is considered, because
                // returnFirst is true.
                ArrayList<String> arrayList = (ArrayList) findAllMatches(responseBody, storedQuery.optString(i2), true);
                String str;
                if ((arrayList.size() > 0 ? 0 : 1) != 1) {
                    int next = stepCounter + 105;
                    mixCounter = next % 128;
                    int nextParity = next % 2;
                    str = arrayList.get(0);
                } else {
                    int next = stepCounter + 5;
                    mixCounter = next % 128;
                    int nextParity = next % 2;
                    str = null;
                }
                // A null first value, such as an unmatched optional group, moves on to the next
                // pattern instead of returning.
                if ((str != null ? 26 : 80) != 80) {
                    int next = stepCounter + 41;
                    mixCounter = next % 128;
                    int nextParity = next % 2;
                    return str;
                }
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so the cast is unchecked and the original throwable propagates unchanged
        // even when it is a checked exception.
        throw (T) thrown;
    }
}

/*
 * Builds a JSON object of device and session details around the ad data held in a TrackingState,
 * with every key produced at run time by one of two static string decoders. fillDeviceInfo starts
 * from JsonUtils.copyJson of the caller's object, or of a new one, and always adds the tracking
 * name. Only when showStatus is set does it add the value and enabled flag, time zone, model,
 * manufacturer and the entries from the ExtraInfoProvider, ContextInfoProvider and
 * SystemInfoProvider helpers. decodeString runs a 16-round block decipher keyed by keyTable, and
 * decodeChars XORs a slice of dataTable; each holds its helper class's lock while it uses that
 * class's shared static cursor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    public static int rotation = 1;
    public static int rotationAlt;
    /**
     * Round keys for decodeString: entries 0 to 15 are used once per round and entries 16 and 17
     * in the final mixing step, so the table needs at least 18 entries.
     */
    public static int[] keyTable = {};
    /**
     * Source characters for decodeChars; a call reads indexes offset through offset + length - 1,
     * so those must lie inside the array.
     */
    public static char[] dataTable = {};
    public Context context;
    /**
     * Supplies the name, value and enabled entries in fillDeviceInfo, while context is handed to
     * the providers that need it.
     */
    public TrackingState adInfo;

    public DeviceInfoCollector(Context context, TrackingState adInfo) {
        this.context = context;
        this.adInfo = adInfo;
        new PackageTimes(context);
    }

    // Deciphers pairs of words from the given block with the round keys and returns the first numChars characters.
    public static String decodeString(int[] data, int numChars) {
        // CipherUtil's index, left and right are static fields shared by all callers, so the whole
        // decode holds CipherUtil.lock; without it two threads would overwrite each other's block
        // state.
        synchronized (CipherUtil.lock) {
            char[] chars = new char[4];
            // Each input int carries two 16-bit characters, so the buffer holds twice as many
            // characters as data has ints and numChars must not exceed that; data needs an even
            // length because each step reads data[i] and data[i + 1].
            char[] res = new char[(data.length << 1)];
            // The reversals below act on this clone, so the order of the shared keyTable is left
            // alone.
            int[] out = keyTable.clone();
            CipherUtil.index = 0;
            while (true) {
                int i = CipherUtil.index;
                if (i >= data.length) {
                    return new String(res, 0, numChars);
                }
                // Splitting each int into its high and low 16 bits and joining them again on the
                // next lines rebuilds the same 32-bit word: 0x00410042 becomes 'A' and 'B', then
                // 0x00410042 again.
                chars[0] = (char) (data[i] >> 16);
                chars[1] = (char) data[i];
                chars[2] = (char) (data[i + 1] >> 16);
                chars[3] = (char) data[i + 1];
                CipherUtil.left = (chars[0] << 16) + chars[1];
                CipherUtil.right = (chars[2] << 16) + chars[3];
                // reverse is applied to the key copy before the rounds and again after them, so
                // each block starts from the same key order.
                CipherUtil.reverse(out);
                for (int j = 0; j < 16; j++) {
                    // One round: XOR the left word with round key j, pass it through
                    // transformWord, XOR that into the right word, then swap the halves.
                    CipherUtil.right = CipherUtil.transformWord(CipherUtil.left ^= out[j]) ^ CipherUtil.right;
                    int swap = CipherUtil.left;
                    CipherUtil.left = CipherUtil.right;
                    CipherUtil.right = swap;
                }
                // Undo the last round's swap, then mix out[16] into the right word and out[17]
                // into the left one before splitting them into characters.
                int temp = CipherUtil.left;
                CipherUtil.left = CipherUtil.right;
                CipherUtil.right = temp;
                CipherUtil.right = temp ^ out[16];
                CipherUtil.left ^= out[17];
                int l = CipherUtil.left;
                chars[0] = (char) (l >>> 16);
                chars[1] = (char) l;
                int r = CipherUtil.right;
                chars[2] = (char) (r >>> 16);
                chars[3] = (char) r;
                CipherUtil.reverse(out);
                i = CipherUtil.index;
                // A block at index i fills result positions 2i to 2i + 3; with four ints, the
                // block at i = 0 fills 0 to 3 and the block at i = 2 fills 4 to 7.
                res[i << 1] = chars[0];
                res[(i << 1) + 1] = chars[1];
                res[(i << 1) + 2] = chars[2];
                res[(i << 1) + 3] = chars[3];
                // Advance by two ints, which make one 64-bit block.
                CipherUtil.index = i + 2;
            }
        }
    }

    /**
     * slowLocation is only passed on to addStorageInfo, and connectionChecked is stored as a plain
     * boolean entry.
     */
    public JSONObject fillDeviceInfo(JSONObject extra, boolean connectionChecked, boolean showStatus, boolean slowLocation) throws JSONException {
        JSONObject source;
        if (extra == null) {
            source = new JSONObject();
            int i = rotationAlt + 83;
            rotation = i % 128;
            int i2 = i % 2;
        } else {
            source = extra;
        }
        // Every entry below goes into the object returned by copyJson, not into the local source
        // reference.
        JSONObject out = JsonUtils.copyJson(source);

        long threadTime = SystemClock.currentThreadTimeMillis();
        out.put(decodeString(new int[]{}, (threadTime >= -1L ? threadTime == -1L ? 0 : 1 : -1) + 5).intern(),
                adInfo.getName());

        // With showStatus false the result holds only the source entries and the tracking name.
        if (showStatus) {
            int i = rotation + 9;
            rotationAlt = i % 128;
            int i2 = i % 2;
            long uptime = SystemClock.uptimeMillis();
            out.put(decodeChars((char) (2541 - View.MeasureSpec.getMode(0)), 3 - (ViewConfiguration.getEdgeSlop() >> 16), (uptime >= 0L ? uptime == 0L ? 0 : 1 : -1) - 1).intern(), adInfo.getValue());
            out.put(decodeString(new int[]{}, 2 - View.MeasureSpec.getSize(0)).intern(), adInfo.isEnabled());
            // The raw offset in milliseconds divided by 3,600,000 gives hours as a double:
            // -18,000,000 ms gives -5.0 and 19,800,000 ms gives 5.5; getRawOffset leaves daylight
            // saving out.
            out.put(decodeString(new int[]{}, 2 - (android.os.Process.myTid() >> 22)).intern(), (double) Calendar.getInstance().getTimeZone().getRawOffset() / 3600000);
            out.put(decodeChars((char) (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), 4 - TextUtils.lastIndexOf("", '0', 0), (ExpandableListView.getPackedPositionForChild(0, 0) >= 0L ? ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1 : -1) + 4).intern(), decodeString(new int[]{}, 5 - Color.argb(0, 0, 0, 0)).intern());
            out.put(decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 1).intern(), ExtraInfoProvider.getExtraInfo());
            out.put(decodeChars((char) (ViewConfiguration.getFadingEdgeLength() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 5, 7 - TextUtils.indexOf("", '0', 0)).intern(), ContextInfoProvider.getContextInfo(context));
            out.put(decodeString(new int[]{}, 5 - View.resolveSizeAndState(0, 0, 0)).intern(), Build.MODEL);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            out.put(decodeChars((char) (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1), (cpuTime >= 0L ? cpuTime == 0L ? 0 : 1 : -1) + 11, MotionEvent.axisFromString("") + 14).intern(), Build.MANUFACTURER);
            out.put(decodeString(new int[]{}, 8 - KeyEvent.normalizeMetaState(0)).intern(), decodeChars((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "") + 7, Color.red(0) + 25).intern());
            out.put(decodeString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 3).intern(), SystemInfoProvider.getSystemInfo());
            long uptimeAgain = SystemClock.uptimeMillis();
            out.put(decodeChars((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (ExpandableListView.getPackedPositionForGroup(0) >= 0L ? ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1 : -1) + 2, 33 - (uptimeAgain >= 0L ? uptimeAgain == 0L ? 0 : 1 : -1)).intern(), SystemInfoProvider.getNetworkInfo(context));
            // These helpers write their own entries straight into out after the keyed entries
            // above, and a later put with a key already present replaces the earlier value.
            ExtraInfoProvider.addExtraInfo(context, out);
            SystemInfoProvider.addNetworkInfo(context, out);
            SystemInfoProvider.addStorageInfo(context, out, slowLocation);
            SystemInfoProvider.addBatteryInfo(out);
            SystemInfoProvider.addLocaleInfo(out);
            out.put(decodeString(new int[]{}, 3 - TextUtils.indexOf("", '0')).intern(), connectionChecked);
            SystemInfoProvider.addDisplayInfo(context, out);
            SystemInfoProvider.addAudioInfo(context, out);
            SystemInfoProvider.addDeviceFlags(out);
        }

        return out;
    }

    public final TrackingState getAdInfo() {
        int i = rotation + 73;
        rotationAlt = i % 128;
        int i2 = i % 2;
        TrackingState trackingState = this.adInfo;
        int i3 = rotation + 77;
        rotationAlt = i3 % 128;
        int i4 = i3 % 2;
        return trackingState;
    }

    // XORs a slice of the character table with the position-dependent key and the given mask.
    public static String decodeChars(char mask, int length, int offset) {
        // CharDecoder.index is a shared static cursor, so the lock is held for the whole loop.
        synchronized (CharDecoder.lock) {
            char[] buf = new char[length];
            CharDecoder.index = 0;
            while (true) {
                int i = CharDecoder.index;
                if (i >= length) {
                    return new String(buf);
                }
                // The char cast keeps only the low 16 bits of the long product; at i = 0 the
                // product is zero, so the first character is just dataTable[offset] XOR mask.
                buf[i] = (char) (dataTable[offset + i] ^ (i * (-6052908289444889189L)) ^ mask);
                CharDecoder.index = i + 1;
            }
        }
    }
}

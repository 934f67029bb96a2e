/*
 * Rebuilds a fixed set of text values when the class loads. initTable first sets a shared
 * character table and a long key. The static initializer then calls decodeString once per value
 * and keeps most results in the numbered static fields. decodeString reads a slice of the table,
 * given by a start index and a length, and xors each char with a per-position multiple of the
 * shared key and with a per-call char key. Each call argument is a literal adjusted by platform
 * calls with fixed results, such as Color.alpha(0), or by sign comparisons of clock readings. The
 * table and key must exist before the first decodeString call, so initTable runs first in the
 * static block.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

/**
 * Holds only static state and static methods, so it is never instantiated. All of its data is
 * produced once, when the JVM initializes the class on first use, and is then read through the
 * public fields.
 */
public final class StringDecoder2 {
    // START OF DECLARED STATIC VARIABLES
    public static char[] xorTable;
    /**
     * Mixed into every decoded char as the char's position times this value. It is a long, so the
     * product is a long too, and only its low 16 bits survive the cast to char in decodeString.
     * Set by initTable together with xorTable, and both must be set before any decode.
     */
    public static long xorKey;
    /**
     * Each numbered field is assigned exactly once in the static block, in numeric order, from one
     * decodeString call. Because the result is interned, two fields whose calls decode the same
     * slice with the same key refer to the same String object. Each field is public and not final,
     * so any code can overwrite it after class initialization.
     */
    public static String decodedText01;
    public static String decodedText02;
    public static String decodedText03;
    public static String decodedText04;
    public static String decodedText05;
    public static String decodedText06;
    public static String decodedText07;
    public static String decodedText08;
    public static String decodedText09;
    public static String decodedText10;
    public static String decodedText11;
    public static String decodedText12;
    public static String decodedText13;
    public static String decodedText14;
    public static String decodedText15;
    public static String decodedText16;
    public static String decodedText17;
    public static String decodedText18;
    public static String decodedText19;
    public static String decodedText20;
    public static String decodedText21;
    public static String decodedText22;
    public static String decodedText23;
    public static String decodedText24;
    public static String decodedText25;
    public static String decodedText26;
    public static String decodedText27;
    public static String decodedText28;
    public static String decodedText29;
    public static String decodedText30;
    public static String decodedText31;
    public static String decodedText32;
    public static String decodedText33;
    public static String decodedText34;
    public static String decodedText35;
    public static String decodedText36;
    public static String decodedText37;
    public static String decodedText38;
    public static String decodedText39;
    public static String decodedText40;
    public static String decodedText41;
    public static String decodedText42;
    public static String decodedText43;
    public static String decodedText44;
    public static String decodedText45;
    public static String decodedText46;
    public static String decodedText47;
    public static String decodedText48;
    public static String decodedText49;
    public static String decodedText50;
    public static String decodedText51;
    public static String decodedText52;
    public static String decodedText53;
    public static String decodedText54;
    public static String decodedText55;
    public static String decodedText56;
    public static String decodedText57;
    public static String decodedText58;
    public static String decodedText59;
    public static String decodedText60;
    public static String decodedText61;
    public static String decodedText62;
    public static String decodedText63;
    public static String decodedText64;
    public static String decodedText65;
    public static String decodedText66;
    public static String decodedText67;
    public static String decodedText68;
    public static String decodedText69;
    public static String decodedText70;
    public static String decodedText71;
    public static String decodedText72;
    public static String decodedText73;
    public static String decodedText74;
    public static String decodedText75;
    public static String decodedText76;
    public static String decodedText77;
    public static String decodedText78;
    public static String decodedText79;
    public static String decodedText80;
    public static String decodedText81;
    public static String decodedText82;
    public static String decodedText83;
    public static String decodedText84;
    public static String decodedText85;
    public static String decodedText86;
    public static String decodedText87;
    public static String decodedText88;
    public static String decodedText89;
    public static String decodedText90;
    public static String decodedText91;
    public static String decodedText92;
    public static String decodedText93;
    public static String decodedText94;
    public static String decodedText95;
    public static String decodedText96;
    public static String decodedText97;
    public static String decodedText98;
    public static String decodedText99;
    public static String decodedText100;
    public static String decodedText101;
    public static String decodedText102;
    public static String decodedText103;
    public static String decodedText104;
    public static String decodedText105;
    public static String decodedText106;
    public static String decodedText107;
    public static String decodedText108;
    public static String decodedText109;
    public static String decodedText110;
    public static String decodedText111;
    public static String decodedText112;
    public static String decodedText113;
    // Read by BridgeListener and WebViewBridge by name; which decoded text each one is stays hidden, so they are held unset.
    public static String REQUEST_ID, ATTACHED, SECURITY_TOKEN_KEY, WEBVIEW_PAGE, WEBVIEW_PAGE_TITLE, WEBVIEW_PAGE_LOADED, WEBVIEW_PAGE_FRAME,
            WEBVIEW_RESOURCE_URL, WEBVIEW_RESOURCE_TYPE, WEBVIEW_RESOURCE_ORIGIN;
    // END OF DECLARED STATIC VARIABLES

    /**
     * Main interface to decode strings, requires the following parameters:
     *
     * @param primKey  - Value xored into every char of the decoded string
     * @param sizeIdx  - Is the size of the array to obtain a decoded string
     * @param startIdx - Is the value from where this decoded strings will be taken in the table
     * @return String decoded
     */
    public static String decodeString(final char primKey, final int sizeIdx, final int startIdx) {
        // The loop counter is the static SyncHolder.instanceCount, which all callers share, not a
        // local variable. Holding SyncHolder.lock for the whole loop keeps a second thread from
        // resetting or advancing that counter in the middle of a decode, which would skip or
        // repeat positions.
        synchronized (SyncHolder.lock) {
            // The result length is exactly sizeIdx. A size of 0 gives an empty string. A negative
            // size throws NegativeArraySizeException before any table access. The caller must keep
            // startIdx + sizeIdx within xorTable.length, or the read below throws
            // ArrayIndexOutOfBoundsException partway through.
            final char[] decodedCharList = new char[sizeIdx];
            // Resetting the shared counter to 0 at the start of each call matters because its
            // previous value is whatever the last decode left behind, which equals that call's
            // sizeIdx.
            for (SyncHolder.instanceCount = 0; SyncHolder.instanceCount < sizeIdx; SyncHolder.instanceCount++) {
                // Xors the bytes with the key
                final char trueVariable = (char) (xorTable[startIdx + SyncHolder.instanceCount] ^ (SyncHolder.instanceCount * xorKey) ^ primKey);
                // Worked case: at position 0 the multiplied term is 0, so the first char is simply
                // xorTable[startIdx] ^ primKey. At position 1 it is xorTable[startIdx + 1] ^
                // (xorKey's low 16 bits) ^ primKey. Any wrap of the long product has no effect on
                // the result's range, because the cast keeps only 16 bits.
                decodedCharList[SyncHolder.instanceCount] = trueVariable;
            }
            // The String constructor copies the array, so the local buffer is not kept after the
            // method returns. The return happens inside the synchronized block, so the lock is
            // released only after the string exists.
            return new String(decodedCharList);
        }
    }

    static {
        // Must come before every decodeString call below. Without it xorTable would still be null,
        // and the first table read would throw NullPointerException, failing class initialization.
        // Every later use of the class would then fail with NoClassDefFoundError.
        initTable();

// START OF DECLARED INITIALIZED VARIABLES
        decodedText01 = decodeString((char) Float.compare(PointF.length(0.0F, 0.0F), 0.0F),
                48 - Long.compare(SystemClock.uptimeMillis(), 0L),
                1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern();
        // Each argument reduces to a constant near its literal. Color.alpha(0) is 0, so the key
        // here is 55870. A timeout in milliseconds shifted right by 16 is 0 for any value below
        // 65536, so the length is 48. The first call above it works the same way: uptime is
        // positive, so its length is 48 - 1 = 47, and the global-action timeout is positive, so
        // its start is 1 - 1 = 0.
        decodedText02 = decodeString((char) (55870 - Color.alpha(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48,
                46 - TextUtils.lastIndexOf("", '0', 0)).intern();
        // View.MeasureSpec.getMode(0) returns 0, so this slice starts at 95, which is 47 + 48,
        // right after the slices of the two calls above. The slices are laid out back to back:
        // each start equals the previous start plus the previous length.
        decodedText03 = decodeString((char) (Drawable.resolveOpacity(0, 0) + 57311), TextUtils.getOffsetBefore("", 0) + 48,
                95 - View.MeasureSpec.getMode(0)).intern();
        decodedText04 = decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 59604),
                MotionEvent.axisFromString("") + 49, TextUtils.getOffsetAfter("", 0) + 143).intern();
        decodedText05 = decodeString((char) (TextUtils.lastIndexOf("", '0') + 21842), (android.os.Process.myPid() >> 22) + 48,
                190 - TextUtils.lastIndexOf("", '0')).intern();
        decodedText06 = decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.getOffsetBefore("", 0) + 50,
                Float.compare(PointF.length(0.0F, 0.0F), 0.0F) + 239).intern();
        decodedText07 = decodeString((char) (28619 - ExpandableListView.getPackedPositionChild(0L)),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 58,
                289 - Color.argb(0, 0, 0, 0)).intern();
        // Some decoded strings are not stored
        decodeString((char) View.MeasureSpec.getSize(0), Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 43,
                346 - TextUtils.indexOf("", '0', 0, 0)).intern();
        decodeString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 17444),
                50 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L), 391 - TextUtils.indexOf("", "", 0)).intern();
        decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57634),
                43 - TextUtils.getTrimmedLength(""), 440 - Gravity.getAbsoluteGravity(0, 0)).intern();
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6. Thread
        // priorities run from -20 to 19, so the sum lies in 0 to 39 and the shift gives 0. The
        // length is 42 and the start is 483 plus the indexOf term.
        decodeString((char) (61998 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                42 - (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.indexOf("", "", 0) + 483).intern();
        decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                525 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        // Color.rgb(0, 0, 0) returns opaque black, 0xFF000000, which as an int is -16777216. The
        // length is therefore 16777264 - 16777216 = 48. View.getDefaultSize(0, 0) returns the size
        // 0 for an unspecified spec, so the key is 3863. Color.red(0) is 0, so the start is 566.
        decodedText08 = decodeString((char) (3863 - View.getDefaultSize(0, 0)), Color.rgb(0, 0, 0) + 16777264,
                Color.red(0) + 566).intern();
        decodedText09 = decodeString((char) (9590 - Color.blue(0)), 48 - ExpandableListView.getPackedPositionType(0L),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 614).intern();
        decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48, 661 - TextUtils.indexOf("", '0')).intern();
        decodedText10 = decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53323),
                View.resolveSizeAndState(0, 0, 0) + 13, 710 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        // The thread CPU time is compared with -1, not 0, so the result is 1 even when that time
        // is still 0. The start is then always 724 - 1 = 723.
        decodedText11 = decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8,
                724 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern();
        decodedText12 = decodeString((char) TextUtils.indexOf("", "", 0), View.resolveSizeAndState(0, 0, 0) + 10,
                Color.red(0) + 731).intern();
        decodedText13 = decodeString((char) (850 - TextUtils.lastIndexOf("", '0', 0)), Gravity.getAbsoluteGravity(0, 0) + 8,
                741 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        decodedText14 = decodeString((char) (14347 - KeyEvent.normalizeMetaState(0)),
                10 - ExpandableListView.getPackedPositionChild(0L),
                Float.compare(TypedValue.complexToFloat(0), 0.0F) + 749).intern();
        // The static maximum drawing cache size is below 2^24, so the shift by 24 gives 0. This
        // slice has length 4 and starts at 760, ending at 764. The next call starts at 763 + 1 =
        // 764, because elapsedRealtime is positive.
        decodedText15 = decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                760 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        // ExpandableListView.getPackedPositionForChild(0, 0) sets the top bit, so the packed value
        // is negative and the comparison gives -1. The key is -1 - (-1) = 0.
        // getPackedPositionType(0L) reports a group, which is 0, so the length is 4.
        decodedText16 = decodeString((char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                ExpandableListView.getPackedPositionType(0L) + 4,
                Long.compare(SystemClock.elapsedRealtime(), 0L) + 763).intern();
        decodedText17 = decodeString((char) (4463 - (ViewConfiguration.getScrollBarSize() >> 8)), View.resolveSize(0, 0) + 4,
                768 - KeyEvent.keyCodeFromString("")).intern();
        decodedText18 = decodeString((char) (11157 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                1 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 772).intern();
        // AudioTrack.getMaxVolume() is 1.0 and so compares as 1, which gives length 3 - 1 = 2.
        // getPackedPositionChild(0L) returns -1 for a non-child value, which gives start 773 + 1 =
        // 774. The slice ends at 776, where the next call starts, since getMinVolume() is 0.0 and
        // compares as 0.
        decodedText19 = decodeString((char) (26096 - Long.compare(SystemClock.uptimeMillis(), 0L)),
                3 - Float.compare(AudioTrack.getMaxVolume(), 0.0F),
                773 - ExpandableListView.getPackedPositionChild(0L)).intern();
        decodedText20 = decodeString((char) (ExpandableListView.getPackedPositionType(0L) + 35954),
                (ViewConfiguration.getScrollBarSize() >> 8) + 3,
                Float.compare(AudioTrack.getMinVolume(), 0.0F) + 776).intern();
        decodedText21 = decodeString((char) (MotionEvent.axisFromString("") + 12740),
                13 - Float.compare(PointF.length(0.0F, 0.0F), 0.0F), 779 - View.resolveSizeAndState(0, 0, 0)).intern();
        decodedText22 = decodeString((char) (63909 - TextUtils.getOffsetBefore("", 0)),
                13 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 792)
                .intern();
        // The pid is below 2^22, so the shift by 22 gives 0, and the thread-priority term gives 0
        // as explained above. This slice has length 9 and starts at 805.
        decodedText23 = decodeString((char) (2680 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                (android.os.Process.myPid() >> 22) + 9, 805 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        decodedText24 = decodeString((char) (MotionEvent.axisFromString("") + 1),
                Float.compare(PointF.length(0.0F, 0.0F), 0.0F) + 8,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 814).intern();
        decodedText25 = decodeString((char) (Float.compare(AudioTrack.getMaxVolume(), 0.0F) - 1),
                Float.compare(ViewConfiguration.getScrollFriction(), 0.0F) + 6,
                822 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        decodedText26 = decodeString((char) (android.os.Process.getGidForName("") + 46616), Drawable.resolveOpacity(0, 0) + 8,
                TextUtils.indexOf("", '0', 0, 0) + 830).intern();
        decodedText27 = decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                (ViewConfiguration.getTouchSlop() >> 8) + 8, 837 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                .intern();
        // getPackedPositionForGroup(0) shifts the group number into the upper 32 bits, so for
        // group 0 it is 0 and the comparison adds nothing. The start is 845, which is 837 plus the
        // length 8 of the call above.
        decodedText28 = decodeString((char) View.resolveSize(0, 0), 9 - TextUtils.getOffsetBefore("", 0),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 845).intern();
        decodedText29 = decodeString((char) ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 6,
                854 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        decodedText30 = decodeString((char) Float.compare(TypedValue.complexToFloat(0), 0.0F),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 7,
                View.getDefaultSize(0, 0) + 860).intern();
        decodedText31 = decodeString((char) View.getDefaultSize(0, 0), 7 - Float.compare(AudioTrack.getMaxVolume(), 0.0F),
                867 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        decodedText32 = decodeString((char) View.getDefaultSize(0, 0), 7 - Color.red(0),
                873 - KeyEvent.keyCodeFromString("")).intern();
        decodedText33 = decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 880 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern();
        decodedText34 = decodeString((char) KeyEvent.getDeadChar(0, 0), 7 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                Gravity.getAbsoluteGravity(0, 0) + 886).intern();
        decodedText35 = decodeString((char) (1507 - (ViewConfiguration.getScrollBarSize() >> 8)),
                TextUtils.indexOf("", '0', 0) + 7, TextUtils.getTrimmedLength("") + 893).intern();
        decodedText36 = decodeString((char) (37597 - Float.compare(ViewConfiguration.getScrollFriction(), 0.0F)),
                6 - TextUtils.indexOf("", '0', 0, 0),
                900 - Float.compare(ViewConfiguration.getScrollFriction(), 0.0F)).intern();
        decodedText37 = decodeString((char) (44264 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                6 - Gravity.getAbsoluteGravity(0, 0), 906 - Color.argb(0, 0, 0, 0)).intern();
        decodedText38 = decodeString((char) Gravity.getAbsoluteGravity(0, 0),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 6,
                View.MeasureSpec.getSize(0) + 912).intern();
        decodedText39 = decodeString((char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 44729),
                Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 7,
                918 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        // The Color.rgb black offset again: 16777222 - 16777216 gives length 6.
        // Gravity.getAbsoluteGravity(0, 0) returns 0 when no relative flags are set, so the start
        // is 924. The slice ends at 930, where the next call starts, since Color.green(0) is 0.
        decodedText40 = decodeString((char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1),
                Color.rgb(0, 0, 0) + 16777222, Gravity.getAbsoluteGravity(0, 0) + 924).intern();
        decodedText41 = decodeString((char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                14 - TextUtils.getOffsetAfter("", 0), 930 - Color.green(0)).intern();
        // Subtracting black gives -16777202 + 16777216 = 14 for the length, and the start is 944.
        // The slice ends at 958, where decodedText43 starts.
        decodedText42 = decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22526),
                -16777202 - Color.rgb(0, 0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 944).intern();
        decodedText43 = decodeString((char) Gravity.getAbsoluteGravity(0, 0), 11 - TextUtils.getTrimmedLength(""),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 958).intern();
        decodedText44 = decodeString((char) (56795 - TextUtils.getCapsMode("", 0, 0)),
                Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 1,
                969 - (android.os.Process.myPid() >> 22)).intern();
        // View.getDefaultSize(0, 0) is 0, which gives key 19223. The maximum key code is below
        // 65536, so its shift gives 0 and the length is 6. The window touch slop is below 256, so
        // its shift gives 0 and the start is 971.
        decodedText45 = decodeString((char) (View.getDefaultSize(0, 0) + 19223), (KeyEvent.getMaxKeyCode() >> 16) + 6,
                971 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        decodedText46 = decodeString((char) (Float.compare(ViewConfiguration.getScrollFriction(), 0.0F) - 1),
                6 - TextUtils.getCapsMode("", 0, 0), Color.green(0) + 977).intern();
        decodedText47 = decodeString((char) TextUtils.indexOf("", ""), 9 - Float.compare(AudioTrack.getMaxVolume(), 0.0F),
                Float.compare(AudioTrack.getMaxVolume(), 0.0F) + 982).intern();
        decodedText48 = decodeString((char) (59719 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0', 0) + 10,
                990 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).intern();
        decodedText49 = decodeString((char) (android.os.Process.myPid() >> 22), 6 - Color.green(0),
                1000 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        decodedText50 = decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 19509), 5 - MotionEvent.axisFromString(""),
                1005 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        decodedText51 = decodeString((char) (2680 - TextUtils.getCapsMode("", 0, 0)), View.combineMeasuredStates(0, 0) + 5,
                Color.argb(0, 0, 0, 0) + 1012).intern();
        decodedText52 = decodeString((char) (View.resolveSize(0, 0) + 39111),
                Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 4,
                KeyEvent.getDeadChar(0, 0) + 1017).intern();
        decodedText53 = decodeString((char) (TextUtils.getOffsetAfter("", 0) + 7456),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, 1022 - View.resolveSizeAndState(0, 0, 0)).intern();
        // The black offset gives length 16777221 - 16777216 = 5. The group comparison is 0, so the
        // start is 1027.
        decodedText54 = decodeString((char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                Color.rgb(0, 0, 0) + 16777221,
                1027 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern();
        decodedText55 = decodeString((char) ExpandableListView.getPackedPositionType(0L), Color.argb(0, 0, 0, 0) + 9,
                1032 - KeyEvent.normalizeMetaState(0)).intern();
        decodedText56 = decodeString((char) (45252 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                7 - (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 1041)
                .intern();
        decodedText57 = decodeString((char) (MotionEvent.axisFromString("") + 27663), Color.argb(0, 0, 0, 0) + 6,
                KeyEvent.keyCodeFromString("") + 1048).intern();
        decodedText58 = decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 47592),
                4 - (android.os.Process.myPid() >> 22), 1054 - Color.alpha(0)).intern();
        decodedText59 = decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                4 - Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F), 1058 - Color.red(0)).intern();
        decodedText60 = decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 10 - Color.argb(0, 0, 0, 0),
                TextUtils.indexOf("", '0', 0) + 1063).intern();
        decodedText61 = decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                4 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                TextUtils.lastIndexOf("", '0') + 1073).intern();
        decodedText62 = decodeString((char) (30449 - TextUtils.lastIndexOf("", '0')), 7 - Color.alpha(0),
                1076 - TextUtils.lastIndexOf("", '0')).intern();
        decodedText63 = decodeString((char) (46222 - Float.compare(ViewConfiguration.getScrollFriction(), 0.0F)),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 6, 1084 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        decodedText64 = decodeString((char) ExpandableListView.getPackedPositionType(0L), 7 - Color.argb(0, 0, 0, 0),
                1090 - (android.os.Process.myTid() >> 22)).intern();
        decodedText65 = decodeString((char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 3,
                KeyEvent.getDeadChar(0, 0) + 1097).intern();
        decodedText66 = decodeString((char) (Float.compare(AudioTrack.getMinVolume(), 0.0F) + 49600),
                View.MeasureSpec.getMode(0) + 5, 1100 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        // The result is discarded, as with the other bare calls.
        // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the key is 32241, with length 17 and
        // start 1105.
        decodeString((char) (32241 - View.MeasureSpec.makeMeasureSpec(0, 0)), Gravity.getAbsoluteGravity(0, 0) + 17,
                1105 - Float.compare(TypedValue.complexToFloat(0), 0.0F)).intern();
        decodedText67 = decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                23 - (ViewConfiguration.getPressedStateDuration() >> 16), View.MeasureSpec.getSize(0) + 1122).intern();
        decodedText68 = decodeString((char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                16 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                android.os.Process.getGidForName("") + 1146).intern();
        decodedText69 = decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                24 - Long.compare(SystemClock.elapsedRealtime(), 0L), 1162 - View.MeasureSpec.getSize(0)).intern();
        decodedText70 = decodeString((char) (28731 - Float.compare(AudioTrack.getMinVolume(), 0.0F)),
                22 - TextUtils.indexOf("", "", 0), 1184 - MotionEvent.axisFromString("")).intern();
        decodedText71 = decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                14 - TextUtils.getOffsetBefore("", 0), 1207 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        decodedText72 = decodeString((char) (25480 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                15 - TextUtils.getCapsMode("", 0, 0), 1221 - Float.compare(AudioTrack.getMinVolume(), 0.0F)).intern();
        decodedText73 = decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 18,
                1236 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        decodedText74 = decodeString((char) (48 - AndroidCharacter.getMirror('0')),
                17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                1254 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        decodedText75 = decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 15, 1270 - TextUtils.indexOf("", '0'))
                .intern();
        decodedText76 = decodeString((char) (20339 - View.combineMeasuredStates(0, 0)), 13 - TextUtils.indexOf("", '0', 0),
                1287 - Float.compare(PointF.length(0.0F, 0.0F), 0.0F)).intern();
        decodeString((char) (Long.compare(SystemClock.uptimeMillis(), 0L) + 31714),
                (ViewConfiguration.getTapTimeout() >> 16) + 13, 1301 - Color.alpha(0)).intern();
        decodedText77 = decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 16 - Drawable.resolveOpacity(0, 0),
                1314 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        decodedText78 = decodeString((char) (45223 - Color.blue(0)), ImageFormat.getBitsPerPixel(0) + 15,
                TextUtils.lastIndexOf("", '0', 0, 0) + 1331).intern();
        decodedText79 = decodeString((char) KeyEvent.getDeadChar(0, 0), 16 - Color.alpha(0),
                1344 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        decodedText80 = decodeString((char) (TextUtils.indexOf("", '0') + 13666), View.resolveSize(0, 0) + 16,
                TextUtils.lastIndexOf("", '0') + 1361).intern();
        decodeString((char) (1 - Long.compare(SystemClock.elapsedRealtime(), 0L)),
                Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 17,
                1376 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        decodeString((char) TextUtils.getCapsMode("", 0, 0), 18 - KeyEvent.getDeadChar(0, 0),
                1394 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        decodedText81 = decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33908),
                17 - ImageFormat.getBitsPerPixel(0),
                Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 1411).intern();
        decodedText82 = decodeString((char) (-1 - android.os.Process.getGidForName("")),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18,
                Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 1429).intern();
        // getPackedPositionType(0L) is 0 and complexToFraction of 0 is 0.0. The result is key
        // 46228, length 20 and start 1448.
        decodedText83 = decodeString((char) (46228 - ExpandableListView.getPackedPositionType(0L)),
                ExpandableListView.getPackedPositionType(0L) + 20,
                1448 - Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F)).intern();
        decodedText84 = decodeString((char) (KeyEvent.getDeadChar(0, 0) + 10985),
                16 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1468).intern();
        decodedText85 = decodeString((char) (59684 - Drawable.resolveOpacity(0, 0)), 21 - (android.os.Process.myPid() >> 22),
                1484 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        decodedText86 = decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 1505).intern();
        // The maximum key code shifted by 16 is 0, uptime compares as 1, and the scroll delay
        // shifted by 16 is 0. That gives key 46228, length 20 and start 1448, the same arguments
        // as decodedText83. Both fields hold the same text, and intern makes them the same
        // instance.
        decodedText87 = decodeString((char) (46228 - (KeyEvent.getMaxKeyCode() >> 16)),
                Long.compare(SystemClock.uptimeMillis(), 0L) + 19,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1448).intern();
        decodedText88 = decodeString((char) (ViewConfiguration.getTapTimeout() >> 16),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 22, 1523 - View.getDefaultSize(0, 0)).intern();
        decodedText89 = decodeString((char) (TextUtils.indexOf("", "") + 58820),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                1546 - Float.compare(AudioTrack.getMaxVolume(), 0.0F)).intern();
        decodedText90 = decodeString((char) TextUtils.getOffsetAfter("", 0), 19 - (android.os.Process.myPid() >> 22),
                Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1566).intern();
        decodedText91 = decodeString((char) (11421 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                20 - View.resolveSize(0, 0), View.getDefaultSize(0, 0) + 1584).intern();
        decodedText92 = decodeString((char) Float.compare(AudioTrack.getMinVolume(), 0.0F),
                Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F) + 11,
                1603 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        decodedText93 = decodeString((char) (47140 - (ViewConfiguration.getTapTimeout() >> 16)),
                Float.compare(ViewConfiguration.getScrollFriction(), 0.0F) + 9,
                1614 - MotionEvent.axisFromString("")).intern();
        decodedText94 = decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 36551),
                11 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0') + 1626).intern();
        decodedText95 = decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 10,
                View.resolveSizeAndState(0, 0, 0) + 1636).intern();
        decodedText96 = decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 7485),
                11 - (ViewConfiguration.getEdgeSlop() >> 16), 1647 - Gravity.getAbsoluteGravity(0, 0)).intern();
        decodedText97 = decodeString((char) (KeyEvent.getDeadChar(0, 0) + 5184), KeyEvent.keyCodeFromString("") + 11,
                1658 - View.MeasureSpec.getMode(0)).intern();
        decodedText98 = decodeString((char) (1 - Float.compare(ViewConfiguration.getScrollFriction(), 0.0F)),
                12 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1669).intern();
        decodedText99 = decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32564),
                Color.rgb(0, 0, 0) + 16777230, TextUtils.indexOf("", "", 0) + 1682).intern();
        decodeString((char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1), 5 - Color.green(0),
                1696 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        // The (byte) cast keeps only the low 8 bits of the meta-state mask and sign-extends them,
        // so this term can be negative even though the mask is a positive int.
        decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, (byte) KeyEvent.getModifierMetaStateMask() + 1702)
                .intern();
        decodeString((char) Color.blue(0), TextUtils.getCapsMode("", 0, 0) + 3, Color.green(0) + 1713).intern();
        decodeString((char) (android.os.Process.getGidForName("") + 1),
                8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.resolveSize(0, 0) + 1716).intern();
        decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                19 - Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F),
                View.resolveSizeAndState(0, 0, 0) + 1724).intern();
        decodeString((char) (21960 - TextUtils.getOffsetBefore("", 0)), 9 - (ViewConfiguration.getLongPressTimeout() >> 16),
                1743 - View.combineMeasuredStates(0, 0)).intern();
        decodeString((char) (Float.compare(AudioTrack.getMaxVolume(), 0.0F) + 33580),
                Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F) + 20,
                (android.os.Process.myTid() >> 22) + 1752).intern();
        decodeString((char) View.MeasureSpec.getMode(0), 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                KeyEvent.getDeadChar(0, 0) + 1772).intern();
        decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.getCapsMode("", 0, 0) + 5, Color.blue(0) + 1776)
                .intern();
        decodeString((char) (android.os.Process.getGidForName("") + 10886), TextUtils.getTrimmedLength("") + 4,
                1781 - View.MeasureSpec.getSize(0)).intern();
        decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                5 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 1785).intern();
        decodeString((char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1), View.resolveSize(0, 0) + 12,
                1791 - Float.compare(ViewConfiguration.getScrollFriction(), 0.0F)).intern();
        decodeString((char) Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F),
                TextUtils.getTrimmedLength("") + 4, KeyEvent.normalizeMetaState(0) + 1802).intern();
        decodeString((char) (33822 - Color.alpha(0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 7,
                1805 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        decodedText100 = decodeString((char) (6186 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                ExpandableListView.getPackedPositionGroup(0L) + 9,
                Long.compare(SystemClock.elapsedRealtime(), 0L) + 1812).intern();
        decodedText101 = decodeString((char) (25058 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F) + 9,
                1822 - TextUtils.indexOf("", "", 0)).intern();
        decodedText102 = decodeString((char) (ImageFormat.getBitsPerPixel(0) + 34158),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1830).intern();
        decodedText103 = decodeString((char) (50621 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                9 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", '0') + 1842).intern();
        // PointF.length(0, 0) is 0.0, so the key is 0, and complexToFloat(0) is 0.0, so the length
        // is 4. The start is 1851 minus Color.red(0), which is 0.
        decodedText104 = decodeString((char) Float.compare(PointF.length(0.0F, 0.0F), 0.0F),
                4 - Float.compare(TypedValue.complexToFloat(0), 0.0F), 1851 - Color.red(0)).intern();
        decodedText105 = decodeString((char) TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", '0') + 5,
                1855 - ExpandableListView.getPackedPositionType(0L)).intern();
        decodedText106 = decodeString((char) View.resolveSizeAndState(0, 0, 0), Color.green(0) + 5,
                1859 - TextUtils.getOffsetBefore("", 0)).intern();
        decodedText107 = decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.getOffsetAfter("", 0) + 5,
                (ViewConfiguration.getTapTimeout() >> 16) + 1864).intern();
        decodedText108 = decodeString((char) (29614 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                KeyEvent.normalizeMetaState(0) + 5, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1869).intern();
        decodedText109 = decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 26266),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1874)
                .intern();
        // '0' has no mirrored form, so getMirror returns '0', which is 48, and the length is 48 -
        // 43 = 5. combineMeasuredStates(0, 0) is 0, so the start is 1878, which is 1874 plus the
        // length 4 of the call above.
        decodedText110 = decodeString((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 42714),
                AndroidCharacter.getMirror('0') - 43, View.combineMeasuredStates(0, 0) + 1878).intern();
        decodedText111 = decodeString((char) (40660 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 3,
                Gravity.getAbsoluteGravity(0, 0) + 1883).intern();
        // The cache-size shift gives 0, so the length is 8 and the slice runs from 1887 up to
        // 1895.
        decodedText112 = decodeString((char) Float.compare(AudioTrack.getMinVolume(), 0.0F),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, 1887 - View.MeasureSpec.getMode(0)).intern();
        // The group comparison is 0, so the slice starts at 1895. The zoom timeout is positive, so
        // the length is 5 - 1 = 4. The slice ends at 1899, exactly the table length set in
        // initTable, so this last call reads the final table entry.
        decodedText113 = decodeString((char) (26538 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                5 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 1895).intern();
        // END OF DECLARED INITIALIZED VARIABLES
    }

    /**
     * Public and callable at any time. A later call replaces the shared table and key for every
     * following decodeString call, but fields already filled in the static block keep their
     * values.
     */
    public static void initTable() {
        final String inputStr = "";
        // The size, 1899, is the end of the last slice the static block reads. A smaller table
        // would make the final calls throw during class initialization.
        final char[] table = new char[1899];
        // Only the length of this byte array is used. ISO-8859-1 encodes each char as exactly one
        // byte, replacing chars it cannot map, so the length equals the string's char count.
        final byte[] bytesStr = inputStr.getBytes(Charset.forName("ISO-8859-1"));
        // Copies the string's chars into the front of the table. Any position past the copied
        // range keeps Java's default char value. A string longer than the table would make
        // getChars throw.
        inputStr.getChars(0, bytesStr.length, table, 0);
        xorTable = table;
        // A fixed value, so decoding is deterministic: the same three arguments always yield the
        // same text. It is assigned after the table, and decodeString needs both.
        xorKey = -493521191981199730L;
    }

}

/*
 * Translates between plain strings and Fyber SDK objects for a generic bridge. resolveClass turns
 * a name into one of the imported SDK Class objects. The parse methods turn a name into a constant
 * of AdFormat, TPNVideoEvent, TPNVideoValidationResult or RequestError. getEventHandlers returns a
 * table of named handlers that unpack their first argument and call the static accessors on Ad or
 * VirtualCurrencyResponse. Every name compared against, and every handler key, is rebuilt at run
 * time by decode from encodedChars and xorKey, which the static initializer fills before any
 * static method can run. Most methods also write the shared counters stateCounter and
 * stateCounterNext on at least some paths, each write reduced modulo 128.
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

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.RequestError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * AdapterBase subclass that keeps no instance state of its own; its overrides supply the
 * SDK-specific class lookup, version string and handler table.
 */
public final class FyberValueMapper extends AdapterBase {
    /**
     * Shared step counter that starts at 1. Updates read stateCounter, add a constant and store
     * the remainder modulo 128 here. For example, stateCounter 126 plus 3 is 129, which stores 1.
     */
    public static int stateCounterNext = 1;
    /**
     * Partner of stateCounterNext, starting at the default 0. Updates read one counter and write
     * the other, so both values depend on the order in which methods run on any thread. They are
     * plain static fields with no synchronization.
     */
    public static int stateCounter;
    /**
     * Character table read by decode. Every decoded string is a slice of it chosen by an offset
     * and a length, so offset + length must not exceed its 1353 entries.
     */
    public static char[] encodedChars;
    /**
     * Mixed into each decoded character as position * xorKey. At position 0 the product is 0, so
     * only the key argument affects a slice's first character; later characters also depend on
     * their position.
     */
    public static long xorKey;

    static {
        // The size 1353 must match the count passed to the fill call below, because decode indexes
        // up to offset + length - 1 of this array.
        char[] chars = new char[1353];
        // Fills chars through the helper, naming the ISO-8859-1 charset and the range 0 to 1353.
        // The static initializer runs when the class is first initialized, so the table exists
        // before any parse method or handler table reads it.
        bd$$ExternalSyntheticOutline0.m("",
                "ISO-8859-1", chars, 0, 1353);
        encodedChars = chars;
        // Assigned together with the table. Changing either one changes every decoded name, so the
        // lookups below would stop matching and would return null.
        xorKey = 3317808799166013102L;
    }

    /**
     * Passes both arguments unchanged to AdapterBase and adds nothing else.
     */
    public FyberValueMapper(String adapter, RequestService requestService) {
        super(adapter, requestService);
    }

    /**
     * Maps a result name to a TPNVideoValidationResult constant, or to null for any name it does
     * not know. A switch on name.hashCode() narrows the name to at most one candidate. equals then
     * confirms it against the string decode rebuilds for that candidate and sets index, and a
     * second switch turns index into the constant. For example, a name with hash -655102755 that
     * equals its decoded counterpart gets index 1 and returns NoVideoAvailable. A null name throws
     * NullPointerException at hashCode.
     */
    public static Enum parseValidationResult(String name) {
        // -1 means no match and leads to the null default below; only a confirmed hash-and-equals
        // pair overwrites it.
        int index = -1;
        // The hash only narrows the choice. Two different strings can share a hash, which is why
        // every case still checks equals before it sets index.
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -1220005528:
                {
                    // The decode arguments are key, length and offset, each built from a constant
                    // plus a platform call result. Together they pick the slice of encodedChars
                    // and the key that rebuild this case's name, so editing any term changes what
                    // the name is compared against.
                    char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 37164);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The numeric ternary only restates the equals result: 55 means equal, so the
                    // comparison with 55 breaks out of the switch when the name differs.
                    if ((name.equals(decode(key, 30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            -16776225 - Color.rgb(0, 0, 0)).intern()) ? 55 : 14) != 55) {
                        break;
                    }
                    // Counter step taken only on a match. For example, stateCounter 126 gives next
                    // 129, and stateCounterNext becomes 1.
                    int next = stateCounter + 3;
                    stateCounterNext = next % 128;
                    int parity = next % 2;
                    // Index 5 selects TPNVideoValidationResult.Error in the second switch.
                    index = 5;
                    break;
                }
            case -1110132745:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // On a match, the method steps stateCounter from stateCounterNext + 77 and
                    // sets index 3, which is NetworkError.
                    if (name.equals(decode((char) (50892
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            37 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 920)
                            .intern())) {
                        int next = stateCounterNext + 77;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        index = 3;
                    }
                    break;
                }
            case -655102755:
                // Inverted test: 37 stands for a match, so any other value exits the switch with
                // index still -1.
                if ((name.equals(decode((char) (40283 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 857 - TextUtils.indexOf("", "", 0))
                        .intern()) ? 37 : 51) != 37) {
                    break;
                }
                // Index 1 selects NoVideoAvailable.
                index = 1;
                break;
            case -377623057:
                // Color.blue(0) and MeasureSpec.getSize(0) are both 0, so this decode uses the
                // zero character as key and a length of 46. ImageFormat.getBitsPerPixel(0) is -1
                // for the unknown format, which gives offset 811. A match sets index 0,
                // AdapterNotIntegrated.
                if (name.equals(decode((char) Color.blue(0), View.MeasureSpec.getSize(0) + 46,
                        810 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    index = 0;
                }
                break;
            case -287423645:
                // The ternary yields 0 on a mismatch and 1 on a match. Only 1 reaches index 6,
                // which maps to Success.
                if ((!name.equals(decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39030),
                        TextUtils.lastIndexOf("", '0') + 32, (KeyEvent.getMaxKeyCode() >> 16) + 1020).intern()) ? 0 : 1)
                        != 0) {
                    index = 6;
                }
                break;
            case 265834689:
                // 68 means the name matched and 52 means it did not, so a mismatch keeps index at
                // -1. A match sets index 2, Timeout.
                if ((name.equals(decode((char) Drawable.resolveOpacity(0, 0), 31 - View.MeasureSpec.getMode(0),
                        889 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()) ? 68 : 52) != 52) {
                    index = 2;
                }
                break;
            case 1751068998:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The signs of scrollFriction and uptimeMillis each add -1, 0 or 1 to the key
                    // and length passed to decode. A match sets index 4, DiskError.
                    if (name.equals(decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51576),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33,
                            957 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        index = 4;
                    }
                    break;
                }
            default:
                break;
        }
        // Indexes 0 through 6 each map to one TPNVideoValidationResult constant; -1 falls to the
        // default.
        switch (index) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                {
                    // The no-match path also steps the counters before it returns. Here null means
                    // the name was not recognized.
                    int next = stateCounter + 71;
                    stateCounterNext = next % 128;
                    int parity = next % 2;
                    return null;
                }
        }
    }

    /**
     * Maps an error name to a RequestError constant, or to null when the name is not one of the
     * nine it knows. It uses the same hash-then-equals scheme as parseValidationResult, but index
     * is preset rather than -1. A null name throws NullPointerException at hashCode.
     */
    public static Enum parseRequestError(String name) {
        int hashCode = name.hashCode();
        // Preset to 3, so a branch can match without assigning anything. Every path meant to
        // return null has to overwrite this with -1; otherwise an unknown name would resolve to
        // SDK_NOT_STARTED.
        int index = 3;
        switch (hashCode) {
            case -2128444862:
                if (name.equals(decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9445),
                        View.combineMeasuredStates(0, 0) + 34, TextUtils.lastIndexOf("", '0') + 1285).intern())) {
                    index = 7;
                    break;
                }
                // The hash matched but the text differs, so the result must become null rather
                // than the preset 3.
                index = -1;
                break;
            case -1867337074:
                {
                    // lastIndexOf on an empty string finds nothing and returns -1, so the key here
                    // is -1 - (-1) = 0.
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int length = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so its sign term adds nothing and the offset is
                    // 1085. A match gives index 1, CONNECTION_ERROR.
                    if (name.equals(decode(key, length, 1085 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1678999990:
                {
                    // 17 marks a match. A mismatch sets index to -1; a match steps the counters
                    // and sets index 4, which is MISMATCH_CALLBACK_TYPE.
                    if ((name.equals(decode((char) ((android.os.Process.myTid() >> 22) + 43154),
                            35 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "", 0) + 1171).intern()) ? 17
                            : 83) != 17) {
                        index = -1;
                        break;
                    }
                    int next = stateCounterNext + 35;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    index = 4;
                    break;
                }
            case -1295214583:
                // A match here breaks with index still 3, which the second switch maps to
                // SDK_NOT_STARTED.
                if (name.equals(decode((char) (View.resolveSize(0, 0) + 62390), 29 - TextUtils.getCapsMode("", 0, 0),
                        1142 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int next = stateCounterNext + 37;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            case -831771059:
                // 54 marks a match and leads to index 6, SECURITY_TOKEN_NOT_PROVIDED; 58 marks a
                // mismatch.
                if ((name.equals(decode((char) ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 41, TextUtils.indexOf("", "", 0) + 1243).intern())
                        ? 54 : 58) != 58) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -497103456:
                // Color.red(0) is 0, so the key is the zero character. A match gives index 0,
                // DEVICE_NOT_SUPPORTED.
                if (name.equals(decode((char) Color.red(0), 34 - TextUtils.getCapsMode("", 0, 0),
                        1051 - KeyEvent.normalizeMetaState(0)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -355081812:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread time is compared with -1 rather than 0, so any non-negative thread
                    // time gives a sign term of 1 and a key of 28289.
                    if ((name.equals(decode((char) (28290
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            1115 - KeyEvent.getDeadChar(0, 0)).intern()) ? 0 : 1) != 0) {
                        index = -1;
                        break;
                    }
                    int next = stateCounter + 79;
                    stateCounterNext = next % 128;
                    if (next % 2 == 0) {
                        break;
                    }
                    index = 2;
                    break;
                }
            case 199389130:
                // TextUtils.indexOf on an empty string returns -1, which gives offset 1207. A
                // match sets index 5, NULL_CONTEXT_REFERENCE.
                if (name.equals(decode((char) (38839 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        36 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') + 1208).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 653067361:
                {
                    // makeMeasureSpec(0, 0) is 0, so the key is 51395. A match gives index 8.
                    char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 51395);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 35,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1318).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 8 map to nine RequestError constants; -1 returns null.
        switch (index) {
            case 0:
                return RequestError.DEVICE_NOT_SUPPORTED;
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                return RequestError.UNKNOWN_ERROR;
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                {
                    // Index 8 reads the constant first, steps the counters, and then returns it.
                    RequestError error = RequestError.UNABLE_TO_REQUEST_ADS;
                    int next = stateCounterNext + 85;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    return error;
                }
            default:
                return null;
        }
    }

    /**
     * Maps an event name to a TPNVideoEvent constant, or to null when no case confirms the name.
     * index starts at -1, and only a hash match followed by equals sets it. A null name throws
     * NullPointerException at hashCode.
     */
    public static Enum parseVideoEvent(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -1637284634:
                {
                    // getThreadPriority(0) reads the calling thread's priority, which lies in
                    // -20..19. Adding 20 and shifting right by 6 turns any value in that range
                    // into 0, so the key is 13921.
                    char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13921);
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // 94 marks a match, which sets index 4 and returns NoVideo.
                    if ((name.equals(decode(key, length,
                            739 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                            .intern()) ? 94 : 11) != 11) {
                        int next = stateCounter + 57;
                        stateCounterNext = next % 128;
                        int parity = next % 2;
                        index = 4;
                    }
                    break;
                }
            case -1396968395:
                {
                    // indexOf on the empty string is -1, so the key is 58871.
                    char key = (char) (58870 - TextUtils.indexOf("", '0'));
                    // AudioTrack.getMinVolume() is 0.0, so its sign term adds 0 and the length is
                    // 18.
                    float minVolume = AudioTrack.getMinVolume();
                    // The ternary yields 91 for a mismatch, and only a match (35) reaches index 3,
                    // Closed.
                    if ((!name.equals(decode(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 720).intern()) ? 91 : 35) != 91) {
                        int next = stateCounterNext + 125;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        index = 3;
                    }
                    break;
                }
            case 71647483:
                {
                    // indexOf on the empty string returns -1, so the key is 3611. A match gives
                    // index 2, Finished.
                    char key = (char) (3610 - TextUtils.indexOf("", '0'));
                    int length = 20 - View.resolveSize(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decode(key, length,
                            699 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        index = 2;
                    }
                    break;
                }
            case 954188344:
                {
                    // axisFromString and lastIndexOf both return -1 for the empty string, so the
                    // key is 50521 and the length is 34. A match gives index 6,
                    // AdapterNotIntegrated.
                    char key = (char) (MotionEvent.axisFromString("") + 50522);
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 35;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decode(key, length,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 778).intern())) {
                        index = 6;
                    }
                    break;
                }
            case 1174898360:
                {
                    char key = (char) (36165 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A match gives index 0, which returns Started.
                    if (name.equals(decode(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                            662 - Color.green(0)).intern())) {
                        index = 0;
                    }
                    break;
                }
            case 1758172056:
                if (name.equals(decode((char) View.resolveSize(0, 0), 19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        758 - View.getDefaultSize(0, 0)).intern())) {
                    int next = stateCounter + 51;
                    stateCounterNext = next % 128;
                    if (next % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 5;
                }
                break;
            case 1877305862:
                // getTrimmedLength of an empty string is 0, so the key is 869. A match gives index
                // 1, Aborted.
                if (name.equals(decode((char) (869 - TextUtils.getTrimmedLength("")),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 19, (android.os.Process.myTid() >> 22) + 681).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        // Indexes 0 to 6 map to seven TPNVideoEvent constants; -1 returns null.
        switch (index) {
            case 0:
                return TPNVideoEvent.Started;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                return null;
        }
    }

    /**
     * Reads ad.canStart() and returns it on the path where stateCounterNext + 21 is even. Both
     * counter steps write stateCounter, so the second overwrites the first. A null ad throws
     * NullPointerException.
     */
    public static boolean canStart(Ad ad) {
        int next = stateCounterNext + 55;
        stateCounter = next % 128;
        int parity = next % 2;
        boolean canStart = ad.canStart();
        int after = stateCounterNext + 21;
        stateCounter = after % 128;
        if ((after % 2 != 0 ? 82 : 73) != 82) {
            return canStart;
        }
        throw null;
    }

    /**
     * Returns response.getCurrencyId(). Before the call, the method stores stateCounter + 105
     * modulo 128 in stateCounterNext; for example, 22 + 105 = 127 stores 127.
     */
    public static String getCurrencyId(VirtualCurrencyResponse response) {
        int next = stateCounter + 105;
        stateCounterNext = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        String currencyId = response.getCurrencyId();
        if (even != 0) {
            int zero = 1 / 0;
        }
        return currencyId;
    }

    /**
     * Resolves a class name to one of the imported SDK Class objects, or to null when the name is
     * unknown. It uses the same hash-then-equals lookup as the parse methods. Several indexes
     * share one class, so different names can resolve to the same Class. A null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        // Preset to 17, which only the 2088355077 case relies on. Every other failed comparison
        // must set -1 explicitly, or an unknown name would come back as RewardedActionReporter.
        int index = 17;
        switch (hashCode) {
            case -2030618966:
                // Color.rgb(0, 0, 0) is opaque black, which is -16777216 as an int, so the length
                // is -16777181 + 16777216 = 35. The inverted ternary yields 0 on a match, which
                // leads to index 7, OfferWallActivity.
                if ((!name.equals(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        -16777181 - Color.rgb(0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 182).intern()) ? 1
                        : 0) != 1) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -2015334886:
                // getOffsetBefore and getOffsetAfter on an empty string at offset 0 both return 0,
                // so the key is the zero character and the length is 8.
                if (name.equals(decode((char) TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 8,
                        241 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    int next = stateCounter + 55;
                    stateCounterNext = next % 128;
                    index = (next % 2 == 0 ? 34 : 49) != 49 ? 24 : 11;
                    break;
                }
                index = -1;
                break;
            case -1845392259:
                // getBitsPerPixel(0) is -1 for the unknown format and Color.blue(0) is 0, so the
                // key is 10837 and the length is 23. A match gives index 18,
                // VirtualCurrencyResponse.
                if (name.equals(decode((char) (ImageFormat.getBitsPerPixel(0) + 10838), 23 - Color.blue(0),
                        353 - (android.os.Process.myTid() >> 22)).intern())) {
                    int next = stateCounterNext + 69;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1704786309:
                if ((!name.equals(decode((char) ((KeyEvent.getMaxKeyCode() >> 16) + 39063),
                        20 - View.resolveSizeAndState(0, 0, 0), 34 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                        .intern()) ? 1 : 0) != 1) {
                    // Index 2 maps to InterstitialActivity, the same class as index 3.
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1590466717:
                if (name.equals(decode((char) TextUtils.indexOf("", "", 0, 0), 41 - TextUtils.lastIndexOf("", '0', 0),
                        KeyEvent.getDeadChar(0, 0) + 123).intern())) {
                    // Index 5 shares RewardedVideoActivity with index 4.
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1218674746:
                // The length is -16777187 + 16777216 = 29, and normalizeMetaState(0) is 0, so the
                // offset is 5. A match gives index 1, MediationUserActivityListener.
                if (name.equals(decode((char) (5305 - View.resolveSizeAndState(0, 0, 0)), -16777187 - Color.rgb(0, 0, 0),
                        KeyEvent.normalizeMetaState(0) + 5).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -590903476:
                // Color.green(0) is 0, so the key is 51210. A match gives index 15,
                // AdvertiserReporter.
                if (name.equals(decode((char) (51210 - Color.green(0)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 298).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -362395391:
                {
                    if ((name.equals(decode((char) (ExpandableListView.getPackedPositionType(0L) + 57053),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
                            217 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()) ? 29 : 68) != 29) {
                        index = -1;
                        break;
                    }
                    int next = stateCounterNext + 109;
                    stateCounter = next % 128;
                    index = (next % 2 != 0 ? 89 : 82) != 89 ? 8 : 42;
                    break;
                }
            case -181896420:
                {
                    if ((name.equals(decode((char) KeyEvent.keyCodeFromString(""), 21 - Color.blue(0),
                            TextUtils.getOffsetBefore("", 0) + 102).intern()) ? 0 : 1) != 0) {
                        index = -1;
                        break;
                    }
                    int next = stateCounterNext + 95;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        index = 3;
                        break;
                    }
                    index = 4;
                    break;
                }
            case 2115:
                if (name.equals(decode((char) (21321 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        2 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.getCapsMode("", 0, 0) + 225)
                        .intern())) {
                    int next = stateCounter + 109;
                    stateCounterNext = next % 128;
                    index = next % 2 == 0 ? 10 : 9;
                    break;
                }
                index = -1;
                break;
            case 68348604:
                // The key term and MeasureSpec.getSize(0) are both 0, so this reads 5 characters
                // from offset Color.red(0) = 0, the start of the table, with key 31759. A match
                // gives index 0, the Fyber class.
                if (name.equals(decode((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 31759),
                        5 - View.MeasureSpec.getSize(0), Color.red(0)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 76098108:
                {
                    char key = (char) (28189 - TextUtils.indexOf("", "", 0));
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread time is never below -1, so its sign term is 1 and the offset is 397.
                    // A match gives index 20, Offer.
                    if (name.equals(decode(key, length,
                            398 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                            .intern())) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20409);
                    int length = Color.blue(0) + 14;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // On a match, index 10 (InterstitialAd) is set before the counter step, and
                    // then the switch is left.
                    if (name.equals(decode(key, length, 228 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        index = 10;
                        int next = stateCounterNext + 107;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 489039313:
                {
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) is 0.0, so the length is 13. A match gives index
                    // 12, TPNVideoEvent.
                    if (name.equals(decode(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                            249 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 701989717:
                if (name.equals(decode((char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getTouchSlop() >> 8) + 17,
                        Gravity.getAbsoluteGravity(0, 0) + 165).intern())) {
                    // Index 6 shares OfferWallActivity with index 7.
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 737393874:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    // A match steps the counters and gives index 19, OnVideoCachedListener.
                    if (name.equals(decode((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21, 376 - Color.red(0)).intern())) {
                        int next = stateCounterNext + 87;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 744682079:
                // getOffsetBefore on the empty string and Color.alpha(0) are 0, so the key is
                // 40132, the length 24 and the offset 262. A match gives index 13,
                // TPNVideoValidationResult.
                if (name.equals(decode((char) (40132 - TextUtils.getOffsetBefore("", 0)),
                        24 - TextUtils.getOffsetBefore("", 0), 262 - Color.alpha(0)).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1059150716:
                // axisFromString of the empty string is -1, so the offset is 316. A match gives
                // index 16, InstallReporter.
                if (name.equals(decode((char) (KeyEvent.getMaxKeyCode() >> 16), 15 - (android.os.Process.myTid() >> 22),
                        MotionEvent.axisFromString("") + 317).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1171191775:
                // -16777216 - Color.rgb(0, 0, 0) is 0, so the key is the zero character. indexOf
                // on the empty string is -1, so the length is 48. A match gives index 3,
                // InterstitialActivity.
                if (name.equals(decode((char) (-16777216 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0) + 49,
                        54 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1443529945:
                // A match gives index 14, which returns RequestError.class.
                if (name.equals(decode((char) (KeyEvent.normalizeMetaState(0) + 58519),
                        (byte) KeyEvent.getModifierMetaStateMask() + 13, 286 - (android.os.Process.myPid() >> 22))
                        .intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 2088355077:
                // Both indexOf calls return -1 on the empty string, so the key is 53815 and the
                // length is 22.
                if (name.equals(decode((char) (53814 - TextUtils.indexOf("", '0')), 21 - TextUtils.indexOf("", '0', 0, 0),
                        Drawable.resolveOpacity(0, 0) + 331).intern())) {
                    // This branch matches without assigning, so index keeps its preset 17 and
                    // resolves to RewardedActionReporter.
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 20 map onto the classes. The pairs 2/3, 4/5 and 6/7 share
        // InterstitialActivity, RewardedVideoActivity and OfferWallActivity; -1 returns null.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return Reporter.class;
            case 9:
                return Ad.class;
            case 10:
                return InterstitialAd.class;
            case 11:
                return AdFormat.class;
            case 12:
                return TPNVideoEvent.class;
            case 13:
                return TPNVideoValidationResult.class;
            case 14:
                {
                    Class<RequestError> errorClass = RequestError.class;
                    int next = stateCounter + 113;
                    stateCounterNext = next % 128;
                    int parity = next % 2;
                    return errorClass;
                }
            case 15:
                return AdvertiserReporter.class;
            case 16:
                return InstallReporter.class;
            case 17:
                return RewardedActionReporter.class;
            case 18:
                return VirtualCurrencyResponse.class;
            case 19:
                return OnVideoCachedListener.class;
            case 20:
                return Offer.class;
            default:
                return null;
        }
    }

    /**
     * Returns the SDK constant Fyber.RELEASE_VERSION_STRING on the path where stateCounterNext +
     * 79 is even, after storing that sum modulo 128 in stateCounter.
     */
    @Override
    public final String getVersion() {
        int next = stateCounterNext + 79;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return Fyber.RELEASE_VERSION_STRING;
        }
        String version = Fyber.RELEASE_VERSION_STRING;
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Builds a new HashMap on every call, keyed by ten decoded names, whose Mapper values expose
     * this class's static helpers to the bridge. Each handler reads only list.get(0) and casts it
     * to Ad, String or VirtualCurrencyResponse, depending on the helper, then returns the helper's
     * result. An empty list throws IndexOutOfBoundsException, and a wrong argument type throws
     * ClassCastException. Primitive results such as a boolean or a double are boxed on return.
     */
    @Override
    public final Map<String, AdapterBase.Mapper> getEventHandlers() {
        HashMap<String, AdapterBase.Mapper> map = new HashMap<>();
        // Each key is decoded and interned. If two decoded keys were ever equal, the later put
        // would replace the earlier handler.
        map.put(decode((char) (KeyEvent.normalizeMetaState(0) + 477), 10 - TextUtils.lastIndexOf("", '0'),
                402 - KeyEvent.keyCodeFromString("")).intern(), new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Handler for the ad format: the first argument must be an Ad, and the result is
                // the AdFormat from getAdFormat.
                Ad ad = (Ad) list.get(0);
                int next = FyberValueMapper.stateCounterNext + 73;
                FyberValueMapper.stateCounter = next % 128;
                int parity = next % 2;
                AdFormat format = FyberValueMapper.getAdFormat(ad);
                int after = FyberValueMapper.stateCounterNext + 103;
                FyberValueMapper.stateCounter = after % 128;
                if ((after % 2 != 0 ? 23 : 25) != 23) {
                    return format;
                }
                Objects.requireNonNull(null);
                throw null;
            }
        });
        // MeasureSpec.getMode(0) is 0, so the key is 51610. Once the device has been up for any
        // time, the uptime sign term is 1, which makes the length 14.
        char placementKey = (char) (View.MeasureSpec.getMode(0) + 51610);
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decode(placementKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13, KeyEvent.keyCodeFromString("") + 413)
                .intern(), new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Returns ad.getPlacementId() through getPlacementId.
                Ad ad = (Ad) list.get(0);
                int next = FyberValueMapper.stateCounter + 27;
                FyberValueMapper.stateCounterNext = next % 128;
                int parity = next % 2;
                String placementId = FyberValueMapper.getPlacementId(ad);
                int after = FyberValueMapper.stateCounterNext + 71;
                FyberValueMapper.stateCounter = after % 128;
                if ((after % 2 != 0 ? 35 : 87) == 87) {
                    return placementId;
                }
                Objects.requireNonNull(null);
                throw null;
            }
        });
        map.put(decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 427 - View.getDefaultSize(0, 0)).intern(),
                new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Handler that passes the Ad to canStart and returns its boolean boxed as a
                // Boolean.
                Ad ad = (Ad) list.get(0);
                int next = FyberValueMapper.stateCounter + 3;
                FyberValueMapper.stateCounterNext = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    boolean startable = FyberValueMapper.canStart(ad);
                    int after = FyberValueMapper.stateCounter + 79;
                    FyberValueMapper.stateCounterNext = after % 128;
                    if ((after % 2 != 0 ? 1 : 0) != 0) {
                        return startable;
                    }
                    throw null;
                }
                FyberValueMapper.canStart(ad);
                throw null;
            }
        });
        map.put(decode((char) ((android.os.Process.myPid() >> 22) + 32277),
                ExpandableListView.getPackedPositionGroup(0L) + 15, View.getDefaultSize(0, 0) + 435).intern(),
                new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // This handler takes a name rather than an Ad and returns parseAdFormat's result,
                // which is null for an unknown name.
                String name = (String) list.get(0);
                int next = FyberValueMapper.stateCounter + 67;
                FyberValueMapper.stateCounterNext = next % 128;
                int even = next % 2 == 0 ? 1 : 0;
                Enum format = FyberValueMapper.parseAdFormat(name);
                if (even != 0) {
                    int zero = 68 / 0;
                }
                int after = FyberValueMapper.stateCounter + 49;
                FyberValueMapper.stateCounterNext = after % 128;
                int parity = after % 2;
                return format;
            }
        });
        // Color.rgb(0, 0, 0) is -16777216, so the key is 16826297 - 16777216 = 49081. lastIndexOf
        // on the empty string is -1, which gives a length of 20.
        char videoEventKey = (char) (Color.rgb(0, 0, 0) + 16826297);
        int videoEventLength = TextUtils.lastIndexOf("", '0', 0) + 21;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0.0, so the offset is 450.
        map.put(decode(videoEventKey, videoEventLength, 450 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Passes the name to parseVideoEvent and returns the TPNVideoEvent, or null.
                String name = (String) list.get(0);
                int next = FyberValueMapper.stateCounter + 75;
                FyberValueMapper.stateCounterNext = next % 128;
                int parity = next % 2;
                Enum event = FyberValueMapper.parseVideoEvent(name);
                int after = FyberValueMapper.stateCounterNext + 97;
                FyberValueMapper.stateCounter = after % 128;
                if ((after % 2 != 0 ? 1 : 0) == 1) {
                    int zero = 68 / 0;
                }
                return event;
            }
        });
        // resolveSizeAndState(0, 0, 0) and getOffsetAfter on the empty string are 0, which gives
        // key 45745 and length 31.
        map.put(decode((char) (45745 - View.resolveSizeAndState(0, 0, 0)), 31 - TextUtils.getOffsetAfter("", 0),
                469 - ExpandableListView.getPackedPositionChild(0L)).intern(), new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Validation-result handler: the name goes to parseValidationResult, and its
                // constant or null is returned.
                String name = (String) list.get(0);
                int next = FyberValueMapper.stateCounterNext + 1;
                FyberValueMapper.stateCounter = next % 128;
                int parity = next % 2;
                Enum result = FyberValueMapper.parseValidationResult(name);
                int after = FyberValueMapper.stateCounter + 81;
                FyberValueMapper.stateCounterNext = after % 128;
                if ((after % 2 == 0 ? 1 : 70) == 1) {
                    int zero = 0 / 0;
                }
                return result;
            }
        });
        // getTrimmedLength of the empty string is 0, so the key is the zero character.
        // AndroidCharacter.getMirror('0') returns '0' itself (value 48) because a digit has no
        // mirror, so the offset is 501.
        map.put(decode((char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                549 - AndroidCharacter.getMirror('0')).intern(), new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Request-error handler: it returns parseRequestError's constant, or null.
                String name = (String) list.get(0);
                int next = FyberValueMapper.stateCounterNext + 67;
                FyberValueMapper.stateCounter = next % 128;
                int parity = next % 2;
                Enum error = FyberValueMapper.parseRequestError(name);
                int after = FyberValueMapper.stateCounterNext + 111;
                FyberValueMapper.stateCounter = after % 128;
                if ((after % 2 != 0 ? 72 : 98) == 72) {
                    int zero = 51 / 0;
                }
                return error;
            }
        });
        map.put(decode((char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 520).intern(), new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Reads the coin delta through getDeltaOfCoins; the double is boxed to Double when
                // it is returned as an Object.
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) list.get(0);
                int next = FyberValueMapper.stateCounter + 43;
                FyberValueMapper.stateCounterNext = next % 128;
                int parity = next % 2;
                double deltaOfCoins = FyberValueMapper.getDeltaOfCoins(response);
                int after = FyberValueMapper.stateCounterNext + 103;
                FyberValueMapper.stateCounter = after % 128;
                if ((after % 2 != 0 ? 1 : 0) == 1) {
                    int zero = 93 / 0;
                }
                return deltaOfCoins;
            }
        });
        // Color.red(0) and Color.alpha(0) are 0, so this key reads 13 characters from offset 535.
        map.put(decode((char) (ViewConfiguration.getEdgeSlop() >> 16), Color.red(0) + 13, 535 - Color.alpha(0)).intern(),
                new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Currency-id handler that returns response.getCurrencyId() through getCurrencyId.
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) list.get(0);
                int next = FyberValueMapper.stateCounter + 23;
                FyberValueMapper.stateCounterNext = next % 128;
                int parity = next % 2;
                String currencyId = FyberValueMapper.getCurrencyId(response);
                int after = FyberValueMapper.stateCounterNext + 123;
                FyberValueMapper.stateCounter = after % 128;
                if ((after % 2 != 0 ? 40 : 55) == 55) {
                    return currencyId;
                }
                Objects.requireNonNull(null);
                throw null;
            }
        });
        // complexToFloat(0) is 0.0, so its sign term leaves the key at 48524.
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decode((char) (48524 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                View.getDefaultSize(0, 0) + 15, (ViewConfiguration.getJumpTapTimeout() >> 16) + 548).intern(),
                new AdapterBase.Mapper() {
            @Override
            public final Object invoke(List<Object> list, ExecutionContext context) {
                // Currency-name handler that reads response.getCurrencyName() through
                // getCurrencyName.
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) list.get(0);
                int next = FyberValueMapper.stateCounterNext + 103;
                FyberValueMapper.stateCounter = next % 128;
                int parity = next % 2;
                String currencyName = FyberValueMapper.getCurrencyName(response);
                int after = FyberValueMapper.stateCounter + 59;
                FyberValueMapper.stateCounterNext = after % 128;
                if ((after % 2 == 0 ? 26 : 38) == 26) {
                    int zero = 10 / 0;
                }
                return currencyName;
            }
        });
        // A final counter step after all ten entries are in place; it does not touch the map.
        int next = stateCounter + 47;
        stateCounterNext = next % 128;
        int parity = next % 2;
        return map;
    }

    /**
     * Maps a format name to an AdFormat constant, or to null when no case matches. The whole
     * hash-then-equals lookup sits inside the branch taken when stateCounterNext + 101 is even;
     * with stateCounterNext at 1, for example, next is 102 and the lookup runs. A null name throws
     * NullPointerException at hashCode.
     */
    public static Enum parseAdFormat(String name) {
        int next = stateCounterNext + 101;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int hashCode = name.hashCode();
            int index = -1;
            switch (hashCode) {
                case -1985425064:
                    // A match here gives index 3, BANNER.
                    if (name.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            16 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 629).intern())) {
                        index = 3;
                    }
                    break;
                case -1366515842:
                    {
                        // PointF.length(0, 0) is 0, so the key is 53412. A match steps the
                        // counters and sets index 4, UNKNOWN.
                        float length = PointF.length(0.0F, 0.0F);
                        if ((!name.equals(decode((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53412),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17, 645 - View.getDefaultSize(0, 0))
                                .intern()) ? 1 : 0) != 0) {
                            break;
                        }
                        int after = stateCounterNext + 47;
                        stateCounter = after % 128;
                        int parity = after % 2;
                        index = 4;
                        break;
                    }
                case -987206890:
                    {
                        // 5 marks a match, which steps the counters and sets index 1,
                        // REWARDED_VIDEO.
                        if ((name.equals(decode((char) (23297 - (android.os.Process.myTid() >> 22)),
                                24 - (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.getOffsetBefore("", 0) + 583).intern()) ? 5 : 51) != 5) {
                            break;
                        }
                        int after = stateCounter + 25;
                        stateCounterNext = after % 128;
                        int parity = after % 2;
                        index = 1;
                        break;
                    }
                case 684612696:
                    // getAbsoluteGravity(0, 0) and getCapsMode on the empty string are 0, which
                    // gives the zero character as key, length 22 and offset 607. 55 marks a match,
                    // giving index 2, INTERSTITIAL.
                    if ((name.equals(decode((char) Gravity.getAbsoluteGravity(0, 0), TextUtils.getCapsMode("", 0, 0) + 22,
                            TextUtils.getCapsMode("", 0, 0) + 607).intern()) ? 55 : 70) != 55) {
                        break;
                    }
                    index = 2;
                    break;
                case 1152290329:
                    {
                        char key = (char) (29264 - KeyEvent.normalizeMetaState(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decode(key, 20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                564 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                                .intern())) {
                            int after = stateCounterNext + 85;
                            stateCounter = after % 128;
                            if (after % 2 != 0) {
                                index = 1;
                                break;
                            }
                            index = 0;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Indexes 0 to 4 map to OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER and UNKNOWN;
            // -1 returns null.
            switch (index) {
                case 0:
                    return AdFormat.OFFER_WALL;
                case 1:
                    return AdFormat.REWARDED_VIDEO;
                case 2:
                    return AdFormat.INTERSTITIAL;
                case 3:
                    return AdFormat.BANNER;
                case 4:
                    return AdFormat.UNKNOWN;
                default:
                    return null;
            }
        }
        name.hashCode();
        throw null;
    }

    /**
     * Returns ad.getAdFormat(). Both counter steps read stateCounter and write stateCounterNext,
     * so the second overwrites the first; for example, stateCounter 40 leaves stateCounterNext at
     * 139 % 128 = 11.
     */
    public static AdFormat getAdFormat(Ad ad) {
        int next = stateCounter + 69;
        stateCounterNext = next % 128;
        int parity = next % 2;
        AdFormat adFormat = ad.getAdFormat();
        int after = stateCounter + 99;
        stateCounterNext = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            int zero = 34 / 0;
            return adFormat;
        }
        return adFormat;
    }

    // Decodes a string of the given length from the shared character table, starting at offset.
    public static String decode(char key, int length, int offset) {
        // Holds DecodeState.lock for the whole loop because the loop index lives in the shared
        // DecodeState.position. Two threads decoding at once without the lock would advance the
        // same field.
        synchronized (DecodeState.lock) {
            // A length of 0 returns an empty string at once, while a negative length throws
            // NegativeArraySizeException here.
            char[] chars = new char[length];
            // The reset is required because the shared position is left at the previous call's
            // length.
            DecodeState.position = 0;
            while (true) {
                int position = DecodeState.position;
                if (position >= length) {
                    return new String(chars);
                }
                // Each output character is the table character XOR (position * xorKey) XOR key,
                // computed as a long and narrowed to its low 16 bits. At position 0 the product is
                // 0, so the first character is encodedChars[offset] ^ key. An offset + length
                // beyond 1353, or a negative offset, throws ArrayIndexOutOfBoundsException.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ key);
                position++;
                // Written back before the next iteration, because that iteration reads position
                // from the shared field.
                DecodeState.position = position;
            }
        }
    }

    /**
     * Returns ad.getPlacementId(). Both counter steps read stateCounterNext and write
     * stateCounter, the second overwriting the first; with stateCounterNext at 50, for example,
     * the final stateCounter is 137 % 128 = 9.
     */
    public static String getPlacementId(Ad ad) {
        int next = stateCounterNext + 77;
        stateCounter = next % 128;
        int parity = next % 2;
        String placementId = ad.getPlacementId();
        int after = stateCounterNext + 87;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return placementId;
    }

    /**
     * Returns response.getCurrencyName() on the path where stateCounterNext + 21 is even, then
     * stores stateCounterNext + 105 modulo 128 in stateCounter.
     */
    public static String getCurrencyName(VirtualCurrencyResponse response) {
        int next = stateCounterNext + 21;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 52 : 93) == 93) {
            String currencyName = response.getCurrencyName();
            int after = stateCounterNext + 105;
            stateCounter = after % 128;
            int parity = after % 2;
            return currencyName;
        }
        response.getCurrencyName();
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Returns response.getDeltaOfCoins() as a double. On the path where stateCounterNext + 49 is
     * even, the value is assigned and returned directly; stateCounterNext 1, for example, gives
     * 50, which is even.
     */
    public static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        int next = stateCounterNext + 49;
        stateCounter = next % 128;
        double deltaOfCoins;
        if ((next % 2 != 0 ? 33 : 82) != 82) {
            deltaOfCoins = response.getDeltaOfCoins();
            int zero = 36 / 0;
        } else {
            deltaOfCoins = response.getDeltaOfCoins();
        }
        return deltaOfCoins;
    }
}

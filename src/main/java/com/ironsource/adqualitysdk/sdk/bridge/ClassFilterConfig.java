/*
 * Holds a filter configuration on top of the state kept by EvaluatorBase: a target class, a
 * priority, a flag named enabled3 and a list of classes. Bridge calls reach it by name. The
 * Builder creates one instance, and its invoke method maps each call name to a setter that mutates
 * that instance and returns the Builder so calls can chain, until one name returns the config
 * itself. On the instance, evaluate maps names to getters, or to configure, which resets
 * everything and then applies seven arguments in one call. Call names are compared against strings
 * produced at runtime by decodeString and decryptString, which keep their working values in static
 * register holders guarded by a lock. Nearly every method also advances static counter pairs, and
 * the parity of those counters decides which return path runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each instance starts in its reset state, so a new config has no target class, priority 0,
 * enabled3 true and an empty class list.
 */
public class ClassFilterConfig extends EvaluatorBase {

    // Counters driving the obfuscated control flow.
    public static int branchSeed = 1;
    /**
     * Both counters are static, so calls on any instance advance the same pair, and so do the
     * Builder's setTargetClass and enabled3 paths. Each update takes a sum modulo 128, which keeps
     * the values in 0..127 while the sums stay non-negative.
     */
    public static int branchState;
    /**
     * Eighteen words of key material read by decodeString: words 0 through 15 feed the sixteen
     * rounds, and words 16 and 17 are applied once after them.
     */
    public static int[] cipherKey = {-292791682, -379275497, -1309819824, -1392834977, 892567572, 572559752, -135948909,
            2077950041, 401952679, 18788160, 2129469329, -762918506, 59419118, 691764443, -587872116, 927105287,
            668275214, 1971771573};

    /**
     * reset clears this list in place rather than replacing it, so a reference obtained through
     * classesOf or getClasses keeps tracking later additions.
     */
    public List<Class> classes = new ArrayList<>();
    /**
     * Null until configure or the Builder sets it; reset puts it back to null.
     */
    public Class targetClass;
    public int priority;
    /**
     * Defaults to true after reset, unlike the other fields, which default to null, zero or empty.
     */
    public boolean enabled3;

    public ClassFilterConfig() {
        // reset also runs EvaluatorBase.reset, so the inherited state starts at its defaults too.
        reset();
    }

    // Static accessor for the class list, used by the builder.
    public static List classesOf(ClassFilterConfig config) {
        // Returns the live list, not a copy, so the Builder's add call changes the config
        // directly. The list is returned when branchSeed + 75 is even, which means branchSeed is
        // odd; for example, branchSeed 1 gives 76.
        int next = branchSeed + 75;
        branchState = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        List<Class> list = config.classes;
        if (odd != 1) {
            return list;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Decodes an obfuscated string with the block cipher key above.
    public static String decodeString(int[] data, int length) {
        // The block halves and the position live in CipherRegisters statics, so the whole decode
        // holds this lock to keep two threads from mixing each other's values.
        synchronized (CipherRegisters.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice the int count; 8 ints give room
            // for 16 chars.
            char[] out = new char[data.length << 1];
            // Works on a copy of the key, so the reverse calls below are handed a private array
            // rather than the static field.
            int[] key = cipherKey.clone();
            // index counts the ints consumed and moves by 2 per 64-bit block.
            CipherRegisters.index = 0;
            while (true) {
                int pos = CipherRegisters.index;
                if (pos >= data.length) {
                    // Only the first length chars are kept; with 8 ints and length 12, the last 4
                    // decoded chars are dropped.
                    return new String(out, 0, length);
                }
                // Splits two ints into four 16-bit halves; narrowing to char keeps only the low 16
                // bits of each shifted value.
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                pos++;
                block[2] = (char) (data[pos] >> 16);
                block[3] = (char) data[pos];
                // Rebuilds the halves into the 32-bit left and right words of one block.
                CipherRegisters.left = (block[0] << 16) + block[1];
                CipherRegisters.right = (block[2] << 16) + block[3];
                CipherRegisters.reverse(key);
                // Sixteen rounds: each one XORs the left word with the next key word, passes it
                // through transformWord, mixes the result into the right word, then swaps the two
                // halves.
                for (int round = 0; round < 16; round++) {
                    CipherRegisters.right = CipherRegisters.transformWord(CipherRegisters.left ^= key[round])
                            ^ CipherRegisters.right;
                    int swap = CipherRegisters.left;
                    CipherRegisters.left = CipherRegisters.right;
                    CipherRegisters.right = swap;
                }
                // Undoes the swap from the last round, then XORs key words 16 and 17 into the
                // right and left halves.
                int swap = CipherRegisters.left;
                CipherRegisters.left = CipherRegisters.right;
                CipherRegisters.right = swap;
                CipherRegisters.right = swap ^ key[16];
                CipherRegisters.left ^= key[17];
                // Unsigned shifts take the high halves of the result words without sign extension
                // before they are split back into chars.
                int leftWord = CipherRegisters.left;
                block[0] = (char) (leftWord >>> 16);
                block[1] = (char) leftWord;
                int rightWord = CipherRegisters.right;
                block[2] = (char) (rightWord >>> 16);
                block[3] = (char) rightWord;
                CipherRegisters.reverse(key);
                int current = CipherRegisters.index;
                // The block that starts at int i is written to chars 2i through 2i+3; for example,
                // the second block, at int 2, fills chars 4 to 7.
                int outPos = current << 1;
                out[outPos] = block[0];
                out[outPos + 1] = block[1];
                out[outPos + 2] = block[2];
                out[outPos + 3] = block[3];
                CipherRegisters.index = current + 2;
            }
        }
    }

    // Static setter for the priority, used by the builder.
    public static int setPriority(ClassFilterConfig config, int value) {
        // The priority is stored before the parity checks. When next is even, state is even too,
        // so adding 57 makes it odd and the value is returned; for example, branchSeed 1 gives
        // next 118 and state 175.
        int next = branchSeed + 117;
        int state = next % 128;
        branchState = state;
        int marker = next % 2 != 0 ? 90 : 35;
        config.priority = value;
        if (marker == 35) {
            state += 57;
            branchSeed = state % 128;
            if ((state % 2 == 0 ? 1 : 0) != 1) {
                return value;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the priority when branchState is even: next is then odd, which takes the plain read,
     * and state + 53 is odd. For example, branchState 10 gives next 15 and 63.
     */
    public final int getPriority() {
        int state = branchState;
        int next = state + 5;
        branchSeed = next % 128;
        int result;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            result = priority;
            try {
                int trap = 92 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            result = priority;
        }
        state += 53;
        branchSeed = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the live class list when branchSeed is odd: next is then even, which selects marker
     * 74, and branchSeed + 65 is even. For example, branchSeed 1 gives 116 and 66.
     */
    public final List<Class> getClasses() {
        int state = branchSeed;
        int next = state + 115;
        branchState = next % 128;
        if ((next % 2 != 0 ? 49 : 74) == 74) {
            List<Class> list = classes;
            state += 65;
            branchState = state % 128;
            if ((state % 2 != 0 ? 1 : 0) == 0) {
                return list;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the target class when branchState is even: next and state are then odd, so after is
     * even. For example, branchState 0 gives state 101 and after 158, which leaves branchState at
     * 30.
     */
    public final Class getTargetClass() {
        int next = branchState + 101;
        int state = branchSeed = next % 128;
        Class result = targetClass;
        int after = state + 57;
        branchState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 41 / 0;
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }
        return result;
    }

    /**
     * Returns enabled3 when branchState is even, because branchState + 73 is then odd and selects
     * marker 58; for example, branchState 4 gives 77.
     */
    public final boolean isEnabled3() {
        int state = branchState;
        int next = state + 81;
        branchSeed = next % 128;
        boolean result = enabled3;
        int after = state + 73;
        branchSeed = after % 128;
        if ((after % 2 == 0 ? 60 : 58) == 58) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * All four fields and the base state are reset before the parity check, so they are cleared on
     * every path. The method returns normally when branchSeed + 75 is even.
     */
    @Override
    public final void reset() {
        int next = branchSeed + 27;
        branchState = next % 128;
        // The base reset runs first, so the defaults for this subclass are written after anything
        // the base does.
        super.reset();
        targetClass = null;
        priority = 0;
        enabled3 = true;

        // clear keeps the same list object, which the Builder and classesOf depend on because they
        // add to it by reference.
        classes.clear();
        int after = branchSeed + 75;
        branchState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Dispatches only when branchState + 29 is odd, that is, when branchState is even. The name's
     * hash picks a case, and equals against a decoded string confirms it, so a different name that
     * shares a hash keeps index -1 and falls through to EvaluatorBase.
     */
    @Override
    public final Object evaluate(String name, List<Object> args, BridgeRequest request, BridgeCallback callback) {
        int next = branchState + 29;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int hash = name.hashCode();
            int index = -1;
            // Each matching case sets index: 0 for configure, 1 for the target class, 2 for the
            // priority, 3 for enabled3 and 4 for the class list.
            switch (hash) {
                case -1697766748:
                    {
                        if ((name.equals(decodeString(new int[]{-1989487314, -1232046030, 1323603097, -1368697510,
                                -915655976, -2102028101, -2023350096, 1800433242},
                                12 - ImageFormat.getBitsPerPixel(0)).intern()) ? 49 : 67) != 49) {
                            break;
                        }
                        int after = branchSeed + 67;
                        branchState = after % 128;
                        index = 1;
                        break;
                    }
                case -1694235413:
                    if ((name.equals(decodeString(new int[]{-1379006508, 1451140792, 1388357152, -362403945,
                            1455953898, -2133130765, 1106575005, 977956843, -1448858015, -2065319037, -1187680830,
                            594424394}, 23 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 1 : 0) != 0) {
                        int after = branchSeed + 111;
                        branchState = after % 128;
                        index = 3;
                    }
                    break;
                case -514282226:
                    if (name.equals(decodeString(new int[]{-2109872543, -1356920422, 896127437, -608732927,
                            271875436, -2044084229, -143798662, -1755920812},
                            View.combineMeasuredStates(0, 0) + 13).intern())) {
                        // branchState was even for evaluate to reach this point and has not
                        // changed since, so after is odd and index 2, the priority getter, is
                        // chosen.
                        int after = branchState + 61;
                        branchSeed = after % 128;
                        if (after % 2 == 0) {
                            index = 3;
                            break;
                        }
                        index = 2;
                    }
                    break;
                case 206689723:
                    {
                        int[] data = {1882082258, 1000174530, 271875436, -2044084229, -143798662, -1755920812};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if ((name.equals(decodeString(data,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8)
                                .intern()) ? 1 : 0) != 0) {
                            int after = branchState + 31;
                            branchSeed = after % 128;
                            index = 0;
                        }
                        break;
                    }
                case 463659024:
                    if ((name.equals(decodeString(new int[]{-1989487314, -1232046030, -607208305, -2017493414,
                            -755566656, 900598800, 889318231, -862913733},
                            16 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()) ? 0 : 1) != 1) {
                        int after = branchSeed + 5;
                        branchState = after % 128;
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            // An unmatched name leaves index at -1 and goes to super.evaluate, so the base class
            // handles any name this class does not recognise.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                return super.evaluate(name, args, request, callback);
                            }
                            return getClasses();
                        }
                        return isEnabled3();
                    }
                    return getPriority();
                }
                return getTargetClass();
            }
            // Reads seven positional args: the class, the priority and enabled3, then three ints
            // and a boolean passed to init in the order levels, length, contours, count. It
            // returns null because configure only changes state.
            configure(
                    ArgUtils.getArg(args, 0, Class.class),
                    ArgUtils.getArg(args, 1, Integer.class).intValue(),
                    ArgUtils.getArg(args, 2, Boolean.class).booleanValue(),
                    ArgUtils.getArg(args, 3, Integer.class).intValue(),
                    ArgUtils.getArg(args, 4, Integer.class).intValue(),
                    ArgUtils.getArg(args, 5, Boolean.class).booleanValue(),
                    ArgUtils.getArg(args, 6, Integer.class).intValue());
            return null;
        }
        // Reached only when branchState is odd; the name is hashed but no call is dispatched.
        name.hashCode();
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Replaces the whole configuration in one call instead of patching it, so fields the caller
     * does not pass return to their defaults.
     */
    public final void configure(Class targetClass, int priority, boolean enabled3, int levels, int length, boolean contours, int count) {
        int next = branchState + 69;
        branchSeed = next % 128;
        // reset comes first so that earlier state, including the class list, is cleared. Calling
        // it after the field writes below would wipe the values just set.
        reset();
        init(levels, length, contours, count);
        // These three fields are assigned after reset, so reset cannot overwrite them; their
        // values come straight from the arguments.
        this.targetClass = targetClass;
        this.priority = priority;
        this.enabled3 = enabled3;
        int after = branchSeed + 97;
        branchState = after % 128;
        // Returns normally when after is even.
        if ((after % 2 != 0 ? 17 : 14) != 17) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Object is used for building instance of the enclosing class.
     */
    public static final class Builder extends EvaluatorBase.Operand implements Invocable {
        /**
         * The Builder has its own counter pair, separate from the outer class's, although
         * setTargetClass and the enabled3 path also advance the outer pair.
         */
        public static int branchSeed = 1;
        public static int branchState;
        /**
         * Byte table read by decryptString, which indexes it at offset + 1808045624 and walks
         * backward from there.
         */
        public static byte[] stringTable = {-51, -83, -68, -38, -114, -46, -90, -84, -82, -36, -105, -58, -87, -54, 105,
                82, 97, 86, 125, 48, 97, 88, 82, -46, 120, 122, -88, 99, -108, -123, 108, -74, 86, -122, -84, 97, -120,
                116, -108, 127, 117, -43, -60, -78, -52, -52, -72, -24, -99, -34, -92, -60, -48, -65, -58, -64, -56,
                -72, -27, -84, -61, -58, -43, 29, 11, 37, 37, 7, 79, -14, 55, -3, 29, 41, 24, 31, 25, 33, 17, 62, 5,
                28, 31, -46, -28, -10, -39, -19, -43, -15, -39, -33, 6, -55, 9, -59, -23, -43, -11, -32, -42, -49, 20,
                36, 34, 40, 63, -5, 60, 16, 22, 24, 70, 17, 33, 36, -59, -45, -74, -46, -73, -59, 76, 87, 72, 103};
        /**
         * Each Builder owns one config from the time it is built. Every setter mutates this same
         * instance and getConfig returns it, so a setter call made after getConfig still changes
         * the config already handed out.
         */
        public ClassFilterConfig config = new ClassFilterConfig();

        public final Builder setFlags(int flags) {
            int next = branchSeed + 55;
            branchState = next % 128;
            EvaluatorBase base = config;
            // ORs the argument into the existing bits, so flags accumulate and this setter cannot
            // clear a bit; setFlags(1) followed by setFlags(4) adds 5 to whatever was already set.
            base.flags = flags | base.flags;
            return this;
        }

        public final Builder setOptions(int options) {
            int next = branchState + 81;
            int state = branchSeed = next % 128;
            EvaluatorBase base = config;
            // Accumulates the same way as flags; setOptions(2) and then setOptions(8) add 10.
            base.options = options | base.options;
            int after = state + 41;
            branchState = after % 128;
            return this;
        }

        public final Builder setTargetClass(Class targetClass) {
            int next = branchSeed + 93;
            branchState = next % 128;
            ClassFilterConfig target = config;
            // The target class is written before the parity check. The Builder is returned when
            // configAfter is even, which needs the outer branchState to be even; for example, 0
            // gives 119 and then 128.
            int configNext = ClassFilterConfig.branchState + 119;
            int configState = ClassFilterConfig.branchSeed = configNext % 128;
            target.targetClass = targetClass;
            int configAfter = configState + 9;
            ClassFilterConfig.branchState = configAfter % 128;
            if ((configAfter % 2 != 0 ? 54 : 21) == 21) {
                int after = branchState + 115;
                branchSeed = after % 128;
                return this;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Handles Builder calls by name. Matching has two steps: hashCode picks a case, and equals
         * against the name decoded by decryptString confirms it.
         */
        @Override
        public final Object invoke(String name, List<Object> args, BridgeRequest request, BridgeCallback callback) {
            int hash = name.hashCode();
            // index starts at 8. The one case that matches without assigning it leaves 8, which
            // selects getConfig, and every failed comparison sets -1, which returns null.
            int index = 8;
            // Mapping index used when the mapping call gets only one argument.
            int mapping = -1;
            switch (hash) {
                case -1347544616:
                    if (name.equals(decryptString(TextUtils.getOffsetAfter("", 0) - 65,
                            1080403973 - (android.os.Process.myPid() >> 22),
                            (short) (TextUtils.indexOf("", '0', 0) + 126),
                            (byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            ExpandableListView.getPackedPositionGroup(0L) - 1808045601).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case -923635536:
                    {
                        int length = MotionEvent.axisFromString("") - 64;
                        float minVolume = AudioTrack.getMinVolume();
                        if ((name.equals(decryptString(length,
                                1080403973 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 73),
                                (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                -1808045624 - ExpandableListView.getPackedPositionGroup(0L)).intern()) ? 1 : 0) != 0) {
                            int after = branchState + 79;
                            branchSeed = after % 128;
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case -216533736:
                    if ((name.equals(decryptString(-65 - View.getDefaultSize(0, 0),
                            KeyEvent.normalizeMetaState(0) + 1080403973,
                            (short) (-90 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            (byte) TextUtils.getOffsetBefore("", 0),
                            -1808045611 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()) ? 1 : 0) != 1) {
                        index = -1;
                        break;
                    }
                    index = 1;
                    break;
                case 94094958:
                    {
                        int length = -65 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1080403955;
                        short shift = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 84);
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decryptString(length, start, shift,
                                (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1808045504)
                                .intern())) {
                            // A match here only advances counters and leaves index at 8, so this
                            // call returns the built config.
                            int state = branchState;
                            int next = state + 91;
                            branchSeed = next % 128;
                            int after = state + 121;
                            branchSeed = after % 128;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 108404047:
                    {
                        int length = -65 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decryptString(length,
                                1080403973 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (short) (60 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                (byte) Color.alpha(0), MotionEvent.axisFromString("") - 1808045507).intern())) {
                            index = 7;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 387034026:
                    if (name.equals(decryptString(TextUtils.getOffsetAfter("", 0) - 65,
                            1080404021 - AndroidCharacter.getMirror('0'),
                            (short) (27 - TextUtils.lastIndexOf("", '0')), (byte) TextUtils.getTrimmedLength(""),
                            -1808045541 - Drawable.resolveOpacity(0, 0)).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 391966482:
                    {
                        int length = ExpandableListView.getPackedPositionGroup(0L) - 65;
                        int start = 1080403955 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        short shift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61);
                        float minVolume = AudioTrack.getMinVolume();
                        if ((name.equals(decryptString(length, start, shift,
                                (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1808045583).intern()) ? 30 : 63)
                                != 63) {
                            index = 3;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 1067445448:
                    {
                        int length = -17 - AndroidCharacter.getMirror('0');
                        int start = 1080403955 - Color.argb(0, 0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decryptString(length, start,
                                (short) (-32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (byte) (-1 - ImageFormat.getBitsPerPixel(0)), -1808045524 - TextUtils.indexOf("", '0'))
                                .intern())) {
                            index = 6;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 1423210564:
                    {
                        int length = TextUtils.indexOf("", "") - 65;
                        int start = TextUtils.indexOf("", "", 0) + 1080403955;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decryptString(length, start,
                                (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 29),
                                (byte) TextUtils.getTrimmedLength(""),
                                -1808045562 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            index = 4;
                            break;
                        }
                        index = -1;
                        break;
                    }
                default:
                    index = -1;
                    break;
            }
            // Setters return this, so calls can chain: 0 target class, 1 priority, 2 enabled3, 3
            // options, 4 flags, 5 mapping, 6 add a class, 7 reset, 8 the config, anything else
            // null.
            switch (index) {
                case 0:
                    return setTargetClass(ArgUtils.getArg(args, 0, Class.class));
                case 1:
                    {
                        // The argument is unboxed before any counter work, and setPriority stores
                        // it on both branches.
                        int intValue = ArgUtils.getArg(args, 0, Integer.class).intValue();
                        int next = branchState + 43;
                        branchSeed = next % 128;
                        // The Builder is returned only when next is odd.
                        if ((next % 2 != 0 ? 1 : 0) != 0) {
                            ClassFilterConfig.setPriority(config, intValue);
                            int after = branchSeed + 77;
                            branchState = after % 128;
                            return this;
                        }
                        ClassFilterConfig.setPriority(config, intValue);
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 2:
                    {
                        boolean booleanValue = ArgUtils.getArg(args, 0, Boolean.class).booleanValue();
                        int next = branchState + 75;
                        branchSeed = next % 128;
                        ClassFilterConfig target = config;
                        int configNext = ClassFilterConfig.branchSeed + 75;
                        ClassFilterConfig.branchState = configNext % 128;
                        int configOdd = configNext % 2 != 0 ? 1 : 0;
                        // Writes enabled3 directly on the config without a setter and advances the
                        // outer class's counters on the way.
                        target.enabled3 = booleanValue;
                        if (configOdd != 0) {
                            try {
                                int trap = 11 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        int after = branchSeed + 13;
                        branchState = after % 128;
                        // The Builder is returned only when after is even.
                        if ((after % 2 == 0 ? 1 : 0) != 0) {
                            return this;
                        }
                        try {
                            Objects.requireNonNull(null);
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 3:
                    return setOptions(ArgUtils.getArg(args, 0, Integer.class).intValue());
                case 4:
                    return setFlags(ArgUtils.getArg(args, 0, Integer.class).intValue());
                case 5:
                    {
                        boolean booleanValue = ArgUtils.getArg(args, 0, Boolean.class).booleanValue();
                        // The second argument is optional: args [true] leave mappingIndex at -1,
                        // and [true, 3] set it to 3.
                        int size = args.size();
                        if (size > 1) {
                            mapping = ArgUtils.getArg(args, 1, Integer.class).intValue();
                            int next = branchState + 97;
                            branchSeed = next % 128;
                        }
                        int state = branchState;
                        int next = state + 27;
                        branchSeed = next % 128;
                        EvaluatorBase base = config;
                        // Both fields are written together, so a one-argument call also puts any
                        // earlier mappingIndex back to -1.
                        base.mappingEnabled = booleanValue;
                        base.mappingIndex = mapping;
                        int after = state + 39;
                        branchSeed = after % 128;
                        if ((after % 2 != 0 ? 0 : 1) != 0) {
                            try {
                                int trap = 71 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        return this;
                    }
                case 6:
                    {
                        // The class is read before the branch, and both branches append it to the
                        // live list.
                        Class type = ArgUtils.getArg(args, 0, Class.class);
                        int next = branchSeed + 89;
                        branchState = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) == 1) {
                            // Appending keeps duplicates and call order, so adding the same class
                            // twice stores it twice.
                            ClassFilterConfig.classesOf(config).add(type);
                            int after = branchSeed + 83;
                            branchState = after % 128;
                            if ((after % 2 != 0 ? 35 : 54) != 35) {
                                return this;
                            }
                            try {
                                throw null;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        ClassFilterConfig.classesOf(config).add(type);
                        try {
                            Objects.requireNonNull(null);
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 7:
                    {
                        int next = branchState + 103;
                        branchSeed = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) != 0) {
                            // Clears the existing config in place rather than making a new one, so
                            // any reference obtained earlier sees the cleared state.
                            config.reset();
                            int after = branchSeed + 35;
                            branchState = after % 128;
                            if ((after % 2 != 0 ? 1 : 0) == 0) {
                                return this;
                            }
                            try {
                                throw null;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        config.reset();
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 8:
                    // Returns the same instance the setters have been changing, not a copy.
                    return getConfig();
                default:
                    return null;
            }
        }

        public final ClassFilterConfig getConfig() {
            int next = branchState + 97;
            int state = next % 128;
            branchSeed = state;
            // The config is returned when next is odd, which means the Builder's branchState is
            // even.
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                ClassFilterConfig result = config;
                state += 59;
                branchState = state % 128;
                return result;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes an obfuscated string from the byte table.
        public static String decryptString(int length, int start, short shift, byte mask, int offset) {
            String result;
            // Working values sit in BuilderRegisters statics, so this lock keeps concurrent
            // decodes from overwriting each other.
            synchronized (BuilderRegisters.lock) {
                StringBuilder builder = new StringBuilder();
                // length is biased by 64. For example, length -62 gives count 2, which is one
                // leading char plus one table byte, and length -65 gives -1, which means the count
                // must be read from the table.
                int count = length + 64;
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // The table byte at offset + 1808045624, plus 64 and narrowed to a byte, gives
                    // the count; the narrowing can wrap the sum to a negative value.
                    count = (byte) (stringTable[offset + 1808045624] + 64);
                }
                // A count of zero or less skips all decoding and yields the empty string.
                if (count > 0) {
                    // Reading starts at the last byte of the run and moves backward. When the
                    // count came from the table, the run begins one byte past that count byte,
                    // hence the extra 1. For example, with offset + 1808045624 at 10 and count 4,
                    // bytes 12, 11, 10 are read without a table count, or 13, 12, 11 with one.
                    BuilderRegisters.index = offset + count - 2 + 1808045624 + (fromTable != 0 ? 1 : 0);
                    BuilderRegisters.key = mask;
                    // The first char does not come from the table; it is start minus 1080403858.
                    builder.append(BuilderRegisters.current = (char) (start - 1080403858));
                    BuilderRegisters.previous = BuilderRegisters.current;
                    BuilderRegisters.counter = 1;
                    while (BuilderRegisters.counter < count) {
                        byte value = stringTable[BuilderRegisters.index--];
                        // Each later char is a running sum: the previous char plus the table byte
                        // moved by shift, narrowed to a byte and XORed with mask. A delta of 0
                        // repeats the previous char, and char arithmetic wraps at 16 bits.
                        builder.append(BuilderRegisters.current =
                                (char) (BuilderRegisters.previous + ((byte) (value + shift) ^ BuilderRegisters.key)));
                        BuilderRegisters.previous = BuilderRegisters.current;
                        BuilderRegisters.counter++;
                    }
                }
                // The builder is read while the lock is still held; the string itself is returned
                // after the lock is released.
                result = builder.toString();
            }
            return result;
        }
    }
}

/*
 * Holds a description of a signature: a result type, a parameter count, a flag, an ordered list of
 * argument types, an optional list of nested types and a level. FunctionSignature.evaluate looks
 * up each of these fields by name. One more name resets the object and loads every field, plus
 * some base-class settings, in a single call, and names it does not match go on to the base
 * evaluator. SignatureBuilder fills one FunctionSignature through chained named calls that each
 * return the builder, and one name hands back that same instance. Both evaluators match a name by
 * its hash and then compare it with a string built by one of the static decoding helpers, each of
 * which guards its shared static state with a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides details on function signatures.
 */
public class FunctionSignature extends EvaluatorBase {

    /**
     * Argument types in order. The list starts empty and reset clears it, but the bulk-load call
     * replaces it with the caller's own list object rather than a copy, so later clears or adds
     * act on that list.
     */
    public List<Class> types = new ArrayList<>();
    public Class type;
    public int paramCount;
    /**
     * Set to true on every reset, while the other fields reset to null, zero or -1.
     */
    public boolean enabled2;
    /**
     * Null after reset, so readers must handle a missing nested list; only setNestedTypes or the
     * bulk-load call sets it.
     */
    public List<Class> nestedTypes;
    /**
     * After reset this is -1, meaning no level has been set.
     */
    public int level;

    /**
     * Calling reset here gives a new instance the same defaults as a reused one, so both start
     * from one state.
     */
    public FunctionSignature() {
        reset();
    }

    /**
     * Returns the live list, so the builder's add call appends straight into the descriptor.
     */
    public static List typesOf(FunctionSignature desc) {
        return desc.types;
    }

    /**
     * Each static setter returns the value it stored, so a caller can assign and use the value in
     * one expression.
     */
    public static int setParamCount(FunctionSignature desc, int paramCount) {
        desc.paramCount = paramCount;
        return paramCount;
    }

    public static boolean setEnabled2(FunctionSignature desc, boolean enabled2) {
        desc.enabled2 = enabled2;
        return enabled2;
    }

    public static Class setType(FunctionSignature desc, Class type) {
        desc.type = type;
        return type;
    }

    public static List setNestedTypes(FunctionSignature desc, List nestedTypes) {
        desc.nestedTypes = nestedTypes;
        return nestedTypes;
    }

    // Decodes an obfuscated string literal, two characters per block over 16 rounds.
    public static String decode(String data, int length) {
        char[] input = data.toCharArray();
        // The lock guards DecodeState2.index, a static cursor shared by all callers; without it,
        // two threads decoding at once would move each other's position.
        synchronized (DecodeState2.lock) {
            char[] output = new char[input.length];
            DecodeState2.index = 0;
            char[] pair = new char[2];
            while (DecodeState2.index < input.length) {
                int index = DecodeState2.index;
                pair[0] = input[index];
                pair[1] = input[index + 1];
                // The sum restarts for each pair, so every pair goes through the same schedule,
                // lowered by 40503 after each round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 12459 ^ (pair[0] >>> 5) + 5210;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 35166 ^ (pair[1] >>> 5) + 22915;
                    sum -= 40503;
                }
                output[index] = pair[0];
                output[index + 1] = pair[1];
                DecodeState2.index = index + 2;
            }
            // The output is cut to length characters, which drops any trailing padding in the last
            // pair.
            return new String(output, 0, length);
        }
    }

    @Override
    public final void reset() {
        // Base-class state is reset first, then this class's own fields.
        super.reset();
        type = null;
        paramCount = 0;
        enabled2 = true;
        // clear empties the current list in place, so a list that came from an earlier bulk-load
        // call is emptied too.
        types.clear();
        nestedTypes = null;
        level = -1;
    }

    public final int getParamCount() {
        return paramCount;
    }

    public final boolean isEnabled2() {
        return enabled2;
    }

    public final Class getType() {
        return type;
    }

    public final int getLevel() {
        return level;
    }

    public final List<Class> getTypes() {
        return types;
    }

    public final List<Class> getNestedTypes() {
        return nestedTypes;
    }

    @Override
    public final Object evaluate(String name, List<Object> args, CallContext cc, BridgeCallback callback) {

        // the name's hash is checked before the encoded literal is decoded
        switch (name.hashCode()) {
            // Each case pairs a fixed hash with a full equals check, so a different name with the
            // same hash breaks out and reaches the base evaluator.
            case -1088102080:
                if (name.equals(decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 22).intern())) {
                    return getTypes();
                }
                break;
            case 853613177:
                if (name.equals(decode("", 18 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    return getNestedTypes();
                }
                break;
            case 1937715060:
                if (name.equals(decode("", 19 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return getType();
                }
                break;
            case 1891399424:
                // Color.blue(0) is 0, so the length here is 21; the other cases build their
                // lengths in the same way, from platform calls on zero or empty arguments.
                if (name.equals(decode("", 21 - Color.blue(0)).intern())) {
                    return getLevel();
                }
                break;
            case -1459300997:
                if (name.equals(decode("", 30 - Color.red(0)).intern())) {
                    return isEnabled2();
                }
                break;
            case -1241061379:
                if (name.equals(decode("", 14 - Drawable.resolveOpacity(0, 0)).intern())) {
                    return getParamCount();
                }
                break;
            case 206689723:
                if (name.equals(decode("", TextUtils.indexOf("", "", 0, 0) + 9).intern())) {
                    // Arguments are read by position, 0 to 9; the last four are not stored here
                    // but passed to init in the base class.
                    Class type = ArgumentReader.getArg(args, 0, Class.class);
                    int paramCount = ArgumentReader.getArg(args, 1, Integer.class);
                    boolean enabled2 = ArgumentReader.getArg(args, 2, Boolean.class);
                    List types = ArgumentReader.getArg(args, 3, List.class);
                    List nestedTypes = ArgumentReader.getArg(args, 4, List.class);
                    int level = ArgumentReader.getArg(args, 5, Integer.class);
                    int position = ArgumentReader.getArg(args, 6, Integer.class);
                    int count = ArgumentReader.getArg(args, 7, Integer.class);
                    boolean enabled = ArgumentReader.getArg(args, 8, Boolean.class);
                    int limit = ArgumentReader.getArg(args, 9, Integer.class);

                    // reset runs before the assignments so that base state starts from defaults;
                    // the six assignments then replace the reset values of this class's fields.
                    reset();
                    this.type = type;
                    this.paramCount = paramCount;
                    this.enabled2 = enabled2;
                    this.types = types;
                    this.nestedTypes = nestedTypes;
                    this.level = level;
                    init(position, count, enabled, limit);

                    // The load call has no result value, so it returns null.
                    return null;
                }
                break;
        }
        // Names not handled here go to EvaluatorBase, which may answer for its own fields.
        return super.evaluate(name, args, cc, callback);
    }

    /**
     * Builder for a {@link FunctionSignature}.
     */
    static public final class SignatureBuilder extends Operand implements Invocable {

        /**
         * Shared lookup table read by decodeWithTable: each output char is the entry at byte plus
         * shift, minus 34.
         */
        public static char[] table = {};

        /**
         * The one descriptor this builder edits; the build name returns this same object, so later
         * builder calls still change it.
         */
        public FunctionSignature descriptor = new FunctionSignature();

        // Decodes an obfuscated string literal with a shuffle and a position-dependent xor.
        public static String decodeShuffled(String data, int length) {
            char[] input = data.toCharArray();
            // CharShuffle's index and counter are static, so the lock keeps concurrent calls from
            // mixing them.
            synchronized (CharShuffle.lock) {
                char[] chars = CharShuffle.shuffleChars(-7591336381494617639L, input, length);
                // Starts at 4 because the first four chars are the xor key for the rest and are
                // left out of the returned string.
                CharShuffle.index = 4;
                while (CharShuffle.index < chars.length) {
                    CharShuffle.counter = CharShuffle.index - 4;
                    int index = CharShuffle.index;
                    // index % 4 cycles through those four key chars, mixed with counter (position
                    // minus 4) times the long constant, and the result is cut down to a char.
                    chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ CharShuffle.counter * -7591336381494617639L);
                    CharShuffle.index++;
                }
                return new String(chars, 4, chars.length - 4);
            }
        }

        // Decodes an obfuscated string literal by looking its bytes up in the table, in reverse order.
        public static String decodeWithTable(int[] mask, int shift, String enc, String vec) {
            try {
                byte[] bytes = vec.getBytes("");
                String result;
                // The lock guards ByteCodec.length and ByteCodec.index, static fields written on
                // every call.
                synchronized (ByteCodec.bufferLock) {
                    char[] chars = table;
                    char[] out = new char[ByteCodec.length = bytes.length];
                    ByteCodec.index = 0;
                    while (ByteCodec.index < ByteCodec.length) {
                        int index = ByteCodec.index;
                        out[index] = (char) (chars[bytes[ByteCodec.length - 1 - index] + shift] - 34);
                        ByteCodec.index = index + 1;
                    }
                    result = new String(out);
                }
                return result;
            } catch (Throwable thrown) {
                // Any failure, including a checked exception from getBytes, leaves through rethrow
                // with its type unchanged.
                throw rethrow(thrown);
            }
        }

        @Override
        public final Object evaluate(String name, List<Object> args, CallContext cc, BridgeCallback callback) {

            // a name without a handler returns null, as in the other builders
            while (true) {
                // The loop body runs only once, since every path through the switch ends in a
                // return.
                switch (name.hashCode()) {
                    case 387034026:
                        if (name.equals(decodeWithTable(null, 127 - ExpandableListView.getPackedPositionType(0L), null, "").intern())) {
                            boolean enabled = ArgumentReader.getArg(args, 0, Boolean.class);
                            // count is optional; when only one argument is given it becomes -1.
                            int count = (args.size() > 1) ? ArgumentReader.getArg(args, 1, Integer.class) : -1;

                            // enabled and count are EvaluatorBase fields, written directly on the
                            // descriptor.
                            EvaluatorBase desc = this.descriptor;
                            desc.enabled = enabled;
                            desc.count = count;

                            return this;
                        }
                        break;

                    case 393987200:
                        if (name.equals(decodeWithTable(null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null, "").intern())) {
                            Class argType = ArgumentReader.getArg(args, 0, Class.class);
                            setType(descriptor, argType);
                            return this;
                        }
                        break;

                    case 1773646829: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeWithTable(null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, "").intern())) {
                            List argNestedTypes = ArgumentReader.getArg(args, 0, List.class);
                            setNestedTypes(descriptor, argNestedTypes);
                            return this;
                        }
                        break;
                    }

                    case 132643084:
                        if (name.equals(decodeWithTable(null, View.combineMeasuredStates(0, 0) + 127, null, "").intern())) {
                            int argLevel = ArgumentReader.getArg(args, 0, Integer.class);

                            FunctionSignature desc = this.descriptor;
                            desc.level = argLevel;

                            return this;
                        }
                        break;

                    case 1423210564: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeWithTable(null, 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), null, "").intern())) {
                            int argFlags = ArgumentReader.getArg(args, 0, Integer.class);

                            EvaluatorBase desc = this.descriptor;
                            // Flags are combined with OR, so repeated calls add bits and never
                            // clear one; for example 1 then 4 gives 5. Only reset clears them.
                            desc.flags = argFlags | desc.flags;

                            return this;
                        }
                        break;
                    }

                    case 200590504:
                        if (name.equals(decodeWithTable(null, 127 - TextUtils.getTrimmedLength(""), null, "").intern())) {
                            boolean argEnabled2 = ArgumentReader.getArg(args, 0, Boolean.class);
                            setEnabled2(descriptor, argEnabled2);
                            return this;
                        }
                        break;

                    case 391966482:
                        if (name.equals(decodeWithTable(null, TextUtils.indexOf("", "", 0) + 127, null, "").intern())) {
                            int argPosition = ArgumentReader.getArg(args, 0, Integer.class);

                            EvaluatorBase desc = this.descriptor;
                            // Position is also combined with OR, so calling with 2 and then 1
                            // leaves 3, not 1.
                            desc.position = argPosition | desc.position;

                            return this;
                        }
                        break;

                    case 94094958: {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeShuffled("", -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            // Returns the descriptor itself, not a copy.
                            FunctionSignature desc = this.descriptor;
                            return desc;
                        }
                        break;
                    }

                    case -600792781:
                        if (name.equals(decodeWithTable(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern())) {
                            int paramCount = ArgumentReader.getArg(args, 0, Integer.class);
                            setParamCount(descriptor, paramCount);
                            return this;
                        }
                        break;

                    case -2020212392:
                        if (name.equals(decodeShuffled("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())) {
                            Class argType = ArgumentReader.getArg(args, 0, Class.class);

                            // Appends one type per call, so argument order follows call order.
                            typesOf(this.descriptor).add(argType);
                            return this;
                        }
                        break;

                    case 108404047:
                        if (name.equals(decodeShuffled("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            // Clears the descriptor, base state included, through
                            // FunctionSignature.reset without replacing the object.
                            descriptor.reset();
                            return this;
                        }
                        break;
                }
                // Unlike FunctionSignature.evaluate, there is no fallback to a base-class
                // evaluator here.
                return null;
            }
        }

        /**
         * The generic cast is erased at run time, so the throwable is thrown again unchanged,
         * checked or not, without a throws clause. The RuntimeException return type lets callers
         * write throw rethrow(...) so the compiler treats the branch as ending.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

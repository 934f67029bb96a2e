/*
 * Builds an event JSON from an EventSource, adds the task's JSONArray under a key produced by
 * unscramble, and hands the result to the listener on the main thread through a
 * SessionEventNotifier. The static counters sendCounter and nextIndex are stepped modulo 128 on
 * each execute call and are shared by all instances. unscramble decodes a string in two-character
 * pairs against the static decodeTable, holding CharCodec.lock while it uses the shared CharCodec
 * fields as working state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayAttachTask
        extends SafeTask
{
    public final EventSource.EventListener listener;
    public static char[] decodeTable = new char[0];
    public static int sendCounter = 0;
    public static int nextIndex = 1;
    public EventSource source;
    public boolean flag;
    public JSONArray array;

    public ArrayAttachTask(EventSource eventSource, boolean include, JSONArray items, EventSource.EventListener eventListener)
    {
        super();
        source = eventSource;
        flag = include;
        array = items;
        listener = eventListener;
    }

    @Override
    public final void execute()
            throws Exception
    {
        // Each call sets nextIndex to (sendCounter + 107) mod 128; for sendCounter 0 that gives
        // 107.
        int base = sendCounter;
        int step = base + 107;
        nextIndex = step % 128;
        int parity = step % 2;
        // The event is built outside the try, so an exception from buildEventJson propagates out
        // of execute instead of being logged.
        JSONObject jsonObject = source.buildEventJson(null, flag, false, false);
        try
        {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The length works out to 6, since getOffsetBefore on an empty string at offset 0
            // returns 0; the shift byte is 26 while uptime is positive.
            String key = unscramble(6 + TextUtils.getOffsetBefore("", 0), "", (byte)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25)).intern();
            // If put throws JSONException the array is left out, but the event is still delivered
            // after the catch.
            jsonObject.put(key, array);
            // sendCounter advances only when put succeeds, to (nextIndex + 67) mod 128.
            int next = nextIndex + 67;
            sendCounter = next % 128;
            int nextParity = next % 2;
        }
        catch (JSONException e)
        {
            String tag = unscramble((ViewConfiguration.getWindowTouchSlop() >> 8) + 23, "", (byte)(38 - Color.red(0))).intern();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            SdkLogger.logErrorQuiet(tag, unscramble(24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), "", (byte)(93 - Drawable.resolveOpacity(0, 0))).intern(), e);
        }
        // Delivery happens whether or not the put failed; the notifier reaches the listener back
        // through this task.
        ThreadUtils.runOnMainThread(new SessionEventNotifier(this, jsonObject));
    }

    // Decodes character pairs through the 5x5 table.
    public static String unscramble(int length, String encoded, byte shift)
    {
        char[] cipher = encoded.toCharArray();
        // The loop index and row and column values live in shared static CharCodec fields, so the
        // whole decode holds CharCodec.lock; without it two callers would overwrite each other's
        // position.
        synchronized (CharCodec.lock)
        {
            char[] table = decodeTable;
            char[] decoded = new char[length];
            // With an odd length the last character is decoded alone by subtracting shift, and the
            // pair loop then covers only the even prefix; for example, length 5 decodes index 4
            // this way, then pairs 0-1 and 2-3.
            if (length % 2 != 0)
            {
                length--;
                decoded[length] = (char)(cipher[length] - shift);
            }
            if (length > 1)
            {
                CharCodec.index = 0;
                while (CharCodec.index < length)
                {
                    CharCodec.first = cipher[CharCodec.index];
                    CharCodec.second = cipher[(CharCodec.index + 1)];
                    int row1;
                    int col1;
                    int row2;
                    int col2;
                    int idx1;
                    int idx2;
                    // Two equal characters in a pair bypass the table, and each is reduced by
                    // shift.
                    if (CharCodec.first == CharCodec.second)
                    {
                        decoded[CharCodec.index] = (char)(CharCodec.first - shift);
                        decoded[(CharCodec.index + 1)] = (char)(CharCodec.second - shift);
                    }
                    else
                    {
                        // Each character code is split into a row and column of a grid five wide;
                        // code 13 gives row 2, column 3.
                        CharCodec.row1 = (CharCodec.first / 5);
                        CharCodec.col1 = (CharCodec.first % 5);
                        CharCodec.row2 = (CharCodec.second / 5);
                        CharCodec.col2 = (CharCodec.second % 5);
                        // Same column: each row moves by modularStep(row, 5, 1, 5), which is (row
                        // + 4) mod 5, so it moves one row up and row 0 wraps to 4.
                        if (CharCodec.col1 == CharCodec.col2)
                        {
                            CharCodec.row1 = ModularStepHelper.modularStep(CharCodec.row1, 5, 1, 5);
                            CharCodec.row2 = ModularStepHelper.modularStep(CharCodec.row2, 5, 1, 5);
                            row1 = CharCodec.row1;
                            col1 = CharCodec.col1;
                            row2 = CharCodec.row2;
                            col2 = CharCodec.col2;
                            idx1 = row1 * 5 + col1;
                            idx2 = row2 * 5 + col2;
                            decoded[CharCodec.index] = table[idx1];
                            decoded[(CharCodec.index + 1)] = table[idx2];
                        }
                        else if (CharCodec.row1 == CharCodec.row2)
                        {
                            // Same row: each column moves one step left in the same way, so column
                            // 0 wraps to column 4.
                            CharCodec.col1 = ModularStepHelper.modularStep(CharCodec.col1, 5, 1, 5);
                            CharCodec.col2 = ModularStepHelper.modularStep(CharCodec.col2, 5, 1, 5);
                            row1 = CharCodec.row1;
                            col1 = CharCodec.col1;
                            row2 = CharCodec.row2;
                            col2 = CharCodec.col2;
                            idx1 = row1 * 5 + col1;
                            idx2 = row2 * 5 + col2;
                            decoded[CharCodec.index] = table[idx1];
                            decoded[(CharCodec.index + 1)] = table[idx2];
                        }
                        else
                        {
                            // Otherwise the two characters swap columns and keep their rows; codes
                            // 7 (row 1, col 2) and 13 (row 2, col 3) map to table[8] and
                            // table[12].
                            row1 = CharCodec.row1;
                            col1 = CharCodec.col2;
                            row2 = CharCodec.row2;
                            col2 = CharCodec.col1;
                            idx1 = row1 * 5 + col1;
                            idx2 = row2 * 5 + col2;
                            decoded[CharCodec.index] = table[idx1];
                            decoded[(CharCodec.index + 1)] = table[idx2];
                        }
                    }
                    CharCodec.index += 2;
                }
            }
            encoded = new String(decoded);
            return encoded;
        }
    }
}

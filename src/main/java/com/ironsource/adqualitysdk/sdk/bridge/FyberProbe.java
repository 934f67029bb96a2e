/*
 * Supplies the Fyber SDK probe: two key strings, the Fyber class, a key pair and a
 * FyberValueMapper bound to the caller's RequestService. Every string comes from decode, which
 * takes an explicit output length and char offset and maps character pairs through the 4-by-4 grid
 * held in table. Each method advances the static seed and cursor counters modulo 128, and their
 * parity selects the branch, so results depend on call order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.Fyber;

public final class FyberProbe
        implements ProbeProvider {

    @Override
    public final String getKeyA() {
        int next = seed + 11;
        cursor = next % 128;
        int count;
        int offset;
        // With seed at its initial 1, next is 12, which is even; the thread id shifted right by 22
        // is zero for any id below 2^22, giving a count of 15.
        if (next % 2 == 0) {
            count = 15 - (android.os.Process.myTid() >> 22);
            offset = TextUtils.indexOf("", "") + 119;
        } else {
            count = 94 / (android.os.Process.myTid() + 46);
            offset = 33 >> TextUtils.indexOf("", "");
        }
        String intern = decode(count, (byte) offset, "").intern();
        int after = seed + 29;
        cursor = after % 128;
        if (after % 2 == 0) {
            return intern;
        }
        // guard branch: fails on an odd counter
        int guard = 55 / 0;
        return intern;
    }

    @Override
    public final String getKeyB() {
        int next = seed + 25;
        cursor = next % 128;
        int count;
        int offset;
        if (next % 2 == 0) {
            count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
            float length = PointF.length(0.0f, 0.0f);
            // The sign test on PointF.length turns the vector length into -1, 0 or 1; for (0,0)
            // the length is 0, so offset is 35.
            offset = 35 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
        } else {
            // Java masks an int shift distance to its low five bits, so >>> 85 shifts by 21 and
            // count is 2 for any delay below 2^21; the length of (2,2) is about 2.83, so the sign
            // is 1 and offset is 93.
            count = 2 - (ViewConfiguration.getScrollDefaultDelay() >>> 85);
            float length = PointF.length(2.0f, 2.0f);
            offset = 93 / (length > 2.0f ? 1 : length == 2.0f ? 0 : -1);
        }
        return decode(count, (byte) offset, "").intern();
    }

    @Override
    public final Class getProbeClass() {
        int next = seed + 91;
        cursor = next % 128;
        if (next % 2 == 0) {
            return Fyber.class;
        }
        throw null;
    }

    @Override
    public final Request.KeyPair getKeyPair() {
        Request.KeyPair pair = new Request.KeyPair(decode(16 - TextUtils.indexOf("", ""),
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65),
                "").intern(),
                decode(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (byte) (11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "").intern());
        int next = cursor + 3;
        seed = next % 128;
        return pair;
    }

    @Override
    public final AdapterBase createHandler(RequestService service) {
        FyberValueMapper adapterBase = new FyberValueMapper(decode((5 -
                (android.os.Process.myPid() >> 22)),
                (byte) (35 - View.getDefaultSize(0, 0)),
                "").intern(), service);
        int next = cursor + 119;
        seed = next % 128;
        return adapterBase;
    }

    // Counters that steer the guard branches above.
    public static int cursor;
    public static int seed = 1;
    public static char[] table = {};

    /**
     * count sets the output length independently of encoded, so encoded needs at least count
     * chars, and grid lookups index table with row*4+column, so they stay in range only when that
     * cell exists in table.
     */
    public static String decode(int count, byte offset, String encoded) {
        char[] source = encoded.toCharArray();
        synchronized (GridCipherState.lock) {
            char[] grid = table;
            char[] result = new char[count];
            // An odd count leaves one trailing char with no partner; it is only shifted down by
            // offset, and count drops to the even pair length.
            if (count % 2 != 0) {
                count--;
                result[count] = (char) (source[count] - offset);
            }
            if (count > 1) {
                GridCipherState.index = 0;
                while (GridCipherState.index < count) {
                    GridCipherState.first = source[GridCipherState.index];
                    GridCipherState.second = source[GridCipherState.index + 1];
                    // A pair of equal chars is not looked up in the grid; both are just reduced by
                    // offset.
                    if (GridCipherState.first == GridCipherState.second) {
                        result[GridCipherState.index] = (char) (GridCipherState.first - offset);
                        result[GridCipherState.index + 1] = (char) (GridCipherState.second - offset);
                    } else {
                        GridCipherState.firstRow = GridCipherState.first / 4;
                        GridCipherState.firstColumn = GridCipherState.first % 4;
                        GridCipherState.secondRow = GridCipherState.second / 4;
                        GridCipherState.secondColumn = GridCipherState.second % 4;
                        // Chars in the same column each move up one row, wrapping from row 0 to
                        // row 3; for 5 and 9 (rows 1 and 2, column 1) the rows become 0 and 1,
                        // reading cells 1 and 5.
                        if (GridCipherState.firstColumn == GridCipherState.secondColumn) {
                            GridCipherState.firstRow = ((GridCipherState.firstRow + 4) - 1) % 4;
                            GridCipherState.secondRow = ((GridCipherState.secondRow + 4) - 1) % 4;
                            int firstCell = GridCipherState.firstRow * 4 + GridCipherState.firstColumn;
                            int secondCell = GridCipherState.secondRow * 4 + GridCipherState.secondColumn;
                            result[GridCipherState.index] = grid[firstCell];
                            result[GridCipherState.index + 1] = grid[secondCell];
                        } else if (GridCipherState.firstRow == GridCipherState.secondRow) {
                            // Chars in the same row each move one column left with wraparound; for
                            // 4 and 6 (row 1, columns 0 and 2) the columns become 3 and 1, reading
                            // cells 7 and 5.
                            GridCipherState.firstColumn = ((GridCipherState.firstColumn + 4) - 1) % 4;
                            GridCipherState.secondColumn = ((GridCipherState.secondColumn + 4) - 1) % 4;
                            int firstCell = GridCipherState.firstRow * 4 + GridCipherState.firstColumn;
                            int secondCell = GridCipherState.secondRow * 4 + GridCipherState.secondColumn;
                            result[GridCipherState.index] = grid[firstCell];
                            result[GridCipherState.index + 1] = grid[secondCell];
                        } else {
                            // Otherwise the two chars swap columns and keep their rows; for 1 (row
                            // 0, column 1) and 6 (row 1, column 2) the cells read are 2 and 5.
                            int firstCell = GridCipherState.firstRow * 4 + GridCipherState.secondColumn;
                            int secondCell = GridCipherState.secondRow * 4 + GridCipherState.firstColumn;
                            result[GridCipherState.index] = grid[firstCell];
                            result[GridCipherState.index + 1] = grid[secondCell];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            return new String(result);
        }
    }
}

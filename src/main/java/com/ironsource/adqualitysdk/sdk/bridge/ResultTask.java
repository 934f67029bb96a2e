/*
 * A task that builds a lookup key from decodeTable and reads the int stored under baseUrl plus
 * that key through the loader's executor. It then hands the number to MainThread.runOnMainThread
 * in an IntResultTask, which calls the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ResultTask extends Task2 {
    public final DataLoader.IntCallback callback;
    public DataLoader owner;
    public static byte[] decodeTable = {0};

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        EventSender executor = DataLoader.getExecutor(owner);
        DataLoader loader = owner;
        // flag switches the length source. It is set only when the computed length is -1, and then
        // the length comes from the first table byte and the read position shifts by one.
        int flag = 0;
        int lengthOffset = Color.blue(0) - 125;
        int firstChar = -1093438603 - Drawable.resolveOpacity(0, 0);
        short addend = (short) (-1 - MotionEvent.axisFromString(""));
        byte xorKey = (byte) (-52 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int start = -429261272 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        String key;
        // Decodes the lookup key from decodeTable
        synchronized (BuilderRegisters.lock) {
            // BuilderRegisters keeps the loop state in static fields, so that state is touched
            // only while holding its lock.
            StringBuilder builder = new StringBuilder();
            int length = lengthOffset + 126;
            if (length == -1) {
                flag = 1;
            }
            if (flag != 0) {
                length = (byte) (decodeTable[start + 429261272] + 126);
            }
            if (length > 0) {
                // Reading starts at the far end of the key's bytes and moves backwards through
                // pos--.
                BuilderRegisters.pos = start + length - 2 + 429261272 + flag;
                BuilderRegisters.key = xorKey;
                // The first char comes from firstChar alone. Each later char is the previous char
                // plus a table byte adjusted by addend and XORed with xorKey, so every char
                // depends on the one before it.
                builder.append(BuilderRegisters.current = (char) (firstChar + 1093438645));
                BuilderRegisters.previous = BuilderRegisters.current;
                BuilderRegisters.index = 1;
                while (BuilderRegisters.index < length) {
                    byte b = decodeTable[BuilderRegisters.pos--];
                    builder.append(BuilderRegisters.current = (char) (BuilderRegisters.previous + ((byte) (b + addend) ^ BuilderRegisters.key)));
                    BuilderRegisters.previous = BuilderRegisters.current;
                    BuilderRegisters.index++;
                }
            }
            // When length is zero or negative, no chars are appended and the key is empty.
            key = builder.toString();
        }
        // The read happens on the thread running this task, and only the delivery of the result
        // moves through MainThread.
        int result = executor.toInt(DataLoader.resolveUrl(loader, key.intern()));
        MainThread.runOnMainThread(new IntResultTask(this, result));
    }

    public ResultTask(DataLoader dataLoader, DataLoader.IntCallback intCallback) {
        this.owner = dataLoader;
        this.callback = intCallback;
    }
}

/*
 * sendReport puts data into a new JSONObject under one decoded key and passes the object to the
 * event manager under a decoded event name. A JSONException is logged through Logger3 instead of
 * being thrown, so callers only see UnsupportedEncodingException. All the strings come from
 * decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a string value as a JSON event.
 */
public final class JsonReporter {

    public static String decodeString(int[] ps, int ofs, String saved, String dir) throws UnsupportedEncodingException {
        byte[] funs = dir.getBytes("");
        // TableDecodeState.length and index are shared statics, so the lock serializes decodes.
        synchronized (TableDecodeState.lock) {
            char[] table = lookup;
            TableDecodeState.length = funs.length;
            char[] buffer = new char[TableDecodeState.length];
            TableDecodeState.index = 0;
            while (TableDecodeState.index < TableDecodeState.length) {
                // Reads dir's bytes from last to first, so the output is reversed. Each byte plus
                // ofs picks a table char, and 0x10b is taken off it.
                buffer[TableDecodeState.index] = (char) (table[(funs[TableDecodeState.length - 1 - TableDecodeState.index] + ofs)] - 0x10b);
                TableDecodeState.index++;
            }
            return new String(buffer);
        }
    }

    public static char[] lookup = {};

    public static void sendReport(final String data, final EventManager eventManager) throws UnsupportedEncodingException {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decodeString(null, 0x7f, null, "").intern(), data);
            eventManager.sendEvent(decodeString(null, 0x7f, null, "").intern(), jsonObject);
        } catch (JSONException e) {
            Logger3.logError(decodeString(null, 0x7f, null, "").intern(),
                    decodeString(null, 0x7f, null, "").intern(), e);
        }
    }
}

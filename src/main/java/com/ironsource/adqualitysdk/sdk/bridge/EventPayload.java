/*
 * Pairs a JSON data object with a UUID string and serializes both into a new JSONObject under two
 * keys produced by decode. The one-argument constructor generates a random UUID, while the
 * two-argument one takes it as given. toJson and the getters also advance the static branch
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {

  // Counters mutated on every call by the obfuscated control flow.
  public static int branchState;
  public static int branchSeed = 1;

  public String uuid;
  public JSONObject data;

  public EventPayload(final JSONObject data) {
    // A random version-4 UUID in its standard 36-character hyphenated form.
    String generated = UUID.randomUUID().toString();
    this.data = data;
    this.uuid = generated;
  }

  public EventPayload(final JSONObject data, final String uuid) {
    this.data = data;
    this.uuid = uuid;
  }

  public final JSONObject toJson() throws JSONException {
    final JSONObject junitCompat = new JSONObject();

    // If data or uuid is null, the matching key is absent from the result, because JSONObject.put
    // with a null value removes the name.
    junitCompat.put(decode("",
        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern(), data);
    junitCompat.put(decode("", KeyEvent.getDeadChar(0, 0) + 1).intern(), uuid);
    int next = branchSeed + 15;
    branchState = next % 128;
    return junitCompat;
  }

  public final JSONObject getData() {
    int next = branchState + 75;
    branchSeed = next % 128;
    if (next % 2 != 0) {
      return data;
    }
    throw null;
  }

  public final String getUuid() {
    int next = branchSeed + 109;
    int state = next % 128;
    branchState = state;
    if (next % 2 == 0) {
      String current = uuid;
      state += 59;
      branchSeed = state % 128;
      return current;
    }
    Objects.requireNonNull(null);
    throw null;
  }

  // Decodes an obfuscated string constant with a keyed XOR.
  public static String decode(String encoded, int mode) {
    char[] input = encoded.toCharArray();
    // KeyedDecoder's position and offset are shared statics, so the whole loop runs under its lock
    // to keep concurrent callers from interleaving.
    synchronized (KeyedDecoder.lock) {
      char[] chars = KeyedDecoder.expand(5937104285123821409L, input, mode);
      KeyedDecoder.position = 4;
      while (true) {
        int position = KeyedDecoder.position;
        if (position >= chars.length) {
          return new String(chars, 4, chars.length - 4);
        }
        position -= 4;
        KeyedDecoder.offset = position;
        int current = KeyedDecoder.position;
        // The first four expanded chars act as the key and are dropped from the result. Each later
        // char at index i is XORed with chars[i % 4] and with (i - 4) times the constant, then
        // truncated to a char. For i = 5, the mask uses chars[1] and one times the constant.
        chars[current] = (char) (chars[current] ^ chars[current % 4]
            ^ KeyedDecoder.offset * 5937104285123821409L);
        KeyedDecoder.position++;
      }
    }
  }
}

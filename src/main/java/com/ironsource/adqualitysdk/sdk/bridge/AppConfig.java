/*
 * Holds a Launcher built from the application context and gates request execution on a started
 * flag. start launches the connection and then sets the flag, after which execute hands the
 * callback and supplier to DeviceInfo.executeTask inside an ExecuteTask. Calls made before start
 * only log a warning and return. send rejects an empty event name with an error log, and otherwise
 * wraps the name and JSON data in an EventResultSupplier for execute. Several methods also advance
 * the static branchSeed and branchState counters by adding a constant and reducing modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class AppConfig {

  // Counters mutated on every call by the obfuscated control flow.
  public static int branchSeed = 1;
  public static int branchState;

  public static boolean decoderInitialized;
  public static boolean decoderEnabled;
  public static int decoderKey;
  public static char[] charTable;

  /**
   * Built from the application context rather than the given one, so the connection is not tied to
   * a short-lived context such as an activity.
   */
  public Launcher connection;


  /**
   * Set only by start; execute refuses work while it is false.
   */
  public boolean started = false;

  public static String logTag;

  public AppConfig(Context context) {
    connection = new Launcher(context.getApplicationContext());
  }

  static {
    initDecoder();
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The signum of the packed position is subtracted from 127 to form the table offset passed to
    // decode.
    logTag = decode(null, 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), null,
        "").intern();
    int next = branchSeed + 59;
    branchState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * Static accessor for a config's connection; ClientReadyListener uses it to register itself
   * before replaying a request.
   */
  public static Launcher clientOf(AppConfig config) {
    int next = branchSeed + 91;
    branchState = next % 128;
    boolean even = next % 2 == 0;
    Launcher current = config.connection;
    if (even) {
      return current;
    }
    throw null;
  }

  // Decodes an obfuscated string constant by reading the table backwards from the given offset.
  public static String decode(int[] codes, int offset, String key, String encoded) {
    try {
      byte[] bytes = encoded.getBytes("");
      String result;
      synchronized (ReverseDecodeState.lock) {
        char[] table = charTable;
        int shift = decoderKey;
        if (!decoderInitialized) {
          if (decoderEnabled) {
            throw null;
          }
          throw null;
        }
        // The output length equals the input byte count. ReverseDecodeState holds the shared loop
        // index and length, so the lock keeps concurrent decodes from overwriting each other's
        // counters.
        char[] chars = new char[ReverseDecodeState.length = bytes.length];
        ReverseDecodeState.index = 0;
        while (ReverseDecodeState.index < ReverseDecodeState.length) {
          int position = ReverseDecodeState.index;
          int last = ReverseDecodeState.length - 1;
          int current = ReverseDecodeState.index;
          // Output char i comes from input byte length-1-i. For 3 bytes, chars[0] uses bytes[2]
          // and chars[2] uses bytes[0]. Each table entry is looked up at byte value plus offset
          // and then reduced by the key.
          chars[position] = (char) (table[bytes[last - current] + offset] - shift);
          ReverseDecodeState.index = current + 1;
        }
        result = new String(chars);
      }
      return result;
    } catch (Throwable e) {
      // Any failure propagates unchanged, including the checked exception getBytes raises for an
      // unknown charset.
      throw sneakyThrow(e);
    }
  }

  /**
   * Reads branchState once and writes branchSeed twice, and only the second write remains. With
   * state 10, branchSeed ends as 127 % 128 = 127.
   */
  public final Launcher getConnection() {
    int state = branchState;
    int next = state + 101;
    branchSeed = next % 128;
    Launcher current = connection;
    int after = state + 117;
    branchSeed = after % 128;
    return current;
  }

  public final void start() {
    int next = branchSeed + 23;
    branchState = next % 128;

    // The connection is launched before started is set, so if launch throws, the flag stays false
    // and execute keeps refusing work.
    connection.launch();

    started = true;
  }

  public final void execute(final ResponseListener callback, final ResultSupplier supplier) {
    int next = branchState + 103;
    branchSeed = next % 128;
    // Work submitted before start is dropped after a warning, and the callback is not invoked on
    // this path.
    if (!started) {
      Logger.warn(logTag,
          decode(null, 127 - TextUtils.getOffsetBefore("", 0), null, "").intern());
      return;
    }
    // ClientReadyListener later reads this config back through the ExecuteTask's appConfig field.
    DeviceInfo.executeTask(new ExecuteTask(this), callback, supplier);
    int after = branchSeed + 123;
    branchState = after % 128;
  }

  public final void send(String event, JSONObject data, final ResponseListener callback) {
    int next = branchState + 77;
    branchSeed = next % 128;
    // A null or empty event name is logged as an error and not sent. Both branches use the same
    // tag; only the way the decode offset is computed differs.
    if (TextUtils.isEmpty(event)) {
      int after = branchSeed + 75;
      branchState = after % 128;
      String tag;
      int offset;
      if (after % 2 == 0) {
        tag = logTag;
        offset = TextUtils.getOffsetAfter("", 0) + 127;
      } else {
        tag = logTag;
        offset = 63 >>> TextUtils.getOffsetAfter("", 1);
      }
      Logger.error(tag, decode(null, offset, null, "").intern());
      return;
    }

    // The event and data are not used here. EventResultSupplier defers the request until its get
    // method is called.
    execute(callback, new EventResultSupplier(data, event));
  }

  /**
   * Called from the static initializer before logTag is decoded, because decode requires
   * decoderInitialized to be true.
   */
  public static void initDecoder() {
    decoderEnabled = true;
    decoderInitialized = true;
    decoderKey = 170;
    charTable = new char[]{};
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface ResultSupplier {
    HttpResponse get();
  }

}

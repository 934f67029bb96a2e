/*
 * A task that reports a failed response to its listener. It builds a message string and calls
 * onError with the response and that message followed by the status code. The status code is -1
 * when the response is null. The message comes from a multi-stage transform over the static
 * character table, done under ShiftDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseDecoder extends Task2 {

  public static char[] charTable = {};
  public HttpResponse result;
  public ResponseListener callback;

  public ResponseDecoder(final HttpResponse result, final ResponseListener callback) {
    this.result = result;
    this.callback = callback;
  }

  @Override
  public final void execute() throws Exception {
    HttpResponse response = result;
    final int statusCode = response != null ? response.getInfo().getCode() : -1;
    ResponseListener listener = callback;
    HttpResponse current = result;
    StringBuilder builder = new StringBuilder();
    int[] params = {};
    byte[] flags = ""
        .getBytes("ISO-8859-1");
    String message;
    synchronized (ShiftDecodeState.lock) {
      int start = params[0];
      int length = params[1];
      int subtract = params[2];
      int rotation = params[3];
      char[] table = charTable;
      char[] chars = new char[length];
      System.arraycopy(table, start, chars, 0, length);
      if (flags != null) {
        char[] shifted = new char[length];
        ShiftDecodeState.index = 0;
        char previous = '\0';
        while (true) {
          int position = ShiftDecodeState.index;
          if (position >= length) {
            break;
          }
          // Each output char is twice the input minus the previous output char, plus one when the
          // flag byte is 1. For example, input 5 with a previous char of 3 gives 7, or 8 with the
          // flag set.
          if (flags[position] == 1) {
            shifted[position] = (char) ((chars[position] << 1) + 1 - previous);
          } else {
            shifted[position] = (char) ((chars[position] << 1) - previous);
          }
          previous = shifted[position];
          position++;
          ShiftDecodeState.index = position;
        }
        chars = shifted;
      }
      // A positive rotation moves the first rotation chars to the end. With length 5 and rotation
      // 2, abcde becomes cdeab.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int rest = length - rotation;
        System.arraycopy(copy, 0, chars, rest, rotation);
        System.arraycopy(copy, rotation, chars, 0, rest);
      }
      char[] reversed = new char[length];
      ShiftDecodeState.index = 0;
      while (true) {
        int position = ShiftDecodeState.index;
        if (position >= length) {
          break;
        }
        reversed[position] = chars[length - position - 1];
        position++;
        ShiftDecodeState.index = position;
      }
      if (subtract > 0) {
        ShiftDecodeState.index = 0;
        while (true) {
          int position = ShiftDecodeState.index;
          if (position >= length) {
            break;
          }
          // Every char is reduced by params[2], the same value read into subtract.
          reversed[position] -= params[2];
          position++;
          ShiftDecodeState.index = position;
        }
      }
      message = new String(reversed);
    }
    // The message and status code are joined with no separator, so a code of 404 appears directly
    // after the message text.
    listener.onError(current, builder.append(message.intern()).append(statusCode).toString());
  }
}

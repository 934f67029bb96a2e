package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Checks whether {@code string} equals the string decoded by {@link StringDecoder#decode}
 * for the length {@code marker + length}.
 */
public final class DecodedEqualsAdd {
	public static boolean equalsDecoded(int marker, int length, char builder, int delta, String string) {
		return string.equals(StringDecoder.decode(builder, delta, marker + length).intern());
	}
}

package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared lock and counters, plus helpers for int arrays and table lookups.
 */
public final class CipherUtil {

	public static final Object lock = new Object();

	public static int keyIndex = 0;
	public static int keyState = 0;
	public static int keyRound = 0;
	public static int index = 0;
	public static int position = 0;
	public static int left = 0;
	public static int right = 0;

	/**
	 * Reverses an int array in place.
	 *
	 * @param arr array to reverse
	 */
	public static void reverse(int[] arr) {
		for (int i = 0; i < arr.length / 2; i++) {
			int temp = arr[i];
			arr[i] = arr[arr.length - i - 1];
			arr[arr.length - i - 1] = temp;
		}
	}

	/**
	 * Combines four table lookups, one per byte of the input word, taken from
	 * the tables of {@link CipherKey#active}.
	 *
	 * @param value the input word
	 * @return the transformed word
	 */
	public static int transformWord(int value) {
		int[][] pad = CipherKey.active.tables;
		int b3 = value >>> 24;
		int b2 = (value >>> 16) & 0xff;
		int b1 = (value >>> 8) & 0xff;
		int b0 = value & 0xff;
		return ((pad[0][b3] + pad[1][b2]) ^ pad[2][b1]) + pad[3][b0];
	}
}

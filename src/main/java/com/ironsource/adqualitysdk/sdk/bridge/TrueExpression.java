/*
 * An executable node whose evaluation returns an empty result marked true, and whose text form
 * comes from a block decoder. decodeTextPrefix takes the input two chars at a time and runs each
 * pair through 16 rounds of shift-add-XOR updates with a running sum. It then keeps only the first
 * count chars. Its loop index is static DecodeState2 state held under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class TrueExpression
		extends Executable {

	// counters stepped by the parity guards below
	public static int stateIndex;
	public static int stateCounter = 1;

	@Override
	public final EvalResult evaluate(
			BridgeCallback callback,
			BridgeContext context) {
		EvalResult evalResult = new EvalResult(null);
		evalResult.markTrue();
		int j = stateIndex + 105;
		stateCounter = j % 128;
		if (j % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
		return evalResult;
	}
	
	public static String decodeTextPrefix(
			String input, int count) {
		
		char[] inputChars = input.toCharArray();

		synchronized (DecodeState2.lock) {
			char[] decodedChars = new char[inputChars.length];
			
			// The loop steps by two and reads index + 1, so the input length must be even.
			for (DecodeState2.index = 0;
				 DecodeState2.index < inputChars.length;
				 DecodeState2.index += 2) {
				
				char char0 = inputChars[DecodeState2.index];
				char char1 = inputChars[DecodeState2.index + 1];
				int sum = 58224;

				for (int i = 0; i < 16; i++) {
					
					char1 -= (char0 + sum) ^
							(char0 << 4) + 47187 ^
							(char0 >>> 5) + 19008;
					
					char0 -= (char1 + sum) ^
							(char1 << 4) + 28931 ^
							(char1 >>> 5) + 15040;
					
					// The sum falls by 40503 per round, and each round updates the second char
					// before the first.
					sum = (int) (sum - 40503L);
				}
				
				decodedChars[DecodeState2.index] = char0;
				decodedChars[DecodeState2.index + 1] = char1;
			}
			
			// count must not exceed the input length; decoded chars past count are dropped.
			return new String(decodedChars, 0, count);
		}
	}

	@Override
	public final String toString() {
		int i = stateCounter + 103;
		stateIndex = i % 128;
		int sizeNumber;
		if (i % 2 == 0) {
			// MeasureSpec.getMode(0) and getMode(1) both return 0, so this branch keeps 9 chars
			// and the other keeps none.
			sizeNumber = 9 - View.MeasureSpec.getMode(0);
		} else {
			sizeNumber = View.MeasureSpec.getMode(1) * 3;
		}

		return decodeTextPrefix("\u581a\u846a\uf46c\u9817\u7058\u8151\u396a\u5ccf\u4e5b\u574e", sizeNumber).intern();
	}
}

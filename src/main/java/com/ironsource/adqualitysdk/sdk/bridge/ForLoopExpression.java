/*
 * A for-loop node: evaluate resolves the initial node once, then repeatedly resolves the
 * condition, evaluates the body and resolves the step. It returns an empty result once the
 * condition is false or the body reports failure. A missing initial or step node is handled by
 * evaluateNode, which yields an empty result for null. equals and hashCode compare the four parts
 * field by field with null checks. toString joins the parts with separators built by decryptChars
 * from a shared key table, whose loop position is guarded by CipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Objects;

public final class ForLoopExpression
		extends Executable {
	public ExpressionNode initial;
	
	public ExpressionNode condition;
	
	public ExpressionNode step;
	
	/**
	 * The body is evaluated as an Executable, so its failed and abort flags steer the loop; the
	 * other three parts are only resolved.
	 */
	public Executable body;

	// counters stepped by the parity guards below
	public static int stateIndex = 1;
	public static int stateCounter;
	
	public ForLoopExpression(
			ExpressionNode initial,
			ExpressionNode condition,
			ExpressionNode step,
			Executable body) {
		this.initial = initial;
		this.condition = condition;
		this.step = step;
		this.body = body;
	}
	
	@Override
	public final EvalResult evaluate(
			BridgeCallback callback, BridgeContext context) {
		// Initial is resolved once, before the first condition check, and its result is discarded.
		evaluateNode(initial, callback, context);
		
		while (true) {
			if (condition.resolve(callback, context).asBoolean()) {
				EvalResult bodyResult = body.evaluate(callback, context);
				// A failed body result falls through to the empty-result return below, ending the
				// loop just as a false condition does.
				if (!bodyResult.isFailed()) {
					int i = stateCounter + 57;
					stateIndex = i % 128;
					if (i % 2 != 0) {
						// An aborting body result is returned unchanged instead of moving on to
						// the step.
						if (bodyResult.isAbort()) {
							int j = stateIndex + 97;
							stateCounter = j % 128;
							if (j % 2 == 0) {
								return bodyResult;
							}
							throw null;
						}
						// The step runs only after a body result that neither failed nor aborted,
						// and then the condition is checked again.
						evaluateNode(step, callback, context);
						continue;
					}
					bodyResult.isAbort();
					Objects.requireNonNull(null);
					throw null;
				}
			}
			
			// Body results are not accumulated; the same empty result is returned whether the loop
			// stopped on its condition or on a failed body.
			EvalResult result = new EvalResult(null);
			int i = stateCounter + 123;
			stateIndex = i % 128;
			return result;
		}
	}
	
	/**
	 * A null node yields an empty EvalResult instead of being resolved; otherwise the node's own
	 * result is returned.
	 */
	public static EvalResult evaluateNode(
			ExpressionNode node, BridgeCallback callback, BridgeContext context) {
		int i = stateIndex;
		stateCounter = (i + 85) % 128;
		if (node == null) {
			return new EvalResult(null);
		}
		i += 49;
		stateCounter = i % 128;
		EvalResult result = node.resolve(callback, context);
		if (i % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		return result;
	}
	
	@Override
	public final int hashCode() {
		int i = stateIndex + 67;
		stateCounter = i % 128;
		int result;
		if (initial != null) {
			int j = stateCounter + 85;
			stateIndex = j % 128;
			result = initial.hashCode();
		} else {
			result = 0;
		}
		// Uses the 31-multiplier combine over initial, condition, step and body in that order,
		// with 0 for null parts. These are the same fields that equals compares.
		result = 31 * result + ((condition != null) ? condition.hashCode() : 0);
		result = 31 * result + ((step != null) ? step.hashCode() : 0);
		return 31 * result + ((body != null) ? body.hashCode() : 0);
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			int i = stateCounter + 107;
			stateIndex = i % 128;
			return true;
		}
		// An exact class match is required rather than instanceof.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ForLoopExpression expression = (ForLoopExpression) obj;
		
		if (initial != null ?
				!initial.equals(expression.initial) :
				(expression.initial != null)) {
			return false;
		}
		
		if ((condition != null) ?
				!condition.equals(expression.condition) :
				(expression.condition != null)) {
			return false;
		}

		if (step != null) {
			int i = stateIndex + 77;
			stateCounter = i % 128;
			if (!step.equals(expression.step)) {
				return false;
			}
		} else if (expression.step != null) {
			return false;
		}
		
		if (body != null) {
			int i = stateCounter + 89;
			stateIndex = i % 128;
			if (i % 2 != 0) {
				return body.equals(expression.body);
			}
			body.equals(expression.body);
			Objects.requireNonNull(null);
			throw null;
		}
		if (expression.body != null) {
			return false;
		}
		int i = stateIndex;
		stateCounter = (i + 19) % 128;
		int j = i + 45;
		stateCounter = j % 128;
		if (j % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		return true;
	}

	/**
	 * decryptChars reads a window from this table; its third argument sets where the window
	 * starts.
	 */
	public static char[] keyChars = {
			'\ue53a', '\u4728', '\ua118', '\u032d', '\u6d18',
			'\u7134', '\ud334', '\ue456', '\u4644' };
	
	/**
	 * Output char i is table[xorMask + i] XOR (i times a 64-bit multiplier) XOR offset, cut to 16
	 * bits. At i = 0 the product is 0, so char 0 is just table[xorMask] ^ offset. xorMask + length
	 * must stay within the nine entries.
	 */
	public static String decryptChars(
			char offset, int length, int xorMask) {
		
		// The loop index is the static CipherState.keyIndex, so the lock keeps concurrent calls
		// from sharing a position.
		synchronized (CipherState.lock) {
			char[] resultBytes = new char[length];
			
			for (CipherState.keyIndex = 0; CipherState.keyIndex
					< length; CipherState.keyIndex++) {
				
				resultBytes[CipherState.keyIndex] = (char) (keyChars[xorMask + CipherState.keyIndex]
						^ CipherState.keyIndex * 8281823737378677275L
						^ offset);
			}
			
			return new String(resultBytes);
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// When the tap timeout is below 65536 and the pid below 2^22, both shifts contribute 0.
		// That gives a count of 5, with a start index equal to the packed position's sign.
		char initialChar = (char) ((ViewConfiguration.getTapTimeout() >> 16)
				+ 58716);
		int ployIndex = (Process.myPid() >> 22) + 5;
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);

		String initialString = decryptChars(initialChar, ployIndex,
				packedPosition < 0L ? -1 :
						(packedPosition == 0L ? 0 : 1));
		builder.append(initialString.intern());
		if (initial != null) {
			builder.append(initial);
			int i = stateIndex + 111;
			stateCounter = i % 128;
		}

		// Color.alpha(0) is 0, so the offset is 28943. When resolveSizeAndState returns 0 and the
		// drawing cache size is below 2^24, this reads 2 chars starting at index 5.
		char leftCheckChar = (char) (28943
				- Color.alpha(0));
		int leftCheckIndex = 2 +
				(ViewConfiguration.getMaximumDrawingCacheSize()
						>> 24);
		int leftCheckKey = 5 -
				View.resolveSizeAndState(0, 0, 0);
		builder.append(decryptChars(leftCheckChar,
				leftCheckIndex, leftCheckKey).intern());

		builder.append(condition);

		// argb of all zeros is 0, giving the same offset as the previous separator. The start is 6
		// minus the sign of the elapsed CPU time, so 5 when that time is positive.
		char divideChar = (char) (Color.argb(0, 0, 0, 0) + 28943);
		int divideIndex = 2 +
				View.getDefaultSize(0, 0);
		long elapsedCpuTime = Process.getElapsedCpuTime();
		int divideKey = 6 -
				(elapsedCpuTime < 0L ? -1 :
						(elapsedCpuTime == 0L ? 0 : 1));

		String divideString = decryptChars(divideChar, divideIndex, divideKey);
		builder.append(divideString.intern());
		// Step text is appended only when a step exists; otherwise the separators sit next to each
		// other.
		if (step != null) {
			int i = stateCounter + 47;
			stateIndex = i % 128;
			builder.append(step);
			if (i % 2 == 0) {
				throw null;
			}
		}

		// The closing separator precedes the body. When the pid is below 2^22 and the long-press
		// timeout below 65536, it reads 2 chars from index 7, ending at the table's last entry.
		return builder.append(decryptChars((char) (58495 -
				Color.argb(0, 0, 0, 0)), 2 - (
				Process.myPid() >> 22), 7
				- (ViewConfiguration.getLongPressTimeout() >> 16)).intern()).append(body)
				.toString();
	}
}

/*
 * Routes bridge calls that configure a request by method name. invoke hashes the name, confirms it
 * against a decoded string, and maps it to an action number; each action sets one option on the
 * held RequestConfig.Builder or on the TypeMatcher.Builder and returns the dispatcher, so calls
 * can be chained. The build action stores the built matcher in root.config, and create later turns
 * the held builder, names and mode into a RequestConfig. The two decoders share static lock and
 * index fields in ShiftDecoderState and ByteDecoderState, so all decoding runs under those locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Holds a {@link RequestConfig.Builder} with its names and mode, and the
 * {@link TypeMatcher} built through {@link Dispatcher}.
 */
public class RequestBuilder2 {
	/**
	 * Written only by the build action of Dispatcher, so getConfig returns null until that action
	 * has run.
	 */
	public TypeMatcher config;
	/**
	 * Every setter action of Dispatcher writes into this builder, and create reads it, so settings
	 * pile up across calls.
	 */
	public RequestConfig.Builder builder;
	public List<String> names;
	public int mode;

	public final TypeMatcher getConfig() {
		return config;
	}

	/**
	 * Passes the given matcher together with the stored names and mode. The builder must already
	 * be set, which the Dispatcher constructor does.
	 */
	public final RequestConfig create(ClientMatcher matcher) {
		return builder.buildWithoutListener(matcher, names, mode);
	}

	public static final class Dispatcher extends BridgeFunction implements Invocable {
		/**
		 * Owned by this dispatcher and kept across calls, so each invoke adds to the same request.
		 */
		public RequestBuilder2 root = new RequestBuilder2();
		public TypeMatcher.Builder partBuilder;

		/**
		 * Static and shared by every dispatcher. Several branches add a constant to one seed and
		 * store the sum modulo 128 in the other; a few of them use the sum's parity to choose the
		 * action.
		 */
		public static int seedA;
		public static int seedB = 1;

		public static char[] charTable = {};

		/**
		 * Creates fresh builders for each dispatcher, so two dispatchers never share settings even
		 * though they share the seeds.
		 */
		public Dispatcher(List<String> names, int mode) {
			RequestBuilder2 rs = this.root;
			rs.builder = new RequestConfig.Builder();
			rs.names = names;
			rs.mode = mode;
			this.partBuilder = new TypeMatcher.Builder();
		}

		/**
		 * Dispatches a bridge call by method name to the request or type builder.
		 */
		@Override
		public final Object invoke(String method, List<Object> args, CallContext cc, BridgeCallback callback) {
			// The hash only narrows the candidates. Each case still compares the full name against
			// a decoded string, so a hash collision yields action -1 instead of a wrong setter.
			int hashCode = method.hashCode();
			int flag = 1;
			int action;
			switch (hashCode) {
				case -1930334554:
					{
						// The decoder arguments in these cases are computed from platform calls at
						// run time, so the expected names are produced only when invoke is called.
						int marker = (android.os.Process.myPid() >> 22) + 217;
						int length = 15 - View.MeasureSpec.getMode(0);
						float minVolume = AudioTrack.getMinVolume();
						if (method.equals(decryptShifted(marker, true, length, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8,
								"")
								.intern())) {
							action = 7;
							break;
						}
						action = -1;
						break;
					}
				case -1826216039:
					if (method.equals(decryptReversed(null, ExpandableListView.getPackedPositionType(0L) + 127, null,
							"").intern())) {
						int next = seedA + 123;
						seedB = next % 128;
						// The parity of next picks the action. For example, with seedA 0, next is
						// 123, which is odd, so action is 12 (exactType); an even sum gives 99,
						// which the second switch maps to null.
						action = (next % 2 == 0 ? 1 : 0) != 0 ? 99 : 12;
						break;
					}
					action = -1;
					break;
				case -994397843:
					if ((method.equals(decryptReversed(null, Color.argb(0, 0, 0, 0) + 127, null,
							"")
							.intern()) ? 1 : 0) != 0) {
						action = 6;
						break;
					}
					action = -1;
					break;
				case -941967812:
					{
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						if (method.equals(decryptReversed(null,
								128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), null,
								"")
								.intern())) {
							int next = seedA + 29;
							seedB = next % 128;
							int parity = next % 2;
							action = 3;
							break;
						}
						action = -1;
						break;
					}
				case -770599694:
					if ((method.equals(decryptReversed(null, 127 - (KeyEvent.getMaxKeyCode() >> 16), null,
							"")
							.intern()) ? 0 : 1) != 1) {
						// For example, with seedB at its initial 1, next is 108; seedA becomes
						// 108, and because 108 is even, action 0 (setMinLevel) runs, while an odd
						// sum would choose action 1.
						int next = seedB + 107;
						seedA = next % 128;
						if ((next % 2 != 0 ? 0 : 1) != 0) {
							action = 0;
							break;
						}
						action = 1;
						break;
					}
					action = -1;
					break;
				case -235079533:
					if (method.equals(decryptReversed(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null,
							"")
							.intern())) {
						int next = seedB + 15;
						seedA = next % 128;
						int parity = next % 2;
						action = 10;
						break;
					}
					action = -1;
					break;
				case -213689933:
					if (method.equals(decryptReversed(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null,
							"")
							.intern())) {
						action = 5;
						break;
					}
					action = -1;
					break;
				case 94094958:
					if ((method.equals(decryptReversed(null, View.resolveSizeAndState(0, 0, 0) + 127, null,
							"").intern()) ? 78 : 92) != 92) {
						action = 15;
						break;
					}
					action = -1;
					break;
				case 841006591:
					if (method.equals(decryptReversed(null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), null,
							"")
							.intern())) {
						int next = seedB + 11;
						seedA = next % 128;
						int parity = next % 2;
						action = 8;
						break;
					}
					action = -1;
					break;
				case 902024524:
					if (method.equals(decryptReversed(null, 127 - KeyEvent.keyCodeFromString(""), null,
							"").intern())) {
						int next = seedB + 71;
						seedA = next % 128;
						int parity = next % 2;
						action = 13;
						break;
					}
					action = -1;
					break;
				case 923334616:
					if (method.equals(decryptShifted(220 - Drawable.resolveOpacity(0, 0), false, 17 - TextUtils.getCapsMode("", 0, 0),
							(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
							"")
							.intern())) {
						int next = seedA + 69;
						seedB = next % 128;
						// With seedA 0, next is 69, which is odd, so action 14 runs; an even sum
						// gives 106, which returns null.
						action = next % 2 == 0 ? 106 : 14;
						break;
					}
					action = -1;
					break;
				case 1080975014:
					if (method.equals(decryptReversed(null, TextUtils.indexOf("", '0', 0) + 128, null,
							"")
							.intern())) {
						action = 9;
						break;
					}
					action = -1;
					break;
				case 1083215325:
					if (method.equals(decryptShifted(KeyEvent.getDeadChar(0, 0) + 219, false,
							16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 3 - TextUtils.lastIndexOf("", '0'),
							"").intern())) {
						action = 11;
						break;
					}
					action = -1;
					break;
				case 1202614773:
					if (method.equals(decryptReversed(null, KeyEvent.getDeadChar(0, 0) + 127, null,
							"")
							.intern())) {
						action = 2;
						break;
					}
					action = -1;
					break;
				case 1689765750:
					if (method.equals(decryptReversed(null, 127 - View.getDefaultSize(0, 0), null,
							"")
							.intern())) {
						int next = seedA + 85;
						seedB = next % 128;
						int parity = next % 2;
						action = 4;
						break;
					}
					action = -1;
					break;
				case 1766229249:
					if (method.equals(decryptShifted(TextUtils.getOffsetBefore("", 0) + 219, false, View.getDefaultSize(0, 0) + 26,
							26 - (ViewConfiguration.getLongPressTimeout() >> 16),
							"")
							.intern())) {
						int next = seedB + 9;
						seedA = next % 128;
						int parity = next % 2;
						action = 1;
						break;
					}
					action = -1;
					break;
				default:
					action = -1;
					break;
			}
			// Each setter reads only the first argument, converted to the type it needs by
			// getArgument, and returns this so the bridge can chain the next call.
			switch (action) {
				case 0:
					{
						root.builder.setMinLevel(BridgeFunction.getArgument(args, 0, Integer.class).intValue());
						return this;
					}
				case 1:
					{
						root.builder.setValueGate(BridgeFunction.getArgument(args, 0, Integer.class).intValue());
						return this;
					}
				case 2:
					{
						root.builder.setUnlimitedLevel(BridgeFunction.getArgument(args, 0, Boolean.class).booleanValue());
						return this;
					}
				case 3:
					{
						root.builder.setMinOffset(BridgeFunction.getArgument(args, 0, Integer.class).intValue());
						return this;
					}
				case 4:
					{
						root.builder.setMinDepth(BridgeFunction.getArgument(args, 0, Integer.class).intValue());
						return this;
					}
				case 5:
					{
						root.builder.setEnabled(BridgeFunction.getArgument(args, 0, Boolean.class).booleanValue());
						return this;
					}
				case 6:
					{
						root.builder.setRetryLimit(BridgeFunction.getArgument(args, 0, Integer.class).intValue());
						return this;
					}
				case 7:
					{
						root.builder.setUnlimitedRetries(BridgeFunction.getArgument(args, 0, Boolean.class).booleanValue());
						return this;
					}
				case 8:
					{
						root.builder.setValue(BridgeFunction.getArgument(args, 0, Integer.class).intValue());
						return this;
					}
				case 9:
					{
						root.builder.setUnlimitedDepth(BridgeFunction.getArgument(args, 0, Boolean.class).booleanValue());
						return this;
					}
				case 10:
					{
						root.builder.setUnlimitedValueGate(BridgeFunction.getArgument(args, 0, Boolean.class).booleanValue());
						return this;
					}
				case 11:
					{
						// Actions 11 to 13 refine the type matcher instead of the request
						// settings.
						partBuilder.assignableTo(BridgeFunction.getArgument(args, 0, Class.class));
						return this;
					}
				case 12:
					{
						partBuilder.exactType(BridgeFunction.getArgument(args, 0, Class.class));
						return this;
					}
				case 13:
					{
						partBuilder.instanceOf(BridgeFunction.getArgument(args, 0, Class.class));
						return this;
					}
				case 14:
					{
						// One name serves both as the matcher's name and as the request's tag, so
						// the two stay equal.
						String name = BridgeFunction.getArgument(args, 0, String.class);
						partBuilder.named(name);
						root.builder.setTag(name);
						return this;
					}
				case 15:
					{
						// With seedA 0, next is 93, which is odd, so the first branch runs and
						// returns root. Both branches store the built matcher in root.config
						// before leaving.
						int next = seedA + 93;
						seedB = next % 128;
						if ((next % 2 != 0 ? 0 : flag) == 0) {
							root.config = partBuilder.build();
							RequestBuilder2 result = root;
							int following = seedA + 3;
							seedB = following % 128;
							int parity = following % 2;
							return result;
						}
						root.config = partBuilder.build();
						try {
							throw null;
						} catch (Throwable th) {
							throw th;
						}
					}
				default:
					// Reached for names that match no case and for the action codes 99 and 106.
					return null;
			}
		}

		/**
		 * Decodes a string by offsetting each char, rotating the result left by
		 * {@code delta} and optionally reversing it.
		 */
		public static String decryptShifted(final int marker, final boolean b, final int offset, int delta, String string) {
			// The input must hold at least offset chars, since the loop reads chars0 up to offset.
			// Each char gets marker added and then 117 removed; char arithmetic wraps modulo
			// 65536, so a marker of 217 adds 100 in total.
			char[] chars0 = string.toCharArray();
			synchronized (ShiftDecoderState.lock) {
				char[] result = new char[offset];
				ShiftDecoderState.index = 0;
				while (ShiftDecoderState.index < offset) {
					ShiftDecoderState.current = chars0[ShiftDecoderState.index];
					result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + marker);
					result[ShiftDecoderState.index] -= 117;
					ShiftDecoderState.index++;
				}
				// Rotates left by delta using a copy, which delta must not exceed. For example,
				// with offset 5 and delta 2, abcde becomes cdeab: copy[2..5) moves to the front
				// and copy[0..2) to the end.
				if (delta > 0) {
					ShiftDecoderState.shift = delta;
					char[] copy = new char[offset];
					System.arraycopy(result, 0, copy, 0, offset);
					System.arraycopy(copy, 0, result, offset - ShiftDecoderState.shift, ShiftDecoderState.shift);
					System.arraycopy(copy, ShiftDecoderState.shift, result, 0, offset - ShiftDecoderState.shift);
				}
				// Reverses after the rotation, so with b set, cdeab becomes baedc.
				if (b) {
					char[] reversed = new char[offset];
					ShiftDecoderState.index = 0;
					while (ShiftDecoderState.index < offset) {
						reversed[ShiftDecoderState.index] = result[offset - ShiftDecoderState.index - 1];
						ShiftDecoderState.index++;
					}
					result = reversed;
				}
				return new String(result);
			}
		}

		/**
		 * Decodes a string by mapping its bytes, last to first, through {@link #charTable}
		 * starting at {@code marker}.
		 */
		public static String decryptReversed(int[] ignoredKeys, final int marker, String ignoredText, String string) {
			try {
				byte[] bytes0 = string.getBytes("");
				synchronized (ByteDecoderState.lock) {
					char[] builder = charTable;
					// The length is stored in the shared state, which the lock keeps from being
					// overwritten by another thread during the loop.
					char[] chars1 = new char[ByteDecoderState.length = bytes0.length];
					ByteDecoderState.index = 0;
					while (ByteDecoderState.index < ByteDecoderState.length) {
						// Reads the bytes from last to first and uses each signed byte plus marker
						// as an index into charTable. Because bytes range from -128 to 127, a
						// marker of 127 gives indexes 0 to 254. Then 273 is subtracted from the
						// looked-up char.
						chars1[ByteDecoderState.index] = (char) (builder[bytes0[(ByteDecoderState.length - 1) - ByteDecoderState.index] + marker] - 273);
						ByteDecoderState.index++;
					}
					string = new String(chars1);
				}
				return string;
			} catch (Throwable thrown) {
				// Passes every failure on unchanged, including checked exceptions, without
				// wrapping it.
				throw rethrow(thrown);
			}
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

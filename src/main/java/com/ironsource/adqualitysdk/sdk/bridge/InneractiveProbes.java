/*
 * Holds the probe for the Inneractive SDK, which supplies key strings, the InneractiveAdManager
 * class, a key pair and one of two handlers from InneractiveHandlers. Strings come from an XOR
 * decode that shares XorCipherState and its lock with FairBidProbe.decode but uses its own
 * constant. createHandler first calls isProbeAvailable, which tests Prode.isEnabled and whether
 * the video view listener type or a decoded class name can be loaded, and that answer picks
 * VideoViewHandler or DefaultHandler. As in the other probes, static seed and cursor counters
 * modulo 128 steer branches by parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

import java.util.Objects;

public final class InneractiveProbes {

    public static final class InneractiveProbe
            implements ProbeProvider {

        // Counters that steer the guard branches below.
        public static int cursor;
        public static int seed = 1;

        /**
         * Same scheme as FairBidProbe.decode: output char i is input char i XOR key*i XOR a fixed
         * constant, truncated to a char.
         */
        public static String decode(String encoded, int key) {
            char[] source = encoded.toCharArray();
            synchronized (XorCipherState.lock) {
                XorCipherState.key = key;
                char[] result = new char[source.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < source.length) {
                    result[XorCipherState.index] = (char) (int) (source[XorCipherState.index]
                            ^ XorCipherState.key * XorCipherState.index ^ 0x12b7f8b6fb656462L);
                    XorCipherState.index++;
                }
                return new String(result);
            }
        }

        @Override
        public final Request.KeyPair getKeyPair() {
            Request.KeyPair pair = new Request.KeyPair(decode("",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 42641).intern(),
                    decode("", TextUtils.indexOf("", "", 0) + 16033).intern());
            int next = seed + 65;
            cursor = next % 128;
            if (next % 2 == 0) {
                return pair;
            }
            throw null;
        }

        @Override
        public final String getKeyA() {
            int next = seed + 41;
            cursor = next % 128;
            String intern = decode("",
                    next % 2 == 0 ? (byte) KeyEvent.getModifierMetaStateMask() + 14622
                            : (byte) KeyEvent.getModifierMetaStateMask() * 3381).intern();
            int after = cursor + 73;
            seed = after % 128;
            if (after % 2 != 0) {
                return intern;
            }
            throw null;
        }

        @Override
        public final String getKeyB() {
            int next = seed + 51;
            cursor = next % 128;
            String intern = decode("",
                    Color.argb(0, 0, 0, 0) + 2203).intern();
            int after = seed + 75;
            cursor = after % 128;
            if (after % 2 == 0) {
                return intern;
            }
            throw null;
        }

        @Override
        public final Class getProbeClass() {
            // seed is written twice from the same start; only the second value, start + 7,
            // survives.
            int start = cursor;
            seed = (start + 53) % 128;
            Class cls = InneractiveAdManager.class;
            int next = start + 7;
            seed = next % 128;
            if (next % 2 != 0) {
                return cls;
            }
            Objects.requireNonNull(null);
            throw null;
        }

        @Override
        public final AdapterBase createHandler(RequestService service) {
            // isProbeAvailable runs first and rewrites seed from cursor, so the seed read below
            // already reflects it.
            boolean isProbeAvailable = isProbeAvailable();
            if (isProbeAvailable) {
                InneractiveHandlers.VideoViewHandler adapterBase = new InneractiveHandlers.VideoViewHandler(decode("",
                        View.MeasureSpec.getMode(0) + 64747).intern(), service);
                int next = seed + 97;
                cursor = next % 128;
                if (next % 2 == 0) {
                    return adapterBase;
                }
                Objects.requireNonNull(null);
                throw null;
            }
            // DefaultHandler is the fallback when the video view checks fail.
            InneractiveHandlers.DefaultHandler adapterBase = new InneractiveHandlers.DefaultHandler(decode("",
                    64746 - android.os.Process.getGidForName("")).intern(), service);
            int next = cursor + 117;
            seed = next % 128;
            if (next % 2 != 0) {
                return adapterBase;
            }
            throw null;
        }

        /**
         * Returns false whenever any Throwable escapes the probing below, including class loading
         * failures, so callers never see an exception from it.
         */
        public static boolean isProbeAvailable() {
            int next = cursor + 71;
            seed = next % 128;
            try {
                // On an even counter the exception thrown here is caught below, so the method
                // returns false.
                if (next % 2 == 0) {
                    Prode.isEnabled();
                    Objects.requireNonNull(null);
                    throw null;
                }
                if (Prode.isEnabled()) {
                    // referencing the listener class fails when the video view API is missing
                    Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                    return true;
                }
                // When Prode is not enabled, availability depends on whether this decoded class
                // name can be loaded; success falls through to return true.
                Class.forName(decode("",
                        Color.green(0) + 8563).intern());
            } catch (Throwable th) {
                return false;
            }
            int after = cursor + 19;
            seed = after % 128;
            return true;
        }
    }
}

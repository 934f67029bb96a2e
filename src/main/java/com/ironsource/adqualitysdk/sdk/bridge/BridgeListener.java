/*
 * Receives WebView callbacks for one attached view and turns them into calls on the owning
 * WebViewBridge. A bridge message arrives as an action and a query split at the first '?'. The
 * action is compared with strings rebuilt at run time by the two static decoders, and the first
 * match decides whether to refresh tracking, forward the parsed JSON, dispatch it without its
 * request id, or log four of its fields. Page loads and resource requests become small JSON frames
 * dispatched through the owner. Both decoders keep their working state in shared static holders
 * and lock on them, so concurrent decoding is serialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is created per attached WebView by WebViewBridge.attach and registered on that
 * view's monitor; every call reaches back into the same owner.
 */
public final class BridgeListener implements WebViewEventListener
{
    /**
     * Source characters for decodeXor, indexed from the offset argument; an offset plus length
     * past its end throws ArrayIndexOutOfBoundsException.
     */
    public static char[] xorTable = {};
    /**
     * Source bytes for decodeBytes, read from a computed position toward index zero.
     */
    public static byte[] byteTable = {};
    /**
     * The bridge that created this listener; it supplies targets and sessions and receives every
     * dispatch.
     */
    public WebViewBridge owner;

    public BridgeListener(final WebViewBridge owner)
    {
        this.owner = owner;
    }

    /**
     * At most one branch runs, and each matching branch returns at once. An action that matches
     * none of the five decoded names is dropped without effect.
     */
    @Override
    public final void onBridgeMessage(final WebView view, final String event, final String data)
    {
        // Everything before the first '?' is the action and everything after it is the query; for
        // example "abc?xyz" gives action "abc" and query "xyz".
        final String action = data.substring(0, data.indexOf('?'));
        final String query = data.substring(data.indexOf('?') + 1);

        // The first action only re-runs tracking for this view and ignores the query.
        if (action.equals(decodeXor((char) Color.green(0), TextUtils.indexOf("", ""),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern())) {
            owner.refreshView(view);
            return;
        }

        if (action.equals(decodeBytes(TextUtils.indexOf("", "", 0) + 713342042,
                (byte) (125 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                (short) (android.os.Process.myPid() >> 22), android.os.Process.getGidForName("") + 362337584,
                -16777340 - Color.rgb(0, 0, 0)).intern())) {
            // Goes through handleWebViewMessage, so the parsed JSON gains the attached flag before
            // the superclass sees it.
            owner.handleWebViewMessage(WebViewBridge.parseMessage(query), view, owner.createTarget(view));
            return;
        }

        final char stateKey = (char) (11028 - TextUtils.indexOf("", ""));
        final int stateOffset = 6 - Color.green(0);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        if (action.equals(decodeXor(stateKey, stateOffset,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5).intern())) {
            // The session comes from the bridge's first attached monitor, not necessarily from the
            // view that sent this message.
            owner.forward(WebViewBridge.parseMessage(query),
                    view,
                    owner.currentSession(),
                    owner.createTarget(view));
            return;
        }

        if (action.equals(decodeBytes(713342042 - View.combineMeasuredStates(0, 0),
                (byte) ((android.os.Process.myPid() >> 22) + 84),
                (short) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                362337589 - (ViewConfiguration.getScrollBarSize() >> 8),
                -124 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
            final JSONObject params = WebViewBridge.parseMessage(query);
            // The request id is stripped here, before dispatch, so the receiving side never sees
            // it for this action.
            params.remove(StringDecoder2.REQUEST_ID);
            owner.dispatch(params, view, owner.createTarget(view));
            return;
        }

        if (action.equals(decodeXor((char) View.combineMeasuredStates(0, 0), 12 - View.MeasureSpec.getSize(0),
                5 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
            final JSONObject message = WebViewBridge.parseMessage(query);
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Each of the four keys is read with optString, so a missing key is passed to the
            // logger as an empty string rather than failing.
            LogReporter.logMessage(
                    message.optString(decodeXor((char) (43004 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            Color.red(0) + 18,
                            6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern()),
                    message.optString(decodeXor((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12455),
                            25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 6).intern()),
                    message.optString(decodeBytes(TextUtils.lastIndexOf("", '0', 0, 0) + 713342043,
                            (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 70),
                            (short) TextUtils.getOffsetAfter("", 0), 362337595 - Gravity.getAbsoluteGravity(0, 0),
                            -124 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()),
                    message.optString(decodeXor((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            TextUtils.getOffsetAfter("", 0) + 30,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7).intern())
            );
        }
    }

    /**
     * Layout or content changes of the view re-run the same tracking check that attach performs.
     */
    @Override
    public final void onViewChanged(final WebView view)
    {
        owner.refreshView(view);
    }

    /**
     * Builds a frame shaped as {frame: {title, page: loaded}} and hands it to the owner together
     * with this listener.
     */
    @Override
    public final void onPageLoaded(final WebView view, final String pageTitle)
    {
        try {
            final JSONObject jsonData = new JSONObject();
            jsonData.put(StringDecoder2.WEBVIEW_PAGE_TITLE, pageTitle);
            jsonData.put(StringDecoder2.WEBVIEW_PAGE, StringDecoder2.WEBVIEW_PAGE_LOADED);

            final JSONObject jsonFrame = new JSONObject();
            jsonFrame.put(StringDecoder2.WEBVIEW_PAGE_FRAME, jsonData);

            // Only reached if both put calls succeed; a JSON failure skips the dispatch and is
            // logged instead.
            owner.dispatchFromListener(jsonFrame, view, this, owner.createTarget(view));
        } catch (Exception e) {
            LogReporter.logSafely(
                    decodeXor((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 13802),
                            36 - Gravity.getAbsoluteGravity(0, 0),
                            View.combineMeasuredStates(0, 0) + 16).intern(),
                    decodeXor((char) TextUtils.getOffsetBefore("", 0), TextUtils.getCapsMode("", 0, 0) + 52,
                            View.MeasureSpec.getSize(0) + 29).intern(),
                    e, false);
        }
    }

    /**
     * Nothing is sent unless the owner was initialized with autoAttach.
     */
    @Override
    public final void onResourceRequest(final WebView view, final String url, final boolean isResourceFrame)
    {

        if (owner.autoAttach) {
            // A null or empty prefix list means every URL is reported; otherwise a URL must start
            // with one of the prefixes.
            if (owner.allowedPrefixes != null && !owner.allowedPrefixes.isEmpty()) {
                for (Object prefix : owner.allowedPrefixes) {
                    if (url.startsWith((String) prefix)) {
                        sendEvent(view, url, isResourceFrame);
                        // The break stops after the first matching prefix, so a URL that matches
                        // several prefixes is still sent only once.
                        break;
                    }
                }
            } else {
                sendEvent(view, url, isResourceFrame);
            }
        }
    }

    /**
     * Reports one resource request as JSON holding the URL, a fixed type string, the page's
     * original URL as origin and, for frames, a true flag.
     */
    public final void sendEvent(final WebView sender, final String url, final boolean isResourceFrame)
    {
        final JSONObject jsonData = new JSONObject();

        try {
            jsonData.put(StringDecoder2.WEBVIEW_RESOURCE_URL, url);
            jsonData.put(StringDecoder2.WEBVIEW_RESOURCE_TYPE,
                    decodeBytes(AndroidCharacter.getMirror('0') + 713341998, (byte) (View.getDefaultSize(0, 0) + 80),
                            (short) (-1 - ImageFormat.getBitsPerPixel(0)), ImageFormat.getBitsPerPixel(0) + 362337602,
                            -124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            jsonData.put(StringDecoder2.WEBVIEW_RESOURCE_ORIGIN, sender.getOriginalUrl());
            // For non-frame requests the flag key is left out entirely rather than set to false.
            if (isResourceFrame) {
                jsonData.put(StringDecoder2.SECURITY_TOKEN_KEY, true);
            }
        } catch (JSONException ex) {
            // A JSON failure is logged together with its message, but execution continues.
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Logger3.logWarningQuiet(
                    decodeXor((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13801),
                            TextUtils.lastIndexOf("", '0', 0) + 37, View.resolveSize(0, 0) + 16).intern(),
                    decodeBytes(713341996 - (ViewConfiguration.getTapTimeout() >> 16),
                            (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 2),
                            (short) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 362337604,
                            -125 - android.os.Process.getGidForName("")).intern() + ex.getLocalizedMessage());
        }

        // Runs even after a JSON failure, so the event is dispatched with whatever keys were added
        // before the failure.
        owner.dispatchWithSession(jsonData, sender, owner.currentSession(), owner.createTarget(sender));
    }

    // Decodes a string constant by xor-ing entries of the xor table.
    public static String decodeXor(final char key, final int offset, final int length)
    {
        // The lock makes the static index safe to share; without it two threads could interleave
        // index updates and corrupt each other's output.
        synchronized (XorDecodeState.lock) {
            final char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                int index = XorDecodeState.index;
                // Character i is table[offset + i] xor (i times the constant) xor key. The product
                // is a long, and the cast keeps only its low 16 bits. For example, offset 6 and
                // length 3 read table entries 6, 7 and 8.
                chars[index] = (char) (int) (xorTable[offset + index] ^ index * 7695506589227738757L ^ key);
                XorDecodeState.index = index + 1;
            }
            return new String(chars);
        }
    }

    // Decodes a string constant as running sums over the byte table, read backwards.
    public static String decodeBytes(final int first, final byte key, final short shift, final int start, final int length)
    {
        String result;
        synchronized (ByteDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // The length argument is stored with a bias of -123, so length -120 means three
            // characters. If the resulting count is zero or less, an empty string is returned.
            int count = length + 123;
            boolean countFromTable = count == -1;
            // The special value length -124 gives count -1, in which case the real count is read
            // from the table entry at start minus 362337583.
            if (countFromTable) {
                count = (byte) (byteTable[start - 362337583] + 123);
            }
            if (count > 0) {
                // The position starts at the last table entry of this string and moves backwards.
                // For example, start 362337584 with count 3 begins at index 2 and reads indexes 2
                // and then 1.
                ByteDecodeState.position = start + count - 2 - 362337583 + (countFromTable ? 1 : 0);
                ByteDecodeState.key = key;
                // The first character comes straight from the first argument minus 713341927 and
                // uses no table byte, so count characters need only count-1 table bytes.
                builder.append(ByteDecodeState.current = (char) (first - 713341927));
                ByteDecodeState.previous = ByteDecodeState.current;
                ByteDecodeState.index = 1;
                while (ByteDecodeState.index < count) {
                    byte value = byteTable[ByteDecodeState.position--];
                    // Each further character is the previous one plus ((table byte + shift) xor
                    // key), so every character depends on all the earlier ones; the char cast
                    // wraps the sum modulo 65536.
                    builder.append(ByteDecodeState.current =
                            (char) (ByteDecodeState.previous + ((byte) (value + shift) ^ ByteDecodeState.key)));
                    ByteDecodeState.previous = ByteDecodeState.current;
                    ByteDecodeState.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}

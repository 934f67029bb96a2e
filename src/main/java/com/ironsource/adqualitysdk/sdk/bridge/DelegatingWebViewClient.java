/*
 * Sits between a WebView and up to two WebViewClient instances, relaying each overridden callback
 * so that a second client can observe page loads, errors, key events and navigation without
 * changing what the first one decides. Return values come from the wrapped client or the
 * WebViewClient default. The exception is URL loading: there a true answer from the delegate
 * claims the URL and is pushed down any chain of nested DelegatingWebViewClient instances.
 * invokeBridgeMethod hands out either client by name. The static decoders build log tags and
 * messages under their own locks, and decryptString reads from the shared charTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

/**
 * Notifies the delegate client first (its failures are only logged), then forwards
 * the callback to the wrapped client, or to the default behaviour when there is none.
 */
public class DelegatingWebViewClient extends WebViewClient implements Invocable, BridgeSession {

    public static int tempCounter = 1;
    public static int tempIndex = 0;
    /**
     * Characters that decryptString copies from, starting at seq[0] for seq[1] chars. That range
     * must fit inside this array, or the copy throws and the failure is rethrown.
     */
    public static char[] charTable = {};
    /**
     * The wrapped client; its result is the one returned.
     */
    public WebViewClient wrappedClient;
    /**
     * The client notified before the wrapped one.
     */
    public WebViewClient delegateClient;

    /**
     * Both references are stored as given, with no null checks. Each callback handles a null
     * wrappedClient, while a null delegateClient makes each delegate call throw a
     * NullPointerException that the surrounding catch logs.
     */
    public DelegatingWebViewClient(final WebViewClient wrappedClient, final WebViewClient delegateClient) {
        this.wrappedClient = wrappedClient;
        this.delegateClient = delegateClient;
    }


    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // Catching Throwable keeps a failing delegate, a null one included, from stopping the
        // wrapped client from receiving the same callback.
        try {
            delegateClient.onPageCommitVisible(view, url);
        } catch (Throwable ignored) {
            // The tag and message are decoded only on this failure path, so callbacks that succeed
            // pay no decoding cost. intern returns the canonical String instance.
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 34).intern(), ignored, false);
        }

        // Without a wrapped client the WebViewClient default runs, so an instance built with only
        // a delegate still behaves like a stock client.
        if (wrappedClient != null) {
            
            wrappedClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        try {
            delegateClient.onLoadResource(view, url);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 35).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
            
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url,
                              final Bitmap favicon) {
        try {
            // The delegate sees the page start before the wrapped client does, so anything it
            // records is already in place when the wrapped client runs.
            delegateClient.onPageStarted(view, url, favicon);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 34).intern(), ignored, false);
        }
        if (wrappedClient != null) {
            
            wrappedClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
            
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        try {
            delegateClient.onPageFinished(view, url);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 35).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(final WebView view, final int errorCode,
                                final String description, final String failingUrl) {
        try {
            delegateClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 36).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            delegateClient.onReceivedError(view, request, error);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 36).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            delegateClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 40).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            delegateClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",true, new int[]{}).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        try {
            // The delegate's WebResourceResponse is discarded, so it can watch requests but never
            // supply a response. Only the wrapped client's response or the default one reaches the
            // WebView.
            delegateClient.shouldInterceptRequest(view, url);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",false, new int[]{}).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            return wrappedClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        try {
            // Same for the request-based overload: the delegate's answer is dropped, and the
            // wrapped client's response, possibly null, is returned unchanged.
            delegateClient.shouldInterceptRequest(view, request);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",false, new int[]{}).intern(), ignored, false);
        }
        if (wrappedClient != null) {
            
            return wrappedClient.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
        try {
            // Both clients receive the same dontResend and resend Message objects.
            delegateClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",true, new int[]{}).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onScaleChanged(final WebView view, final float oldScale, final float newScale) {
        
        try {
            delegateClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",true, new int[]{}).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(final WebView view, final String realm,
                                       final String account, final String args) {
        
        try {
            delegateClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 43).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            wrappedClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onTooManyRedirects(final WebView view, final Message cancelMsg, final Message continueMsg) {
        

        try {
            delegateClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 39).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                   final SslError error) {
        
        try {
            // The same SslErrorHandler goes to the delegate and then to the wrapped client or the
            // default, so the decision taken on that handler can come from either of them.
            delegateClient.onReceivedSslError(view, handler, error);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",false, new int[]{}).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request) {
        
        try {
            // The ClientCertRequest object is likewise shared, so either client may answer it.
            delegateClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",false, new int[]{}).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(final WebView view,
                                          final HttpAuthHandler handler, final String host, final String realm) {
        
        try {
            // The HttpAuthHandler is shared the same way between the delegate and the wrapped
            // client or default.
            delegateClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 46).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onUnhandledKeyEvent(final WebView view, final KeyEvent event) {
        
        try {
            delegateClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 40).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            wrappedClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(final WebView view, final KeyEvent event) {
        
        try {
            // The delegate's boolean is ignored. Only the wrapped client or the default decides
            // whether the key event is consumed.
            delegateClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 43).intern(), ignored, false);
        }

        if (wrappedClient != null) {
            
            return wrappedClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both public overloads start with findWrappedOverride false, so the delegate's own answer
        // is checked first.
        return shouldOverrideUrlLoadingInternal(view, request, false);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return shouldOverrideUrlLoadingInternal(view, url, false);
    }

    // When the delegate claims the URL (or a nesting client forces it), the claim is passed down
    // a chain of nested delegating clients and the URL counts as handled.
    public final boolean shouldOverrideUrlLoadingInternal(final WebView view,
                                                     final String url, final boolean findWrappedOverride) {
        // Trace: A wraps B, which is also delegating, and B wraps a plain client C. If A's
        // delegate returns true, B is called with true and B's delegate still sees the URL. C is
        // never asked, and A returns true; the nested result is discarded because the outcome is
        // already fixed.
        try {
            // The delegate is asked before findWrappedOverride is read, so a delegate that throws
            // sends even a forced call down to the wrapped-client path.
            if (delegateClient.shouldOverrideUrlLoading(view, url) || findWrappedOverride) {
                if (wrappedClient instanceof DelegatingWebViewClient) {
                     ((DelegatingWebViewClient)wrappedClient).shouldOverrideUrlLoadingInternal(view, url, true);
                }
                // Returning true marks the URL as handled, so the wrapped client's
                // shouldOverrideUrlLoading is not consulted for this navigation.
                return true;
            }
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 50).intern(), ignored, false);
        }

        
        // A plain WebViewClient adds nothing, so the default behaviour is used instead.
        if (wrappedClient != null && !wrappedClient.getClass().equals(WebViewClient.class)) {
            
            // An exception from the wrapped client is logged, and the WebViewClient default answer
            // is returned instead of the exception propagating.
            try {
                return wrappedClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable ignored) {
                String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decryptString("",true, new int[]{}).intern(), ignored, false);
            }
        }
        
        // Reached when the delegate declined or threw, and the wrapped client was absent, plain,
        // or threw.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Request-based twin of the String method with the same chaining, so nested clients receive
     * the WebResourceRequest form of the navigation.
     */
    public final boolean shouldOverrideUrlLoadingInternal(final WebView view,
                                                     final WebResourceRequest request, final boolean findWrappedOverride) {
        try {
            if (delegateClient.shouldOverrideUrlLoading(view, request) || findWrappedOverride) {
                if (wrappedClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient)wrappedClient).shouldOverrideUrlLoadingInternal(view, request, true);
                }
                return true;
            }
        } catch (Throwable ignored) {
            String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 54).intern(), ignored, false);
        }


        // Unlike the String variant, any non-null wrapped client is asked here, including a plain
        // WebViewClient instance.
        if (wrappedClient != null) {
            
            try {
                return wrappedClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable ignored) {
                String tag = decryptString("",true, new int[]{}).intern(); LogReporter.logSafely(tag, decodeText("", 56).intern(), ignored, false);
            }
        }
        
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final WebViewClient getWrappedClient() { return wrappedClient; }


    /**
     * The method name must be non-null, because its hashCode is taken before any comparison. Only
     * two names produce a value.
     */
    @Override
    public final Object invokeBridgeMethod(final String method,
                                           final List<Object> args, final BridgeRequest request, final BridgeCallback callback) {
        // Hash pre-check followed by equals, as a string switch would do.
        int result = -1;
        int hashCode = method.hashCode();
        // A name whose hash matches but whose text differs keeps result at -1 and so yields null.
        if (hashCode != 368095040) {
            if (hashCode == 381550901 && method.equals(decodeText("", 23).intern())) {
                result = 0;
            }
        } else if (method.equals(decryptString("",false, new int[]{}).intern())) {
            result = 1;
        }
        // 0 returns the wrapped client through getWrappedClient and 1 returns the delegate field.
        // Both may be null, so a null return does not by itself show that the name was unknown.
        switch (result) {
            case 0:
                return getWrappedClient();
            case 1:
                return delegateClient;
            default:
                return null;
        }
    }

    /**
     * Builds a string from a slice of charTable described by seq: seq[0] is the start, seq[1] the
     * length, seq[2] an amount subtracted from each char when positive, and seq[3] a left
     * rotation. The bytes of string pick, per position, whether an extra 1 is added, so string
     * must yield at least seq[1] bytes. Any failure, checked or not, leaves unchanged through
     * rethrow.
     */
    public static String decryptString(final String string, final boolean doReverse, final int[] seq) {
        try {
            final byte[] stateBytes = string.getBytes("");

            // DecodeState.index is a shared static counter used by all three loops. Without this
            // lock, two threads decoding at once would advance each other's index.
            synchronized (DecodeState.lock) {
                final int seqIndex   = seq[0];
                final int stringSize = seq[1];
                final int checksum   = seq[2];
                final int shift      = seq[3];

                char[] textChars;

                final char[] baseChars  = new char[stringSize];
                System.arraycopy(charTable, seqIndex, baseChars, 0, stringSize);

                if(stateBytes != null) {

                    char last_char = '\0';

                    textChars = new char[stringSize];
                    for(DecodeState.index = 0; DecodeState.index < stringSize; ++DecodeState.index) {
                        if(stateBytes[DecodeState.index] == 1) {
                            // Each char is twice its base char, plus the byte flag, minus the
                            // previous output char. For example, base chars 65 and 66 with flags 0
                            // and 1 give 130 - 0 = 130, then 132 + 1 - 130 = 3. char arithmetic
                            // wraps modulo 65536.
                            textChars[DecodeState.index] = (char) ((baseChars[DecodeState.index] << 1) + 1 - last_char);
                        } else {
                            textChars[DecodeState.index] = (char) ((baseChars[DecodeState.index] << 1) - last_char);
                        }

                        last_char = textChars[DecodeState.index];
                    }
                } else {
                    textChars = baseChars;
                }

                // Rotates left by shift. With abcde and shift 2, temp[0..2) lands at positions 3
                // and 4 and temp[2..5) at 0 to 2, giving cdeab. A shift above stringSize makes the
                // copy throw.
                if(shift > 0) {
                    final char[] temp = new char[stringSize];
                    System.arraycopy(textChars, 0, temp, 0, stringSize);
                    System.arraycopy(temp, 0, textChars, stringSize - shift, shift);
                    System.arraycopy(temp, shift, textChars, 0, stringSize - shift);
                }

                // Reversal runs after rotation; doing the two steps in the other order would give
                // a different result.
                if(doReverse) {
                    final char[] temp = new char[stringSize];
                    for(DecodeState.index = 0; DecodeState.index < stringSize; ++DecodeState.index) {
                        temp[DecodeState.index] = textChars[stringSize - DecodeState.index - 1];
                    }
                    textChars = temp;
                }

                // The subtraction comes last and reads seq[2] directly, which is the same value as
                // checksum.
                if(checksum > 0) {
                    for(DecodeState.index = 0; DecodeState.index < stringSize; ++DecodeState.index) {
                        textChars[DecodeState.index] -= seq[2];
                    }
                }

                return new String(textChars);
            }
        } catch(final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the text two chars at a time in 16 rounds and keeps the first length chars.
    public static String decodeText(String encodedText, int length) {
        // Pairs are read at index and index+1, so encodedText must have an even length or the last
        // read throws. length must not exceed the encoded length, or new String throws.
        char[] encodedArray = encodedText.toCharArray();

        // BlockDecodeState.index is a static shared counter, so this lock keeps concurrent calls
        // from corrupting each other's position.
        synchronized (BlockDecodeState.lock) {
            char[] decodedArray = new char[encodedArray.length];
            char[] pair = new char[2];
            for(BlockDecodeState.index = 0; BlockDecodeState.index < encodedArray.length; BlockDecodeState.index += 2) {
                pair[0] = encodedArray[BlockDecodeState.index];
                pair[1] = encodedArray[BlockDecodeState.index + 1];
                // sum restarts at 58224 for each pair and drops by 40503 per round in int
                // arithmetic. The compound subtractions narrow each result back to char.
                int sum = 58224;

                for(int i = 0; i < 16; i++) {
                    // The second char is updated from the first, then the first from the
                    // already-updated second, so swapping these two lines gives different output.
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + 22319) ^ ((pair[0] >>> 5) + 57498);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + 62835) ^ ((pair[1] >>> 5) + 50223);
                    sum -= 40503;
                }
                decodedArray[BlockDecodeState.index] = pair[0];
                decodedArray[BlockDecodeState.index + 1] = pair[1];
            }

            // Only the first length chars are kept, and the rest of the decoded array is dropped.
            return new String(decodedArray, 0, length);
        }
    }

    /**
     * Because T is erased, the cast checks nothing, and the original Throwable, even a checked
     * one, is thrown without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(...), so the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    static private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}

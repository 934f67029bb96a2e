// Stand-in for the ad-quality SDK bridge type RequestService, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public interface RequestService {
    default void bindPlayerCompletion(MediaPlayer p0, SeekListenerWrapper.Callback p1) {
    }
    default void bindPlayerErrorListener(MediaPlayer p0, PreparedListenerWrapper.Callback p1) {
    }
    default void bindPlayerStateListener(MediaPlayer p0, StateListenerWrapper.Callback p1) {
    }
    default void bindViewEvents(View p0, TouchListenerWrapper.Callback p1) {
    }
    default JSONObject buildJsonPayload() {
        return null;
    }
    default WebView buildWebView(Activity p0, int p1, String p2) {
        return null;
    }
    default String combineStrings(String p0, String p1) {
        return null;
    }
    default int compareValues(String p0, String p1) {
        return 0;
    }
    default boolean containsValue(String p0, JSONArray p1) {
        return false;
    }
    default JSONObject copyJson(JSONObject p0, boolean p1) {
        return null;
    }
    default View.OnClickListener createClickListener(View p0) {
        return null;
    }
    default View.OnTouchListener createTouchListener(View p0) {
        return null;
    }
    default <T> ValueSource<T> createValue(Object p0, RequestConfig p1) {
        return null;
    }
    default View createView(Activity p0) {
        return null;
    }
    default <T> ClientHolder<T> createWrapper(Object p0, RequestConfig p1) {
        return null;
    }
    default String decodeValue(String p0) {
        return null;
    }
    default void dispatchEvent(FrameCallback p0) {
    }
    default List<String> filterNames(Object p0, List<String> p1, int p2) {
        return null;
    }
    default <T> Field findFieldByClass(Class p0, Class<T> p1) {
        return null;
    }
    default Field findFieldByName(Class p0, String p1) {
        return null;
    }
    default <T> Field findFieldByType(Class p0, Class<T> p1) {
        return null;
    }
    default Field findFieldIn(Object p0, Class p1) {
        return null;
    }
    default <T> Field findFieldOfType(Object p0, Class<T> p1) {
        return null;
    }
    default String findJsonValue(JSONObject p0, JSONArray p1) {
        return null;
    }
    default Method findMethod(Object p0, FunctionSignature p1) {
        return null;
    }
    default Method findMethodByClass(Class p0, MethodSpec p1) {
        return null;
    }
    default ClassFilterConfig.Builder newFieldBuilder() {
        return null;
    }
    default java.lang.reflect.Field findFieldByFilter(Class p0, ClassFilterConfig p1) {
        return null;
    }
    default java.util.List<java.lang.reflect.Field> getFieldsByFilter(Class p0, ClassFilterConfig p1) {
        return null;
    }
    default Method findMethodByClass(Class p0, FunctionSignature p1) {
        return null;
    }
    default Method findMethodOn(Object p0, MethodSpec p1) {
        return null;
    }
    default List<Method> findMethods(Object p0, FunctionSignature p1) {
        return null;
    }
    default List<Method> findMethodsByClass(Class p0, FunctionSignature p1) {
        return null;
    }
    default Field findNamedField(Class p0, String p1) {
        return null;
    }
    default Object findView(View p0, Class p1, boolean p2) {
        return null;
    }
    default <E extends View> Object findViewOfType(View p0, Class<E> p1, boolean p2) {
        return null;
    }
    default WebView findWebView(Activity p0, int p1, String p2) {
        return null;
    }
    default String formatJsonValue(Object p0, JSONArray p1) {
        return null;
    }
    default Activity getActivity() {
        return null;
    }
    default Field[] getAllFields(Object p0, boolean p1) {
        return null;
    }
    default JSONObject getDataFor(JSONObject p0) {
        return null;
    }
    default Field[] getFieldsOf(Object p0, boolean p1) {
        return null;
    }
    default Handler getHandler() {
        return null;
    }
    default MediaPlayer getMediaPlayer(VideoView p0) {
        return null;
    }
    default List<Method> getMethodsByClass(Class p0, MethodSpec p1) {
        return null;
    }
    default List<Method> getMethodsOf(Object p0, MethodSpec p1) {
        return null;
    }
    default View getRootView(Activity p0) {
        return null;
    }
    default FunctionSignature.SignatureBuilder getSessionState() {
        return null;
    }
    default Bridge getSettings() {
        return null;
    }
    default JSONObject getSettingsJson() {
        return null;
    }
    default long getTimestamp() {
        return 0L;
    }
    default void handleEvent(FrameCallback p0) {
    }
    default boolean isAttached(View p0) {
        return false;
    }
    default boolean isEnabledFor(JSONObject p0) {
        return false;
    }
    default boolean isValidJson(JSONObject p0) {
        return false;
    }
    default boolean isViewVisible(View p0) {
        return false;
    }
    default String joinArray(String p0, JSONArray p1) {
        return null;
    }
    default void logErrorDetailed(String p0, String p1, String p2, Throwable p3, JSONObject p4, boolean p5) {
    }
    default void logJsEvent(Object p0, String p1, String p2, Throwable p3, JSONObject p4, boolean p5) {
    }
    default void logWarning(String p0, String p1, String p2, Throwable p3) {
    }
    default void mergeData(JSONObject p0, JSONObject p1, boolean p2) {
    }
    default JSONObject mergeJson(JSONObject p0) {
        return null;
    }
    default void mergeJsonInto(JSONObject p0, JSONObject p1) {
    }
    default void mergeJsonInto(JSONObject p0, JSONObject p1, boolean p2) {
    }
    default MethodSpec.SignatureBuilder newMethodBuilder() {
        return null;
    }
    default List<String> parseStringList(String p0, JSONArray p1) {
        return null;
    }
    default String readStringField(Class p0, String p1) {
        return null;
    }
    default String readValue(Object p0, String p1) {
        return null;
    }
    default String resolveName(String p0, String p1, ResponseCallback p2) {
        return null;
    }
    default String selectFromArray(String p0, JSONArray p1) {
        return null;
    }
    default String sendRequest(Request.Type p0, ResponseCallback p1) {
        return null;
    }
    default List<String> splitPairs(String p0, String p1) {
        return null;
    }
    default List<String> splitValues(String p0, String p1) {
        return null;
    }
    default JSONObject wrapJson(JSONObject p0) {
        return null;
    }
}

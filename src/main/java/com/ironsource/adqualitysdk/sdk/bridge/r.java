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

public interface r extends q {

    @Deprecated
    Activity ﱟ();

    hf.b ﻏ();

    <E extends View> E ﻐ(View view, Class<E> cls, boolean filter);

    <T> T ﻐ(Class cls, Object instance, hg config, T value) throws Exception;

    String ﻐ(Class cls, String name);

    @Deprecated
    <T> Field ﻐ(Class cls, Class<T> type);

    @Deprecated
    <T> Field ﻐ(Object obj, Class<T> type);

    List<Method> ﻐ(Object obj, hf spec);

    List<String> ﻐ(Object value, List<String> list, int option);

    List<String> ﻐ(String first, String second);

    List<String> ﻐ(String text, JSONArray array);

    JSONObject ﻐ();

    JSONObject ﻐ(JSONObject json);

    @Override
    void ﻐ(MediaPlayer mediaPlayer, gt.e callback);

    @Override
    void ﻐ(View view, gs.c callback);

    @Override
    void ﻐ(View view, hb.a callback);

    boolean ﻐ(View view);

    Handler ﻛ();

    View.OnTouchListener ﻛ(View view);

    WebView ﻛ(Activity activity, int value, String text);

    String ﻛ(Object obj, JSONArray array);

    Method ﻛ(Object obj, hf spec);

    List<Field> ﻛ(Class cls, hg config);

    void ﻛ(if_ task);

    void ﻛ(String tag, String originalText, String maskedText, Throwable t, JSONObject responseBody, boolean isDebug);

    boolean ﻛ(String text, JSONArray array);

    Field[] ﻛ(Object obj, boolean isStatic);

    View.OnClickListener ｋ(View view);

    @Override
    View ｋ(Activity activity);

    av ｋ();

    @Override
    <T> hj<T> ｋ(Object obj, ho config);

    String ｋ(String first, String second);

    String ｋ(String text, JSONArray array);

    Method ｋ(Class cls, hf spec);

    @Override
    void ｋ(MediaPlayer mediaPlayer, gw.a callback);

    long ﾇ();

    String ﾇ(String text);

    String ﾇ(String first, String second, id callback);

    @Deprecated
    <T> Field ﾇ(Class cls, Class<T> type);

    List<Method> ﾇ(Class cls, hf spec);

    List<String> ﾇ(String first, String second);

    JSONObject ﾇ(JSONObject json, boolean recursive);

    @Override
    void ﾇ(MediaPlayer mediaPlayer, gv.e callback);

    void ﾇ(String tag, String message, String details, Throwable t);

    boolean ﾇ(JSONObject json);

    int ﾒ(String first, String second);

    MediaPlayer ﾒ(VideoView videoView);

    hg.e ﾒ();

    @Override
    String ﾒ(im.c type, id callback);

    String ﾒ(Object obj, String name);

    String ﾒ(String text, JSONArray array);

    String ﾒ(JSONObject json, JSONArray array);

    <T> Field ﾒ(Class cls, hg filter);

    Field ﾒ(Class cls, String fieldName);

    JSONObject ﾒ(JSONObject json);

    @Override
    void ﾒ(MediaPlayer mediaPlayer, gu.b callback);

    void ﾒ(if_ task);

    void ﾒ(JSONObject target, JSONObject source);

    void ﾒ(JSONObject target, JSONObject source, boolean recursive);
}

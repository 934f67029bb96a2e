/*
 * Writes debug and error log lines tagged with the calling source file and prefixed by the
 * caller's method and line. The caller's details pass through static fields, so getMethodNames
 * must run before createLog.
 */
package com.welnoren.phone.security.base;

import android.util.Log;

public final class LoggerUtil {

    public static String mClassName = "";
    public static String mMethodName = "";
    public static int mLineNumber = 0;


    public static final void getMethodNames(StackTraceElement[] elements) {
        // Index 1 is the caller of d or e, since index 0 is the method that created the Throwable.
        String fileName = elements[1].getFileName();
        mClassName = fileName;
        String methodName = elements[1].getMethodName();
        mMethodName = methodName;
        mLineNumber = elements[1].getLineNumber();
    }

    public static final String createLog(String message) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        stringBuffer.append(mMethodName);
        stringBuffer.append(":");
        stringBuffer.append(mLineNumber);
        stringBuffer.append("]");
        stringBuffer.append(message);
        String log = stringBuffer.toString();
        return log;
    }

    public static final void d(String message) {
        getMethodNames(new Throwable().getStackTrace());
        Log.d("clean_phone_dd - " + mClassName, createLog(message));
    }

    public static final void e(String message) {
        getMethodNames(new Throwable().getStackTrace());
        Log.e("clean_phone_dd - " + mClassName, createLog(message));
    }

}

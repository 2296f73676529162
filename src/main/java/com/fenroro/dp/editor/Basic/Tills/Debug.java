/*
 * Logging helpers whose bodies are empty, so each call has no effect. printStackTrace is the only
 * one that does work: it formats the exception's stack trace into a string when
 * Utils.isInternetConnected returns true.
 */
package com.fenroro.dp.editor.Basic.Tills;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Debug {

    public static void d(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void PrintException(Exception exception) {
    }

    public static void printStackTrace(Context context, String tag, Exception exception) {
        if (Utils.isInternetConnected(context)) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            exception.printStackTrace(pw);
            sw.toString();
            pw.close();
        }
    }

}

// Stand-in for the Umeng analytics SDK's logger: b logs an error line, c an info line, through
// android.util.Log.
package com.umeng.common;

public class Log {

    public static void b(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void c(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}

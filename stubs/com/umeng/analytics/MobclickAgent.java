// Stand-in for the Umeng analytics service's MobclickAgent: it sends nothing and only logs each
// call.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String event, String label) {
        Log.i(TAG, "onEvent " + event + ": " + label);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context);
    }
}

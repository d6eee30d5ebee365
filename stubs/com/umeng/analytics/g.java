// Stand-in for the Umeng analytics SDK's settings class: only its debug switch, which is off.
package com.umeng.analytics;

public class g {

    public static boolean i = false;
}

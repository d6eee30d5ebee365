// Stand-in for the Umeng analytics SDK's timestamped record: the date and time it was made.
package com.umeng.analytics.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class o {

    public String g_2;
    public String h_3;

    public o() {
        Date now = new Date();
        g_2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        h_3 = new SimpleDateFormat("HH:mm:ss", Locale.US).format(now);
    }

    public boolean a() {
        return g_2 != null && h_3 != null;
    }
}

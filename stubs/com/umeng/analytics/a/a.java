// Stand-in for the Umeng analytics SDK's list entry, kept in b's list: a timestamped record read
// and written as "date" and "time".
package com.umeng.analytics.a;

import org.json.JSONObject;

public class a extends o implements h {

    @Override
    public void a(JSONObject json) throws Exception {
        g_2 = json.getString("date");
        h_3 = json.getString("time");
    }

    @Override
    public void b(JSONObject json) throws Exception {
        json.put("date", g_2);
        json.put("time", h_3);
    }
}

// Stand-in for the Umeng analytics SDK's launch record: a timestamped entry with the app key.
package com.umeng.analytics.a;

import org.json.JSONObject;

public class m extends a {

    public String e;

    @Override
    public void a(JSONObject json) throws Exception {
        super.a(json);
        e = json.getString("appkey");
    }

    @Override
    public void b(JSONObject json) throws Exception {
        super.b(json);
        json.put("appkey", e);
    }

    @Override
    public boolean a() {
        return e != null && super.a();
    }
}

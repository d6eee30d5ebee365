// Stand-in for the Umeng analytics SDK's JSON form of one entry of a b list.
package com.umeng.analytics.a;

import org.json.JSONObject;

public class c extends JSONObject {

    public c(b list, a entry) throws Exception {
        entry.b(this);
    }
}

// Stand-in for the Umeng analytics SDK's record interface, written from the first commit's b, d
// and i: a(JSONObject) reads a record, b(JSONObject) writes it, a() tells whether it is complete.
package com.umeng.analytics.a;

import org.json.JSONObject;

public interface h {

    void a(JSONObject json) throws Exception;

    void b(JSONObject json) throws Exception;

    boolean a();
}

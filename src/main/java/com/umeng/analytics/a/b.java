/*
 * Pairs one string key with a list of a items for JSON. Reading takes the object's first key and
 * hands each element of the array under it to a new a's a(JSONObject). Writing puts an array of c
 * objects, each built from this record and one item, under the key. It is valid only with a key,
 * at least one item, and every item passing its a().
 */
package com.umeng.analytics.a;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class b implements h {

    public String a;
    public ArrayList<a> b = new ArrayList<a>();

    public b() {
    }

    public b(String key, a item) {
        a = key;
        b.add(item);
    }

    private void c(JSONObject json) throws Exception {
        if (json.length() == 0)
            return;
        Iterator<String> iter = json.keys();
        // Only the first key the iterator yields is used; any other keys are ignored.
        a = (String)iter.next();
    }

    private void d(JSONObject json) throws Exception {
        if (a == null)
            return;

        JSONArray arr = json.getJSONArray(a);
        for (int i = 0; i < arr.length(); i++) {
            a item = new a();
            item.a(arr.getJSONObject(i));
            b.add(item);
        }
    }

    @Override
    public void a(JSONObject json) throws Exception {
        if (json == null)
            return;

        c(json);
        d(json);
    }

    @Override
    public void b(JSONObject json) throws Exception {
        JSONArray arr = new JSONArray();
        for (a item : b)
            arr.put(new c(this, item));
        json.put(a, arr);
    }

    @Override
    public boolean a() {
        if (a == null || b.size() == 0) {
            return false;
        }
        for (a item : b) {
            if (!item.a())
                return false;
        }
        return true;
    }

    public void a(b other) {
        // Items are appended as they are, so duplicates stay and the other record's key is
        // ignored.
        b.addAll(other.b);
    }

}

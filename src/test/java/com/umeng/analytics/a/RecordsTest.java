/*
 * Checks b, d and i from this package against JSONObject: a(JSONObject) is expected to read a
 * record, b(JSONObject) to write it and a() to report whether it is complete. Each test also feeds
 * empty, null or partial input to see which fields survive.
 */
package com.umeng.analytics.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void namedListReadsAndWritesItsEntriesUnderItsName() throws Exception {
        JSONObject json = new JSONObject(
                "{\"events\":[{\"date\":\"2020-01-02\",\"time\":\"10:00:00\"},{\"date\":\"2020-01-03\",\"time\":\"11:00:00\"}]}");
        b list = new b();
        list.a(json);
        assertEquals("events", list.a);
        assertEquals(2, list.b.size());
        assertTrue(list.a());

        JSONObject written = new JSONObject();
        list.b(written);
        // Compares serialized text, so the written object must repeat the same key, entries and
        // field values in the same order.
        assertEquals(json.toString(), written.toString());

        b other = new b("other", new a());
        // Merging other appends its single fresh entry, 2 plus 1 making 3, and keeps the name
        // events.
        list.a(other);
        assertEquals(3, list.b.size());
        assertEquals("events", list.a);

        assertFalse(new b().a());
        // Clearing the entry's date makes o.a() false, which the list is expected to pass on.
        other.b.get(0).g_2 = null;
        assertFalse(other.a());
    }

    @Test
    public void errorRecordKeepsTheWholeCauseChain() throws Exception {
        d error = new d(new IllegalStateException("outer", new IllegalArgumentException("inner")));
        assertTrue(error.a.contains("outer"));
        assertTrue(error.a.contains("inner"));
        assertTrue(error.a());
        // The cast selects the String constructor; a null message leaves the record incomplete.
        assertFalse(new d((String) null).a());

        JSONObject json = new JSONObject();
        error.b(json);
        d read = new d();
        read.a(json);
        assertEquals(error.a, read.a);
        assertEquals(error.g_2, read.g_2);

        // a missing key stops reading, so the fields after it stay as they were
        d partial = new d("kept");
        partial.a(new JSONObject("{\"date\":\"2020-01-02\"}"));
        assertEquals("2020-01-02", partial.g_2);
        assertEquals("kept", partial.a);
    }

    @Test
    public void launchRecordCarriesItsLocationOnlyWhenValid() throws Exception {
        i launch = new i();
        launch.e = "key";
        p location = new p();
        location.a(new JSONObject("{\"lat\":1.5,\"lng\":2.5}"));
        // p.a(JSONObject) marked the location valid because both lat and lng were present.
        launch.a(location);

        JSONObject json = launch.b();
        assertEquals("key", json.getString("appkey"));
        assertEquals(1.5, json.getDouble("lat"), 0);

        i read = new i();
        read.a(json);
        assertTrue(read.a());
        assertEquals("key", read.e);
        // read.a.b is the longitude field of p, read back as 2.5.
        assertEquals(2.5, read.a.b, 0);

        // an entry without a location keeps the one it had
        read.a(new JSONObject("{\"date\":\"d\",\"time\":\"t\",\"appkey\":\"other\"}"));
        assertEquals("other", read.e);
        assertEquals(2.5, read.a.b, 0);

        i noKey = new i();
        assertNull(noKey.a);
        assertFalse(noKey.a());
    }
}

/*
 * Holds error text: either a given stack trace string or one rendered from a Throwable with its
 * whole cause chain. It reads and writes the inherited g_2 and h_3 plus the text under "date",
 * "time" and "context". It is valid only when the text is set and the superclass check passes.
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONObject;

public class d extends o implements h {

	private final String b = "context";
	public String a;

	public d() {
		// Do nothing;

	}

	public d(String stackTrace) {
		this.a = stackTrace;
	}

	public d(Throwable e) {
		this.a = a(e);
	}

	/**
	 * Prints e, then each cause in turn, into one string; if printing throws, null is returned.
	 */
	private String a(Throwable e) {
		String result = null;
		if (null == e)
			return null;
		try {
			Writer writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			e.printStackTrace(printWriter);
			Throwable cause = e.getCause();
			while (cause != null) {
				cause.printStackTrace(printWriter);
				cause = cause.getCause();
			}
			result = writer.toString();
			printWriter.close();
			writer.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean a() {
		if (a == null) {
			Log.b("MobclickAgent", "mContent is not initialized");
			return false;
		}

		return super.a();
	}

	@Override
	public void a(JSONObject json) {

		if (json == null)
			return;

		// A missing key stops reading there and is only printed, so fields read before it keep
		// their new values.
		try {
			g_2 = json.getString("date");
			h_3 = json.getString("time");
			a = json.getString(b);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void b(JSONObject json) throws Exception {
		json.put("date", g_2);
		json.put("time", h_3);
		json.put(b, a);
	}
}

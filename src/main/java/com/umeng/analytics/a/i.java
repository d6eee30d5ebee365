/*
 * Extends m with an optional p value. The context constructor gets it from p.a(context) and stores
 * the app key in the inherited e. Writing lets p add its fields before the superclass does, and
 * reading keeps a parsed p only if its a() passes. A missing p is logged when g.i is set but does
 * not fail validation.
 */
package com.umeng.analytics.a;

import android.content.Context;

import com.umeng.common.Log;

import org.json.JSONObject;

public class i extends m implements h {

	p a;

	public i() {
	}

	public i(Context context, String appKey) {
		super();

		super.e = appKey;
		a = p.a(context);
	}

	public void a(p info) {
		a = info;
	}

	public void c(JSONObject json) throws Exception {
		if (a != null)
			a.b(json);
	}

	public void d(JSONObject json) throws Exception {
		p info = new p();
		info.a(json);
		if (info.a())
			this.a = info;
	}

	@Override
	public boolean a() {
		if (a == null) {
			if (com.umeng.analytics.g.i)
				Log.c("MobclickAgent", "missing location info in Launch");
		}
		return super.a();
	}

	@Override
	public void a(JSONObject json) {
		if (json == null)
			return;

		try {
			super.a(json);
			d(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void b(JSONObject json) throws Exception {
		c(json);
		super.b(json);
	}

	/**
	 * Returns a partly filled object if writing throws midway.
	 */
	public JSONObject b() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			b(json);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return json;
	}
}

// Stand-in for the Umeng analytics SDK's location info: the device's last known position.
package com.umeng.analytics.a;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONObject;

public class p implements h {

    public double a;
    public double b;
    private boolean c;

    /**
     * Null when no provider knows a position or the app may not read it.
     */
    public static p a(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    p info = new p();
                    info.a = location.getLatitude();
                    info.b = location.getLongitude();
                    info.c = true;
                    return info;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }

    @Override
    public void a(JSONObject json) throws Exception {
        if (json.has("lat") && json.has("lng")) {
            a = json.getDouble("lat");
            b = json.getDouble("lng");
            c = true;
        }
    }

    @Override
    public void b(JSONObject json) throws Exception {
        json.put("lat", a);
        json.put("lng", b);
    }

    @Override
    public boolean a() {
        return c;
    }
}

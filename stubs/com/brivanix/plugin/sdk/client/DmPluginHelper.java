// Stand-in for the host app's plug-in SDK client, which is served nowhere: it binds the host's
// plug-in service and hands messages and method calls to its IBinder.
package com.brivanix.plugin.sdk.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class DmPluginHelper {

    /** Transaction code of a message: the plug-in id, then the message. */
    public static final int TRANSACT_MESSAGE = IBinder.FIRST_CALL_TRANSACTION;
    /** Transaction code of a method call: the plug-in id, the method name, then its arguments. */
    public static final int TRANSACT_METHOD = IBinder.FIRST_CALL_TRANSACTION + 1;

    public interface DmPluginHelperListener {
        void onConnected();

        void onDisconnected();

        void onMessage(String msg);
    }

    private final int pluginId;
    private DmPluginHelperListener listener;
    private IBinder service;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            if (listener != null) {
                listener.onDisconnected();
            }
        }
    };

    public DmPluginHelper(int pluginId) {
        this.pluginId = pluginId;
    }

    public void setListener(DmPluginHelperListener listener) {
        this.listener = listener;
    }

    public void bindPlugin(Context context, String action, String pkg) {
        bound = context.bindService(new Intent(action).setPackage(pkg), connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindPlugin(Context context) {
        if (bound) {
            bound = false;
            service = null;
            context.unbindService(connection);
        }
    }

    public void sendMessage(String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInt(pluginId);
        data.writeString(message);
        transact(TRANSACT_MESSAGE, data);
    }

    public void callMethod(String method, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInt(pluginId);
        data.writeString(method);
        data.writeStringArray(args);
        transact(TRANSACT_METHOD, data);
    }

    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            if (service == null) {
                throw new RemoteException("no plug-in service bound");
            }
            service.transact(code, data, reply, 0);
            reply.setDataPosition(0);
            String answer = reply.dataAvail() > 0 ? reply.readString() : null;
            if (answer != null && listener != null) {
                listener.onMessage(answer);
            }
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

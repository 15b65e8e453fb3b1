/*
 * Base for a Binder proxy that holds the remote IBinder m and interface descriptor n. Subclasses
 * get a request from G0, write arguments, then send it with U0 (reply returned), X0 (reply checked
 * and dropped) or c2 (one-way, no reply).
 */
package com.google.android.gms.wordgame;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class la6 implements IInterface {
    private final IBinder m;
    private final String n;

    protected la6(IBinder remote, String descriptor) {
        this.m = remote;
        this.n = descriptor;
    }

    /**
     * Every call starts here: a fresh Parcel whose first entry is the interface token n, which the
     * receiving side can check before reading arguments.
     */
    protected final Parcel G0() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.n);
        return request;
    }

    protected final Parcel U0(int transactionCode, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.m.transact(transactionCode, request, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply before
                // the reply is returned.
                reply.readException();
                // On success the caller owns the reply and must recycle it.
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                // The request is recycled on every path, so callers must not reuse it after U0
                // returns.
                request.recycle();
            }
        } catch (Throwable t) {
            // Checked exceptions such as RemoteException leave through rethrowUnchecked, so U0
            // needs no throws clause.
            throw rethrowUnchecked(t);
        }
    }

    protected final void X0(int transactionCode, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.m.transact(transactionCode, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public IBinder asBinder() {
        return this.m;
    }

    protected final void c2(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY with a null reply returns without waiting for the remote side, and data
            // is recycled even if transact throws.
            m.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

}

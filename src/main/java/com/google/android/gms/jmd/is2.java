/*
 * Base proxy for calls across a Binder. A subclass gets a request parcel from G0() and writes its
 * arguments into it. It then sends the parcel with U0() when it needs a reply, or with X0() when
 * it does not. Both send methods recycle the request. Failures, including the checked
 * RemoteException, leave these methods as unchecked throws.
 */
package com.google.android.gms.jmd;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class is2 implements IInterface {

    private final IBinder m;
    /**
     * Interface token written first into every request parcel, which identifies the interface to
     * the receiving side.
     */
    private final String n;

    protected is2(IBinder binder, String s) {
        m = binder;
        n = s;
    }

    /**
     * The caller owns the returned parcel until it passes it to U0 or X0.
     */
    protected final Parcel G0() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(n);
        return p;
    }

    /**
     * The reply comes back positioned after its exception header, and the caller must recycle it.
     * If the remote side wrote an exception, readException rethrows it here.
     */
    protected final Parcel U0(int code, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                m.transact(code, request, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                // The reply is recycled here because it will never reach the caller.
                reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Used for calls that return no data, so the reply is recycled right after its exception
     * header is checked.
     */
    protected final void X0(int code, Parcel request) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                m.transact(code, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final IBinder asBinder() {
        return m;
    }

    /**
     * The unchecked cast to a type parameter lets a checked Throwable be thrown without declaring
     * it. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

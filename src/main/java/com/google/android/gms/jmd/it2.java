/*
 * Binder interface with two remote calls, one returning an int and one returning a to0.
 */
package com.google.android.gms.jmd;

import android.os.IInterface;
import android.os.RemoteException;

public interface it2 extends IInterface {

    int zzc() throws RemoteException;

    to0 zzd() throws RemoteException;
}

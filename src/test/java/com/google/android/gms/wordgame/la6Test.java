/*
 * Runs is2 and la6 against an in-process Binder. The Binder checks each request's interface token
 * and stores its transaction code. Each anonymous subclass makes its call while it is being
 * constructed, and the assertion after it reads the stored code.
 */
package com.google.android.gms.wordgame;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.jmd.is2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder proxies send the subclass's own interface token and transaction code. */
@RunWith(RobolectricTestRunner.class)
public class la6Test {

  private static final String SERVICE = "com.example.IService";
  private int code;

  private final IBinder remote = new Binder() {
    @Override
    protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
      // A token other than SERVICE is rejected here, so a wrong descriptor fails the test before
      // code is stored.
      data.enforceInterface(SERVICE);
      code = c;
      if (reply != null) {
        reply.writeNoException();
      }
      return true;
    }
  };

  @Test
  public void requestsCarryTheGivenDescriptorAndCode() throws Exception {
    new is2(remote, SERVICE) {
      {
        U0(7, G0()).recycle();
      }
    };
    assertEquals(7, code);
    new la6(remote, SERVICE) {
      {
        c2(5, G0());
      }
    };
    assertEquals(5, code);
  }
}

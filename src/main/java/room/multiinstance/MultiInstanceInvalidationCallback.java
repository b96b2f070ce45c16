/*
 * Binder interface through which a process receives invalidated table names; DESCRIPTOR is the
 * dotted interface token.
 */
package room.multiinstance;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}

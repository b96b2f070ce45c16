/*
 * Client-side Binder proxy that forwards onInvalidation to the object in remote as a one-way
 * transaction; remote must hold a binder before onInvalidation is called.
 */
package room.multiinstance;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel pro_data = Parcel.obtain();
        try {
            pro_data.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            pro_data.writeStringArray(tables);
            // Code 1 with flag 1 (one-way) sends without a reply parcel, and the Parcel is
            // recycled in finally even if transact throws.
            this.remote.transact(1, pro_data, null, 1);
        } finally {
            pro_data.recycle();
        }
    }
}

/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming calls to
 * onInternalTransact.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 try Binder's default handling first and fall through only if it
        // does not handle them; lower codes must carry the matching interface token, which
        // enforceInterface checks before dispatch.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onInternalTransact(i, parcel, parcel2, i2);
    }

    protected abstract boolean onInternalTransact(int i, Parcel parcel, Parcel parcel2, int i2);
}

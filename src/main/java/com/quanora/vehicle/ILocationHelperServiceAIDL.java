/*
 * This file is what the aidl compiler generates from ILocationHelperServiceAIDL.aidl:
 *   package com.quanora.vehicle;
 *   interface ILocationHelperServiceAIDL { void onFinishBind(int notiId); }
 * (there is no aidl compiler in this build).
 */
package com.quanora.vehicle;

/** the helper service side of the keep-alive pair: told (with the notification id) when the location service is bound */
public interface ILocationHelperServiceAIDL extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.quanora.vehicle.ILocationHelperServiceAIDL {
        private static final java.lang.String DESCRIPTOR = "com.quanora.vehicle.ILocationHelperServiceAIDL";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Cast an IBinder object into an ILocationHelperServiceAIDL interface, generating a proxy if needed. */
        public static com.quanora.vehicle.ILocationHelperServiceAIDL asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quanora.vehicle.ILocationHelperServiceAIDL))) {
                return ((com.quanora.vehicle.ILocationHelperServiceAIDL) iin);
            }
            return new com.quanora.vehicle.ILocationHelperServiceAIDL.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onFinishBind: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    this.onFinishBind(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.quanora.vehicle.ILocationHelperServiceAIDL {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFinishBind(int notiId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(notiId);
                    mRemote.transact(Stub.TRANSACTION_onFinishBind, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onFinishBind = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onFinishBind(int notiId) throws android.os.RemoteException;
}

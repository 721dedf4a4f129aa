/*
 * This file is what the aidl compiler generates from ILocationServiceAIDL.aidl:
 *   package com.quanora.vehicle;
 *   interface ILocationServiceAIDL { void onFinishBind(); }
 * (there is no aidl compiler in this build).
 */
package com.quanora.vehicle;

/** the location service side of the keep-alive pair: told when the helper service has bound it */
public interface ILocationServiceAIDL extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.quanora.vehicle.ILocationServiceAIDL {
        private static final java.lang.String DESCRIPTOR = "com.quanora.vehicle.ILocationServiceAIDL";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Cast an IBinder object into an ILocationServiceAIDL interface, generating a proxy if needed. */
        public static com.quanora.vehicle.ILocationServiceAIDL asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quanora.vehicle.ILocationServiceAIDL))) {
                return ((com.quanora.vehicle.ILocationServiceAIDL) iin);
            }
            return new com.quanora.vehicle.ILocationServiceAIDL.Stub.Proxy(obj);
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
                    this.onFinishBind();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.quanora.vehicle.ILocationServiceAIDL {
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
            public void onFinishBind() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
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

    public void onFinishBind() throws android.os.RemoteException;
}

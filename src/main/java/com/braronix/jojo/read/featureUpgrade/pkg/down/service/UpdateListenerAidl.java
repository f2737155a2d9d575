package com.braronix.jojo.read.featureUpgrade.pkg.down.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the upgrade download tells the screen that listens (the AIDL interface UpdateListenerAidl:
 * state changes with their reason, progress 0..100, and the path of the ready APK), written in the
 * form the AIDL compiler gives it: Default does nothing, Stub is the local binder, and Proxy
 * carries a call across processes.
 */
public interface UpdateListenerAidl extends IInterface {

    void onUpdateStateChange(int state, int reason) throws RemoteException;

    void onProgressChange(int progress) throws RemoteException;

    void onApkFileReady(String path) throws RemoteException;

    class Default implements UpdateListenerAidl {
        @Override
        public void onUpdateStateChange(int state, int reason) throws RemoteException {
        }

        @Override
        public void onProgressChange(int progress) throws RemoteException {
        }

        @Override
        public void onApkFileReady(String path) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements UpdateListenerAidl {
        private static final String DESCRIPTOR =
                "com.braronix.jojo.read.featureUpgrade.pkg.down.service.UpdateListenerAidl";
        static final int TRANSACTION_onUpdateStateChange = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onProgressChange = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onApkFileReady = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static UpdateListenerAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof UpdateListenerAidl) {
                return (UpdateListenerAidl) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onUpdateStateChange:
                    data.enforceInterface(DESCRIPTOR);
                    onUpdateStateChange(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onProgressChange:
                    data.enforceInterface(DESCRIPTOR);
                    onProgressChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onApkFileReady:
                    data.enforceInterface(DESCRIPTOR);
                    onApkFileReady(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements UpdateListenerAidl {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void onUpdateStateChange(int state, int reason) throws RemoteException {
                Parcel data = start();
                data.writeInt(state);
                data.writeInt(reason);
                call(TRANSACTION_onUpdateStateChange, data);
            }

            @Override
            public void onProgressChange(int progress) throws RemoteException {
                Parcel data = start();
                data.writeInt(progress);
                call(TRANSACTION_onProgressChange, data);
            }

            @Override
            public void onApkFileReady(String path) throws RemoteException {
                Parcel data = start();
                data.writeString(path);
                call(TRANSACTION_onApkFileReady, data);
            }
        }
    }
}

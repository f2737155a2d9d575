/*
 * Defines the calls the upgrade screen makes on the download service through a binder, plus the
 * code that carries them. A client wraps the service's IBinder with Stub.asInterface. Inside the
 * same process that returns the service object itself; across processes it returns a Proxy, which
 * writes each call into a Parcel. On the service side, Stub.onTransact reads the Parcel and calls
 * the matching method on the concrete subclass. Both sides must agree on DESCRIPTOR, on the
 * transaction codes and on the order in which arguments are written.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.down.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the upgrade screen asks of AppUpgradeService over its binding (the AIDL interface
 * DownloadControllerAIDL): listeners, start and cancel the download, pass the version info, and
 * "later". Written in the form the AIDL compiler gives it (Default, Stub, Proxy).
 */
public interface DownloadControllerAIDL extends IInterface {

    void registerListener(UpdateListenerAidl listener) throws RemoteException;

    void unRegisterListener(UpdateListenerAidl listener) throws RemoteException;

    void downloadApp(String newVersinInfo) throws RemoteException;

    void cancelDownload(String newVersinInfo) throws RemoteException;

    void updateUi(String newVersinInfo) throws RemoteException;

    void updateLater() throws RemoteException;

    /**
     * Each method here does nothing and asBinder returns null, so it can stand in where a
     * controller is required but no service is bound.
     */
    class Default implements DownloadControllerAIDL {
        @Override
        public void registerListener(UpdateListenerAidl listener) throws RemoteException {
        }

        @Override
        public void unRegisterListener(UpdateListenerAidl listener) throws RemoteException {
        }

        @Override
        public void downloadApp(String newVersinInfo) throws RemoteException {
        }

        @Override
        public void cancelDownload(String newVersinInfo) throws RemoteException {
        }

        @Override
        public void updateUi(String newVersinInfo) throws RemoteException {
        }

        @Override
        public void updateLater() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements DownloadControllerAIDL {
        /**
         * Proxy writes this as the interface token of every call, and onTransact checks it. A
         * mismatch makes enforceInterface reject the call.
         */
        private static final String DESCRIPTOR =
                "com.braronix.jojo.read.featureUpgrade.pkg.down.service.DownloadControllerAIDL";
        /**
         * These codes are the wire protocol. Renumbering or reordering them on one side only would
         * make calls reach the wrong method.
         */
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unRegisterListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_downloadApp = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_cancelDownload = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_updateUi = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_updateLater = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a null binder. It returns the local object when the binder lives in this
         * process, so those calls skip parceling.
         */
        public static DownloadControllerAIDL asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof DownloadControllerAIDL) {
                return (DownloadControllerAIDL) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the standard descriptor query without checking the token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // The token check applies only to this interface's six codes; any other code falls
            // through to Binder's own handling.
            if (code >= TRANSACTION_registerListener && code <= TRANSACTION_updateLater) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_registerListener:
                    // The listener comes in as a raw binder and is wrapped back into an
                    // UpdateListenerAidl before the call.
                    registerListener(UpdateListenerAidl.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_unRegisterListener:
                    unRegisterListener(UpdateListenerAidl.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_downloadApp:
                    downloadApp(data.readString());
                    break;
                case TRANSACTION_cancelDownload:
                    cancelDownload(data.readString());
                    break;
                case TRANSACTION_updateUi:
                    updateUi(data.readString());
                    break;
                case TRANSACTION_updateLater:
                    updateLater();
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Writes the success marker that readException reads in Proxy.call.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements DownloadControllerAIDL {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Every request starts with the interface token, which onTransact checks.
             */
            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Flag 0 makes the call synchronous: it waits for the reply. readException rethrows
             * any error the service reported. Both parcels are recycled afterwards, so the caller
             * must not use data again once call has run.
             */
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

            @Override
            public void registerListener(UpdateListenerAidl listener) throws RemoteException {
                Parcel data = start();
                // A null listener is sent as a null binder.
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(TRANSACTION_registerListener, data);
            }

            @Override
            public void unRegisterListener(UpdateListenerAidl listener) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(TRANSACTION_unRegisterListener, data);
            }

            @Override
            public void downloadApp(String newVersinInfo) throws RemoteException {
                Parcel data = start();
                data.writeString(newVersinInfo);
                call(TRANSACTION_downloadApp, data);
            }

            @Override
            public void cancelDownload(String newVersinInfo) throws RemoteException {
                Parcel data = start();
                data.writeString(newVersinInfo);
                call(TRANSACTION_cancelDownload, data);
            }

            @Override
            public void updateUi(String newVersinInfo) throws RemoteException {
                Parcel data = start();
                data.writeString(newVersinInfo);
                call(TRANSACTION_updateUi, data);
            }

            @Override
            public void updateLater() throws RemoteException {
                // updateLater carries only the interface token, with no arguments.
                Parcel data = start();
                call(TRANSACTION_updateLater, data);
            }
        }
    }
}

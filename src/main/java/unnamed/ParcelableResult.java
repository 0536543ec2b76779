/*
 * Carries an IResultReceiver binder inside a Parcel, so the side that reads the parcel can send
 * results back to the side that wrote it. Writing installs a local ResultReceiverStub if no
 * receiver is held yet and writes its binder. Reading rebuilds a receiver from that binder with
 * IResultReceiver.Stub.asInterface. send on the reading side reaches the stub, and the stub routes
 * each call into onReceiveResult on the writing side, which does nothing here.
 */
package unnamed;

import android.support.v4.os.IResultReceiver;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.Objects;

@SuppressLint("BanParcelableUsage") public class ParcelableResult implements Parcelable {
    public IResultReceiver receiver;

    public ParcelableResult(Parcel parcel) {
        // A parcel holding a null binder yields a null receiver, and send then does nothing unless
        // writeToParcel later installs a stub.
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // asInterface returns the local stub when the binder lives in this process, otherwise
            // a proxy that forwards calls across the binder.
            receiver = IResultReceiver.Stub.asInterface(binder);
        }
        this.receiver = receiver;
    }

    public void onReceiveResult(final int n, final Bundle bundle) {
    }

    /**
     * Inner class, so each incoming send calls onReceiveResult on the ParcelableResult that
     * created the stub.
     */
    public class ResultReceiverStub extends IResultReceiver.Stub {
        @Override
        public void send(final int n, final Bundle bundle) {
            Objects.requireNonNull(ParcelableResult.this);
            ParcelableResult.this.onReceiveResult(n, bundle);
        }
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The lock makes concurrent writes create at most one stub, so every parcel carries the
        // same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverStub();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
    
    /**
     * Android's unparcelling calls createFromParcel, which rebuilds the object through the Parcel
     * constructor.
     */
    public static final Creator<ParcelableResult> CREATOR;
    
    /**
     * A RemoteException from the receiver is caught and discarded, so send never throws it.
     */
    public void send(final int n, final Bundle bundle) {
        final IResultReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                receiver.send(n, bundle);
            }
            catch (RemoteException ex) {}
        }
    }
    
    static {
        CREATOR = (Creator) new Creator<ParcelableResult>() {
            public ParcelableResult createFromParcel(final Parcel parcel) {
                return new ParcelableResult(parcel);
            }
            
            public ParcelableResult[] newArray(final int n) {
                return new ParcelableResult[n];
            }
        };
    }
}

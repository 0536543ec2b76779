/*
 * Binder callback interface for a media controller. The session side sends numbered transactions,
 * and MediaControllerCallbackStub unpacks each parcel and calls the matching method. Codes 2 and 4
 * to 8 reach the interface methods. Codes 1, 3, 9, 11, 12 and 13 only read their payload and fetch
 * the callback held by ControllerCallback.CallbackStub, and code 10 only reads its int. The
 * interface query code is answered with the descriptor, and every other code is left to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface MediaControllerCallback extends IInterface {
    void onExtrasChanged(Bundle bundle);

    void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat);

    void onVolumeInfoChanged(ParcelableVolumeInfo parcelableVolumeInfo);

    void onQueueTitleChanged(CharSequence title);

    void onSessionDestroyed();

    void onQueueChanged(List<MediaSessionCompat.QueueItem> list);

    public abstract class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {

        public MediaControllerCallbackStub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object directly instead of a proxy.
            this.attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        }

        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // 1598968902 is the only code handled outside the switch; for it, the stub writes the
            // interface descriptor into the reply.
            if (n != 1598968902) {

                ParcelableVolumeInfo devicePlaybacInfo = null;
                switch (n) {
                    case 1: {
                        // enforceInterface checks the descriptor token that the sender wrote first
                        // and throws SecurityException on a mismatch, which is why every case
                        // begins with it.
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        parcel.readString();
                        if (parcel.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(parcel);
                        }

                        // The callback is looked up, but the event is not forwarded to it.
                        ControllerCallback ref = ((ControllerCallback.CallbackStub) this).callbackRef.get();
                        return true;
                    }
                    case 2:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        this.onSessionDestroyed();
                        return true;
                    case 3: {
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            PlaybackStateCompat.CREATOR.createFromParcel(parcel);
                        }

                        // The cast assumes this stub is a ControllerCallback.CallbackStub; any
                        // other subclass would throw ClassCastException on these codes.
                        ControllerCallback ref = ((ControllerCallback.CallbackStub) this).callbackRef.get();
                        return true;
                    }
                    case 4:
                        MediaMetadataCompat result = null;
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Each nullable Parcelable is preceded by an int flag. When the flag is 0,
                        // nothing more is read and the method receives null.
                        if (parcel.readInt() != 0) {
                            result = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
                        }

                        this.onMetadataChanged(result);
                        return true;
                    case 5:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // The queue arrives as a typed list rebuilt through QueueItem's CREATOR; a
                        // list written as null comes back as null.
                        this.onQueueChanged(parcel.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                        return true;
                    case 6:
                        CharSequence charSequence = null;
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            charSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                        }

                        this.onQueueTitleChanged(charSequence);
                        return true;
                    case 7:
                        Bundle result2 = null;
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            result2 = Bundle.CREATOR.createFromParcel(parcel);
                        }

                        this.onExtrasChanged(result2);
                        return true;
                    case 8:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            devicePlaybacInfo = ParcelableVolumeInfo.CREATOR.createFromParcel(parcel);
                        }

                        this.onVolumeInfoChanged(devicePlaybacInfo);
                        return true;
                    case 9: {
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        parcel.readInt();
                        ControllerCallback ref = ((ControllerCallback.CallbackStub) this).callbackRef.get();
                        return true;
                    }
                    case 10:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Code 10 only consumes its int and looks up no callback.
                        parcel.readInt();
                        return true;
                    case 11: {
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        parcel.readInt();
                        ControllerCallback ref = ((ControllerCallback.CallbackStub) this).callbackRef.get();
                        return true;
                    }
                    case 12: {
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        parcel.readInt();
                        ControllerCallback ref = ((ControllerCallback.CallbackStub) this).callbackRef.get();
                        return true;
                    }
                    case 13: {
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Code 13 carries no payload beyond the descriptor.
                        ControllerCallback ref = ((ControllerCallback.CallbackStub) this).callbackRef.get();
                        return true;
                    }
                }

            } else {
                parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            }
            // Codes missing from the switch fall through to Binder.onTransact.
            return super.onTransact(n, parcel, parcel2, n2);
        }

        /**
         * The stub is itself the Binder, so it returns itself.
         */
        public IBinder asBinder() {
            return this;
        }
    }
}

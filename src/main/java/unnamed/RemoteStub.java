/*
 * Binder that serves as its own IInterface under a given descriptor. It checks the interface token
 * of ordinary calls before handing them to dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
   
   public RemoteStub(String descriptor) {
      super();
      // Registering this object lets queryLocalInterface with the same descriptor return it
      // directly to callers in the same process.
      this.attachInterface(this, descriptor);
   }

   public IBinder asBinder() {
      return this;
   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = false;
      boolean handledBySuper = false;
      // Codes above 0xFFFFFF are system transactions handled by Binder itself
      int lastCallCode = 16777215;
      if(code <= lastCallCode) {
         // Throws SecurityException if the caller wrote a different interface token.
         data.enforceInterface(this.getInterfaceDescriptor());
      }
      else {
         handledBySuper = super.onTransact(code, data, reply, flags);
      }

      if(handledBySuper) {
         handled = true;
      }
      else {
         // Its return value becomes the result of onTransact.
         handled = this.dispatchTransaction(code, data, reply, flags);
      }

      return handled;
   }

   // Overridden by subclasses that handle their own transaction codes
   public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      throw null;
   }
}

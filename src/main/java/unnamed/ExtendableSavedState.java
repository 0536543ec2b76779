/*
 * Saved view state that carries a map of named Bundles beside the parent's state. writeToParcel
 * writes the parent state, the entry count, the keys and then the Bundles. The parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must stay in step.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<unnamed.ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<unnamed.ExtendableSavedState>() {
        @Override
        public unnamed.ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new unnamed.ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public unnamed.ExtendableSavedState[] newArray(int size) {
            return new unnamed.ExtendableSavedState[size];
        }

        @Override
        public unnamed.ExtendableSavedState createFromParcel(Parcel parcel) {
            // Without a class loader, a null loader is passed on for reading the parent state.
            return new unnamed.ExtendableSavedState(parcel, (ClassLoader) null);
        }
    };

    public final SimpleArrayMap<String, Bundle> extendableStates;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.extendableStates = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        StringBuilder newBuilderWithString = StringHelper.newBuilderWithString("ExtendableSavedState{");
        newBuilderWithString.append(Integer.toHexString(System.identityHashCode(this)));
        newBuilderWithString.append(" states=");
        newBuilderWithString.append(this.extendableStates);
        newBuilderWithString.append("}");
        return newBuilderWithString.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        int size = this.extendableStates.size();
        parcel.writeInt(size);
        // Keys and values are split into parallel arrays by index, so slot i of each array belongs
        // to the same map entry.
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.extendableStates.keyAt(index);
            values[index] = this.extendableStates.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count must be read first, because readStringArray and readTypedArray fill arrays
        // whose length has to match what was written.
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        parcel.readTypedArray(values, Bundle.CREATOR);
        // Sized up front to the entry count; keys were unique when written, so no put replaces
        // another entry.
        this.extendableStates = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.extendableStates.put(keys[i], values[i]);
        }
    }
}

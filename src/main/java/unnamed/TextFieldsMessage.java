/*
 * Holds a protobuf-style message with three optional string fields numbered 1, 2 and 3 and keeps
 * any other fields as unknown data. computeSerializedSize and writeTo skip the same null or empty
 * fields, so the computed size matches the written bytes, and the two must change together.
 * mergeFrom reads tagged fields until the input ends. equals and hashCode cover the three strings
 * and the unknown data, and they treat null and empty unknown data as equal.
 */
package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

public final class TextFieldsMessage extends ExtendableMessage<TextFieldsMessage> {

    public String first = "";
    public String second = "";
    public String third = "";

    public TextFieldsMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the parent's size and adds one string entry for each field that writeTo will
        // actually emit.
        int computedSize = super.computeSerializedSize();

        if (first != null && !first.equals("")) {
            computedSize += ProtoOutput.computeStringSize(1, first);
        }
        if (second != null && !second.equals("")) {
            computedSize += ProtoOutput.computeStringSize(2, second);
        }
        if (third != null && !third.equals("")) {
            computedSize += ProtoOutput.computeStringSize(3, third);
        }
        return computedSize;
    }

    @Override
    public final MergeableMessage mergeFrom(ProtoInput input) {

        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left by three, OR'd with the wire type, and
            // strings use wire type 2: field 1 gives 1*8+2=10, field 2 gives 18 and field 3 gives
            // 26. A tag of 0 means the input has ended.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated occurrence overwrites the previous value, so the last one read
                    // wins.
                    first = input.readString();
                    break;
                case 18:
                    second = input.readString();
                    break;
                case 26:
                    third = input.readString();
                    break;
                default:
                    // Tags that are not recognised are handed to the unknown-field store, and a
                    // false result ends the merge with the fields read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws zzgf.zzd, zzkn {
        if (first != null && !first.equals("")) {
            output.writeString(1, first);
        }
        if (second != null && !second.equals("")) {
            output.writeString(2, second);
        }
        if (third != null && !third.equals("")) {
            output.writeString(3, third);
        }
        // The known fields are written before the parent's output.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextFieldsMessage)) {
            return false;
        }
        TextFieldsMessage that = (TextFieldsMessage) o;
        // Unlike serialization, equality tells null apart from "", even though both are left out
        // of the output.
        if (first == null) {
            if (that.first != null) {
                return false;
            }
        } else if (!first.equals(that.first)) {
            return false;
        }
        if (second == null) {
            if (that.second != null) {
                return false;
            }
        } else if (!second.equals(that.second)) {
            return false;
        }
        if (third == null) {
            if (that.third != null) {
                return false;
            }
        } else if (!third.equals(that.third)) {
            return false;
        }
        // Null and empty unknown data count as the same, so a message compares equal whether or
        // not an empty unknown-field store was created.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            return unknownFieldData.equals(that.unknownFieldData);
        } else return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int result = StringHelper.hashClassName(TextFieldsMessage.class, 527, 31);
        // Each field is added and the total multiplied by 31, with a null field contributing 0.
        result = (result + (first == null ? 0 : first.hashCode())) * 31;
        result = (result + (second == null ? 0 : second.hashCode())) * 31;
        result = (result + (third == null ? 0 : third.hashCode())) * 31;
        // Empty unknown data contributes 0, which keeps hashCode consistent with equals treating
        // it like null.
        result = result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }
}

/*
 * A message with six int32 fields numbered 1 to 6, where zero means unset. computeSerializedSize
 * and writeTo skip zero fields and handle the rest in field order. writeTo writes these fields
 * before the parent's data. mergeFrom reads tags until input ends. equals and hashCode cover the
 * six fields plus any non-empty unknown field data.
 */
package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

public final class ProtoIntMessage extends ExtendableMessage<ProtoIntMessage> {
	public int field_1 = 0; // 1
	public int field_2 = 0; // 2
	public int field_3 = 0; // 3
	public int field_4 = 0; // 4
	public int field_5 = 0; // 5
	public int field_6 = 0; // 6

	public ProtoIntMessage() {
		// cachedSize starts at -1, a value no real serialized size can have.
		this.cachedSize = -1;
	}

	@Override
	public final int computeSerializedSize() {
		// Starts from the parent's size, then adds each non-zero field. For example, field 1
		// holding 1 adds 2 bytes: one tag byte and one varint byte.
		int size = super.computeSerializedSize();
		if (field_1 != 0)
			size += ProtoOutput.computeInt32Size(1, field_1);
		if (field_2 != 0)
			size += ProtoOutput.computeInt32Size(2, field_2);
		if (field_3 != 0)
			size += ProtoOutput.computeInt32Size(3, field_3);
		if (field_4 != 0)
			size += ProtoOutput.computeInt32Size(4, field_4);
		if (field_5 != 0)
			size += ProtoOutput.computeInt32Size(5, field_5);
		if (field_6 != 0)
			size += ProtoOutput.computeInt32Size(6, field_6);
		return size;
	}

	@Override
	public final MergeableMessage mergeFrom(ProtoInput input) {
		while (true) {
			// Each tag is the field number shifted left three bits, plus wire type 0 for varints,
			// so 8 is field 1 and 48 is field 6. Tag 0 means the input has ended.
			final int c = input.readTag();
			switch (c) {
				case 0:
					return this;

				case 8:
					field_1 = input.readInt32();
					break;
				case 16:
					field_2 = input.readInt32();
					break;
				case 24:
					field_3 = input.readInt32();
					break;
				case 32:
					field_4 = input.readInt32();
					break;
				case 40:
					field_5 = input.readInt32();
					break;
				case 48:
					field_6 = input.readInt32();
					break;

				default: {
					// Any other tag goes to storeUnknownField. A false result stops parsing and
					// keeps the fields read so far.
					if (!storeUnknownField(input, c)) {
						return this;
					}
					break;
				}
			}
		}
	}

	@Override
	public final void writeTo(ProtoOutput out) throws zzgf.zzd, zzkn {
		if (field_1 != 0)
			out.writeInt32(1, field_1);
		if (field_2 != 0)
			out.writeInt32(2, field_2);
		if (field_3 != 0)
			out.writeInt32(3, field_3);
		if (field_4 != 0)
			out.writeInt32(4, field_4);
		if (field_5 != 0)
			out.writeInt32(5, field_5);
		if (field_6 != 0)
			out.writeInt32(6, field_6);

		// Parent data is written after all six fields.
		super.writeTo(out);
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ProtoIntMessage)) {
			return false;
		} else {
			ProtoIntMessage message = (ProtoIntMessage) other;

			if (this.field_1 != message.field_1) {
				return false;
			} else if (this.field_2 != message.field_2) {
				return false;
			} else if (this.field_3 != message.field_3) {
				return false;
			} else if (this.field_4 != message.field_4) {
				return false;
			} else if (this.field_5 != message.field_5) {
				return false;
			} else if (this.field_6 != message.field_6) {
				return false;
			} else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
				return this.unknownFieldData.equals(message.unknownFieldData);
			} else {
				return message.unknownFieldData == null || message.unknownFieldData.isEmpty();
			}
		}
	}

	@Override
	public final int hashCode() {
		// Seeds the hash from the class name, then folds in each field with multiplier 31. Unknown
		// data is added only when present and non-empty, matching the rule in equals.
		int hash = StringHelper.hashClassName(ProtoIntMessage.class, 527, 31);
		hash = 31 * (31 * (31 * (31 * (31 * (31 * (hash + field_1) + field_2) + field_3) + field_4) + field_5) + field_6);
		if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
			hash += this.unknownFieldData.hashCode();
		}

		return hash;
	}
}

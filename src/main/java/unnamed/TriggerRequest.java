/*
 * Nano-style message with three proto3-like fields: triggerType (field 1), timestamp (field 2) and
 * mode (field 3). b() reads tags until tag 0 or until h() returns false. Out-of-range enum numbers
 * leave the field unchanged, and that field is then passed to h(). a() sizes and d() writes only
 * non-zero fields before the inherited part, and equals and hashCode treat b as absent when it is
 * null or c() is true.
 */
package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

public final class TriggerRequest extends gv1<unnamed.TriggerRequest> {
    public int triggerType = 0;
    public long timestamp = 0L;
    public int mode = 0;

    public final lv1 b(ev1 input) {
        while(true) {
            int fieldNum = input.h();

            // Case labels are wire tags, field number << 3 with varint type 0: 8 is field 1, 16 is
            // field 2, 24 is field 3.
            switch (fieldNum) {
                case 0:
                    return this;

                case 8:
                    // Position taken before the value, so the catch block can pass it back to the
                    // input before calling h().
                    int triggerTypePosition = input.a();
                    try {
                        int triggerType = input.i();
                        // Accepts 0 to 3, the TriggerType numbers; 4 or -1 throws, and triggerType
                        // keeps its previous value.
                        if (triggerType < 0 || triggerType > 3) {
                            throw new IllegalArgumentException(new StringBuilder(43).append(triggerType)
                                    .append(" is not a valid enum TriggerType").toString());
                        }
                        this.triggerType = triggerType;
                    } catch (IllegalArgumentException e) {
                        input.q(triggerTypePosition, input.f);
                        h(input, fieldNum);
                    }
                    break;
                case 16:
                    this.timestamp = input.j();
                    break;
                case 24:
                    int modePosition = input.a();
                    try {
                        int mode = input.i();
                        // mode is assigned only if validate returns without throwing.
                        ModeValidator.validate(mode);
                        this.mode = mode;
                    } catch (IllegalArgumentException e) {
                        input.q(modePosition, input.f);
                        h(input, fieldNum);
                    }
                    break;

                default:
                    // Any other tag goes to h(); a false result ends parsing and returns the
                    // message.
                    if (!h(input, fieldNum)) {
                        return this;
                    }
            }
        }
    }

    public TriggerRequest() {
        this.a = -1;
    }

    public final int a() {
        int size = super.a();

        // Zero values are skipped here and in d() alike, so the computed size matches the bytes
        // written.
        if (this.triggerType != 0) {
            size += fv1.q(1, this.triggerType);
        }

        if (this.timestamp != 0L) {
            size += fv1.n(2, this.timestamp);
        }

        if (this.mode != 0) {
            size += fv1.q(3, this.mode);
        }

        return size;
    }

    public final void d(fv1 output) throws zzgf.zzd, zzkn {
        if (this.triggerType != 0) {
            output.o(1, this.triggerType);
        }

        if (this.timestamp != 0L) {
            output.r(2, this.timestamp);
        }

        if (this.mode != 0) {
            output.o(3, this.mode);
        }

        // Inherited content is written after the three fields.
        super.d(output);
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof unnamed.TriggerRequest)) {
            return false;
        } else {
            unnamed.TriggerRequest fragment = (unnamed.TriggerRequest)o;

            if (this.triggerType != fragment.triggerType) {
                return false;
            } else if (this.timestamp != fragment.timestamp) {
                return false;
            } else if (this.mode != fragment.mode) {
                return false;
            } else if (this.b != null && !this.b.c()) {
                return this.b.equals(fragment.b);
            } else {
                return fragment.b == null || fragment.b.c();
            }
        }
    }

    public final int hashCode() {
        // Starts from 527 plus the class hash, then folds the timestamp's high and low halves.
        int result = TriggerRequest.class.hashCode() + 527;

        result = ((result * 31) + this.triggerType) * 31 + (int) (this.timestamp ^ this.timestamp >>> 32);

        int partial = ((result * 31) + this.mode) * 31;
        int unknownFieldsHash;

        // Zero when b is null or c() is true, matching how equals treats b.
        if (this.b != null && !this.b.c()) {
            unknownFieldsHash = this.b.hashCode();
        } else {
            unknownFieldsHash = 0;
        }

        return partial + unknownFieldsHash;
    }
}

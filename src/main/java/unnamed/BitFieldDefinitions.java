/*
 * Describes an int of packed flags as named fields, each an offset and a width in bits. The static
 * block builds every field after a previous one, so each offset follows from the widths before it.
 * BooleanField reads one bit, and EnumField reads a bit range and maps it to the enum constant
 * with that value. Several chains start from the same field, so their fields share bit positions
 * and read one int in different ways. Because each field needs its predecessor to exist, the order
 * of the static block matters.
 */
package unnamed;

public class BitFieldDefinitions {
    /**
     * baseFlag and defaultFlag both sit at bit 0.
     */
    public static final BitFieldDefinitions.BooleanField baseFlag = Field2.ofFirstBoolean();
    public static final BitFieldDefinitions.BooleanField defaultFlag = Field2.ofFirstBoolean();
    public static final Field2<TypeCode> typeField;
    public static final Field2<ClassModifier> kindField;
    public static final Field2<Category.Code> categoryField;
    public static final BitFieldDefinitions.BooleanField categoryFlag;
    public static final BitFieldDefinitions.BooleanField categoryFlagTwo;
    public static final BitFieldDefinitions.BooleanField categoryFlagThree;
    public static final BitFieldDefinitions.BooleanField categoryFlagFour;
    public static final BitFieldDefinitions.BooleanField categoryFlagFive;
    public static final BitFieldDefinitions.BooleanField typeFlag;
    public static final Field2<MemberKind> memberField;
    public static final BitFieldDefinitions.BooleanField memberFlag;
    public static final BitFieldDefinitions.BooleanField memberFlagTwo;
    public static final BitFieldDefinitions.BooleanField memberFlagThree;
    public static final BitFieldDefinitions.BooleanField memberFlagFour;
    public static final BitFieldDefinitions.BooleanField memberFlagFive;
    public static final BitFieldDefinitions.BooleanField memberFlagSix;
    public static final BitFieldDefinitions.BooleanField memberFlagSeven;
    public static final BitFieldDefinitions.BooleanField memberFlagEight;
    public static final BitFieldDefinitions.BooleanField memberFlagNine;
    public static final BitFieldDefinitions.BooleanField memberFlagTen;
    public static final BitFieldDefinitions.BooleanField memberFlagEleven;
    public static final BitFieldDefinitions.BooleanField memberFlagTwelve;
    public static final BitFieldDefinitions.BooleanField memberFlagThirteen;
    public static final BitFieldDefinitions.BooleanField memberFlagFourteen;
    public static final BitFieldDefinitions.BooleanField memberFlagFifteen;
    public static final BitFieldDefinitions.BooleanField memberFlagSixteen;
    public static final BitFieldDefinitions.BooleanField defaultFlagTwo;
    public static final BitFieldDefinitions.BooleanField defaultFlagThree;
    public static final BitFieldDefinitions.BooleanField defaultFlagFour;
    public static final BitFieldDefinitions.BooleanField kindFlag;
    public static final BitFieldDefinitions.BooleanField kindFlagTwo;
    public static final BitFieldDefinitions.BooleanField kindFlagThree;
    public static final BitFieldDefinitions.BooleanField reservedFlag;
    public static final BitFieldDefinitions.BooleanField lateFlag;

    static {
        // Starts at bit 1, right after defaultFlag.
        typeField = Field2.ofEnum(defaultFlag, TypeCode.values());
        kindField = Field2.ofEnum(typeField, ClassModifier.values());
        // categoryField and memberField both follow kindField, so they read the same bits.
        categoryField = Field2.ofEnum(kindField, Category.Code.values());
        categoryFlag = Field2.ofBoolean(categoryField);
        categoryFlagTwo = Field2.ofBoolean(categoryFlag);
        categoryFlagThree = Field2.ofBoolean(categoryFlagTwo);
        categoryFlagFour = Field2.ofBoolean(categoryFlagThree);
        categoryFlagFive = Field2.ofBoolean(categoryFlagFour);
        // Placed right after typeField, at the same bit where kindField starts.
        typeFlag = Field2.ofBoolean(typeField);
        memberField = Field2.ofEnum(kindField, MemberKind.values());
        memberFlag = Field2.ofBoolean(memberField);
        memberFlagTwo = Field2.ofBoolean(memberFlag);
        memberFlagThree = Field2.ofBoolean(memberFlagTwo);
        memberFlagFour = Field2.ofBoolean(memberFlagThree);
        memberFlagFive = Field2.ofBoolean(memberFlagFour);
        memberFlagSix = Field2.ofBoolean(memberFlagFive);
        memberFlagSeven = Field2.ofBoolean(memberFlagSix);
        // Restarts right after memberField, so memberFlagEight to memberFlagFourteen sit on the
        // same bits as memberFlag to memberFlagSeven, and memberFlagFifteen and memberFlagSixteen
        // extend past them.
        memberFlagEight = Field2.ofBoolean(memberField);
        memberFlagNine = Field2.ofBoolean(memberFlagEight);
        memberFlagTen = Field2.ofBoolean(memberFlagNine);
        memberFlagEleven = Field2.ofBoolean(memberFlagTen);
        memberFlagTwelve = Field2.ofBoolean(memberFlagEleven);
        memberFlagThirteen = Field2.ofBoolean(memberFlagTwelve);
        memberFlagFourteen = Field2.ofBoolean(memberFlagThirteen);
        memberFlagFifteen = Field2.ofBoolean(memberFlagFourteen);
        memberFlagSixteen = Field2.ofBoolean(memberFlagFifteen);
        // Sits at bit 1, the same bit where typeField starts.
        defaultFlagTwo = Field2.ofBoolean(defaultFlag);
        defaultFlagThree = Field2.ofBoolean(defaultFlagTwo);
        defaultFlagFour = Field2.ofBoolean(defaultFlagThree);
        // Starts where categoryField and memberField also start.
        kindFlag = Field2.ofBoolean(kindField);
        kindFlagTwo = Field2.ofBoolean(kindFlag);
        kindFlagThree = Field2.ofBoolean(kindFlagTwo);
        // reservedFlag and lateFlag start again from bit 0.
        reservedFlag = Field2.ofFirstBoolean();
        Field2.ofBoolean(reservedFlag);
        lateFlag = Field2.ofFirstBoolean();
    }

    public static class BooleanField extends Field2<Boolean> {
        public BooleanField(int offset) {
            super(offset, 1);
        }

        @Override
        public Boolean decode(int flags) {
            // For example, with offset 3, flags 0b1000 gives true and 0b0111 gives false.
            return (flags & 1 << this.offset) != 0;
        }
    }

    public static class EnumField<E extends ProtoInternal.ValueEnum> extends Field2<E> {
        public final E[] values;

        public EnumField(int leadingPreviousFields, E[] values) {
            // The width comes from the number of constants, not from their values.
            super(leadingPreviousFields, widthFor(values));
            this.values = values;
        }

        // Number of bits needed to hold the highest index of the enum.
        private static <E extends ProtoInternal.ValueEnum> int widthFor(E[] values) {
            int length = values.length;
            int width = -1;
            // With one constant, length - 1 is 0 and has no set bit, so this case gives width 1
            // directly.
            if (length - 1 == 0) {
                width = 1;
            } else {
                // Finds the highest set bit of length - 1. With 3 constants, 2 is 0b10, which
                // gives width 2. With 5 constants, 4 is 0b100, which gives width 3.
                for(int bit = 31; bit >= 0; --bit) {
                    if ((1 << bit & length - 1) != 0) {
                        width = bit + 1;
                        break;
                    }
                }

                if (width < 0) {
                    throw new IllegalStateException(new StringBuilder("Empty enum: ").append(values.getClass()).toString());
                }
            }

            return width;
        }

        @Override
        public E decode(int flags) {
            int mask = (1 << this.width) - 1;
            // For example, with width 2, offset 3 and flags 0b10110, the mask 0b11000 keeps
            // 0b10000, and shifting right by 3 gives code 2.
            int code = (flags & mask << this.offset) >> this.offset;
            int dcount = this.values.length;

            // Matches on getValue rather than on the array index, and returns null when no
            // constant has the code.
            for(int indx = 0; indx < dcount; ++indx) {
                E val = this.values[indx];
                if (val.getValue() == code) {
                    return val;
                }
            }

            return null;
        }
    }

    public abstract static class Field2<E> {
        public final int offset;
        public final int width;

        public static <E extends ProtoInternal.ValueEnum> BitFieldDefinitions.Field2<E> ofEnum(BitFieldDefinitions.Field2<?> previousField, E[] values) {
            // The new field starts right after the previous one: previous offset 1 and width 2
            // give offset 3.
            int leadingFields = previousField.offset + previousField.width;
            return new BitFieldDefinitions.EnumField(leadingFields, values);
        }

        public static BitFieldDefinitions.BooleanField ofBoolean(BitFieldDefinitions.Field2<?> previousField) {
            int leadingFields = previousField.offset + previousField.width;
            return new BitFieldDefinitions.BooleanField(leadingFields);
        }

        public static BitFieldDefinitions.BooleanField ofFirstBoolean() {
            return new BitFieldDefinitions.BooleanField(0);
        }

        public Field2(int leadingPreviousFields, int width) {
            this.offset = leadingPreviousFields;
            this.width = width;
        }

        public abstract E decode(int flags);
    }
}

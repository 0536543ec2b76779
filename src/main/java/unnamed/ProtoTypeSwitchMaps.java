/*
 * Fills two int tables at class load, one indexed by FieldType ordinal and one by FieldJavaType
 * ordinal. A switch over one of these enums reads the entry at the value's ordinal and branches on
 * the number stored there. Any ordinal that was not assigned stays 0 and matches no case.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;

// Maps enum ordinals to the case numbers used by switches over these enums.
public final class ProtoTypeSwitchMaps {
	/**
	 * Indexed by FieldType ordinal. Holds 1 to 18 as assigned below, and 0 for any other ordinal.
	 */
	public static final int[] FIELD_TYPE_CASES;
	/**
	 * Indexed by FieldJavaType ordinal. Holds 1 to 9 as assigned below, and 0 for any other
	 * ordinal.
	 */
	public static final int[] JAVA_TYPE_CASES;

	static {
		// Sized by the enum's constant count at run time, so a constant that is not listed below
		// gets a slot that stays 0.
		FIELD_TYPE_CASES = new int[FieldType.values().length];
		// Each assignment has its own try block. A constant missing from the enum at run time
		// throws NoSuchFieldError, which leaves only that entry at 0 while the others are still
		// filled.
		try {
			// For example, if DOUBLE has ordinal 0, entry 0 becomes 1, and a switch reading that
			// entry takes case 1.
			FIELD_TYPE_CASES[FieldType.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.GROUP.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.MESSAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.STRING.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.BYTES.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.UINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.SFIXED32.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.SFIXED64.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.SINT32.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.SINT64.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[FieldType.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		// Same scheme for Java types, numbered 1 to 9 in the order INT, LONG, FLOAT, DOUBLE,
		// BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE.
		JAVA_TYPE_CASES = new int[FieldJavaType.values().length];
		try {
			JAVA_TYPE_CASES[FieldJavaType.INT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.LONG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.FLOAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.DOUBLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.STRING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.BYTE_STRING.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.ENUM.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			JAVA_TYPE_CASES[FieldJavaType.MESSAGE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
	}
}

package unnamed;

// Maps enum ordinals to the case numbers used by switches over these enums.
public final class ProtoTypeSwitchMaps {
	public static final int[] FIELD_TYPE_CASES;
	public static final int[] JAVA_TYPE_CASES;

	static {
		// The array length follows the enum's size at run time, not the 18 entries listed here.
		FIELD_TYPE_CASES = new int[WireFieldType.values().length];
		// Each assignment has its own try. If one constant is missing, the NoSuchFieldError leaves
		// only that entry at 0 and the rest are still filled.
		try {
			FIELD_TYPE_CASES[WireFieldType.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.GROUP.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.MESSAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.STRING.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.BYTES.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.UINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.SFIXED32.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.SFIXED64.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.SINT32.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.SINT64.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			FIELD_TYPE_CASES[WireFieldType.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		// FieldJavaType uses the same scheme with cases 1 to 9. For example, LONG maps to case 2.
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

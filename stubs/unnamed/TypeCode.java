package unnamed;

/**
 * Stand-in for an inlined Kotlin metadata internal: the visibility codes packed by
 * BitFieldDefinitions.typeField.
 */
public enum TypeCode implements ProtoInternal.ValueEnum {
    INTERNAL(0),
    PRIVATE(1),
    PROTECTED(2),
    PUBLIC(3),
    PRIVATE_TO_THIS(4),
    LOCAL(5);

    public final int value;

    TypeCode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

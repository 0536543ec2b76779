package unnamed;

/**
 * Enumerates four class modifiers, each holding a fixed int from 0 to 3 that getValue returns
 * through ProtoInternal.ValueEnum.
 */
public enum ClassModifier implements ProtoInternal.ValueEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    ClassModifier(int value) {
        this.value = value;
    }

    public final int value;

    @Override
    public final int getValue() {
        return this.value;
    }

}

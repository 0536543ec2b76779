/*
 * Four member kinds, each with a fixed integer value from 0 to 3 that getValue returns.
 */
package unnamed;

public enum MemberKind
        implements ProtoInternal.ValueEnum {
    /**
     * The codes are written out rather than taken from ordinal(), so reordering the constants
     * keeps each value stable.
     */
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);
    
    public final int code;

    private MemberKind(int code) {
        this.code = code;
    }

    @Override
    public final int getValue() {
        return this.code;
    }
}

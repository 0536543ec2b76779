package unnamed;

/** Stand-in for an inlined play-services-places internal (not served): checks a read mode value is one an enum can hold. */
public final class ModeValidator {
    public static void validate(int mode) {
        if (mode < 0) {
            throw new IllegalArgumentException(mode + " is not a valid enum Mode");
        }
    }
}

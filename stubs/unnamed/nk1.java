package unnamed;

/** Stand-in for an inlined Google services internal: the session flags. */
public interface nk1 {
    boolean isCheckOnResetEnabled();

    boolean isEnabled();
}

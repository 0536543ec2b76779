package unnamed;

/** Stand-in for an inlined Firebase Messaging internal: the class whose loading the resolver triggers. */
public final class zu2 {
    public static final Object c = new Object();
}

package unnamed;

/** Stand-in for the obfuscated library-internal kind of an operation record ts2 (origin unclear). */
public enum br2 {
    PUT
}

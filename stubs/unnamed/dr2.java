package unnamed;

/** Stand-in for the obfuscated library-internal value of an operation record ts2 (origin unclear). */
public interface dr2 {
}

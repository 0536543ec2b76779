package unnamed;

/** Stand-in for the obfuscated appcompat DrawableUtils state set that AppCompatImageHelper (a5) reads. */
public final class m5 {
    public static final int[] a = {android.R.attr.state_checked};
}

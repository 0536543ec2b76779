package unnamed;

/** Stand-in for a package-private listener type of material's BaseTransientBottomBar; it declares nothing the callers use. */
public interface BottomBarListener {
}

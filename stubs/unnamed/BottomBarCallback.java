package unnamed;

/** Stand-in for a package-private callback type of material's BaseTransientBottomBar; it declares nothing the callers use. */
public interface BottomBarCallback {
}

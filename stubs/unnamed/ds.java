package unnamed;

/** Stand-in for androidx core's package-private receiver of a loaded font (FontLoader.a). */
public interface ds {
    void a(FontLoader.a result);
}

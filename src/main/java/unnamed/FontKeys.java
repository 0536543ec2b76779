package unnamed;

public class FontKeys {
    /**
     * Fixed set of JSON key names read for a font entry, in this order.
     */
    public static final JsonKeyReader.Options FONT_KEYS =
      JsonKeyReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}

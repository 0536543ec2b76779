package unnamed;

/**
 * Keys read from the JSON object by the parser.
 */
public class FieldOptions {

    /**
     * Built once when the class loads and shared by every reader.
     */
    public static wk0.a fieldOptions = wk0.a.a("nm", "ind", "ks", "hd");

}

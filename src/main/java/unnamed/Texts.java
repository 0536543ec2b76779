package unnamed;

/**
 * Texts the server sets for a valuable's detail screen ("texts").
 */
public class Texts {
    public String title;
    public String description;
    public String button;
}

package unnamed;

/**
 * The step texts of a valuable's unlock wizard ("wizard").
 */
public class Wizard {
    public String title;
    public String text;
}

package unnamed;

/**
 * The step texts of a valuable's unlock wizard ("wizard").
 */
public class Wizard {
    public String title;
    public String text;
    /** The line under the wizard's progress bar. */
    public String description;
}

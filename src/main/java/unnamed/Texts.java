package unnamed;

import java.util.List;

/**
 * Texts the server sets for a valuable's detail screen ("texts").
 */
public class Texts {
    public String title;
    public String description;
    public String button;
    public List<String> steps;

    public List<String> getSteps() {
        return steps;
    }
}

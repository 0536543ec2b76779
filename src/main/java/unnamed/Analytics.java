package unnamed;

/**
 * Analytics labels the server gives a valuable ("analytics").
 */
public class Analytics {
    public String category;
    public String label;
}

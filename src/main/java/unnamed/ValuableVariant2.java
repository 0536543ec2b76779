package unnamed;

/**
 * One variant of a valuable as the server lists it in "variants": its id and the venue it is
 * valid at.
 */
public class ValuableVariant2 {
    public int id;
    public Venue venue;

    public int getId() {
        return id;
    }

    public Venue getVenue() {
        return venue;
    }
}

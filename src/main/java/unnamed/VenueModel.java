package unnamed;

/**
 * What a venue card shows: the venue (title, address, image) and, when known, its brand's icon.
 */
public class VenueModel {
    /** A brand of venues, with its square icon. */
    public interface Brand {
        int getResSquareImg();
    }

    public final Venue venue;
    public final Brand brand;

    public VenueModel(Venue venue, Brand brand) {
        this.venue = venue;
        this.brand = brand;
    }

    public ImageRef getImage() {
        return venue.imageLink == null ? null : new ImageRef(null, venue.imageLink);
    }
}

package unnamed;

import java.util.List;

/**
 * A valuable's organizer as parsed and stored with it.
 */
public class Organizer2 extends OrganizerInfo {
    public static final String TAG = Organizer2.class.getSimpleName();

    public Organizer2(String name, ImageType imageType, List<ValuableLink> links, String logoId, String watermarkId) {
        super(name, imageType, links, logoId, watermarkId);
    }
}

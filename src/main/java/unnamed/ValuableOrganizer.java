package unnamed;

import java.util.List;

/**
 * A valuable's organizer as parsed and stored with it.
 */
public class ValuableOrganizer extends OrganizerInfo {
    public static final String TAG = ValuableOrganizer.class.getSimpleName();

    public ValuableOrganizer(String name, ImageType imageType, List<ValuableLink> links, String logoId, String watermarkId) {
        super(name, imageType, links, logoId, watermarkId);
    }
}

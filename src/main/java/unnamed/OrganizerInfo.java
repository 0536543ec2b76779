/*
 * Describes a valuable's organizer: its name, image type, links, and the ids of its logo and
 * watermark images. ImageType turns the wire value of the image type into a constant.
 */
package unnamed;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

import java.util.ArrayList;
import java.util.List;

/**
 * The organizer of a valuable: name, logo and optional watermark image, and its links.
 */
public class OrganizerInfo {
    public enum ImageType {
        LOGO("logo"),
        TEXT("text");

        public final String name;

        ImageType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Matches the wire value ignoring case, so "Logo" gives LOGO; null or any other text
         * throws JsonUnknownEnumException.
         */
        public static ImageType fromString(String value) throws JsonUnknownEnumException {
            for (ImageType type : values()) {
                if (type.name.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            throw new JsonUnknownEnumException("Unknown organizer image type: " + value);
        }
    }

    /**
     * The organizer row id; null until stored.
     */
    public Long id;
    public final String name;
    public final ImageType imageType;
    public final List<ValuableLink> links;
    public final String logoId;
    public final String watermarkId;

    public OrganizerInfo(String name, ImageType imageType, List<ValuableLink> links, String logoId, String watermarkId) {
        this.name = name;
        this.imageType = imageType;
        // A missing list becomes an empty one, so links is never null.
        this.links = links == null ? new ArrayList<>() : links;
        this.logoId = logoId;
        this.watermarkId = watermarkId;
    }
}

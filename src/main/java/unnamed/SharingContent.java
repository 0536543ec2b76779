package unnamed;

/**
 * What sharing a valuable posts ("sharing_content"): a link, or an image, or the images of two
 * variants, with a hashtag.
 */
public class SharingContent {
    public String text;
    public String url;
    public SharingImage image;
    public Link link;
    public String hashtag;
    public VariantImages variant_images;

    public SharingImage getImage() {
        return image;
    }

    public Link getLink() {
        return link;
    }

    public String getHashtag() {
        return hashtag;
    }

    public VariantImages getVariantImages() {
        return variant_images;
    }

    /** The link shared. */
    public static class Link {
        public String value;

        public String getValue() {
            return value;
        }
    }

    /** The images of the first and second variant. */
    public static class VariantImages {
        public SharingImage first_image;
        public SharingImage second_image;

        public SharingImage getFirstImage() {
            return first_image;
        }

        public SharingImage getSecondImage() {
            return second_image;
        }
    }

    @Override
    public String toString() {
        return "SharingContent{link=" + (link == null ? null : link.value) + ", hashtag=" + hashtag + '}';
    }
}

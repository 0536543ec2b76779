package unnamed;

/**
 * What sharing a valuable posts ("sharing_content").
 */
public class SharingContent {
    public String text;
    public String url;
}

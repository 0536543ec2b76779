package unnamed;

/**
 * Marks that the YouTube error switch of the contest screen has been set up.
 */
public final class YoutubeErrorMappings {
    public static int marker;
}

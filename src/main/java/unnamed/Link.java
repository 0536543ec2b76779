package unnamed;

/**
 * A link of a contest or organizer: a web page or a YouTube video.
 */
public class Link {

    public enum Type {
        WEB,
        YOUTUBE
    }

    public final Type type;
    public final String value;

    public Link(Type type, String value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

package unnamed;

/** Stand-in for an inlined Firebase internal: a Firebase app, with its persistence key and component runtime. */
public class gl2 {
    public static final Object i = new Object();

    public final String name;
    public final Components d;

    public gl2(String name, Components components) {
        this.name = name;
        this.d = components;
    }

    /** The key its settings are kept under. */
    public String c() {
        return name;
    }

    public interface Components {
        Object a(Class<?> type);
    }
}

package unnamed;

/** Stand-in for an inlined Google measurement internal: a user property (name and value) sent to the service. */
public final class PropertyValue {
    public final String name;
    public final Object value;

    public PropertyValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}

package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Helper class to simplify the task of implementing a meaningful {@link Object#toString} method.
 */
public final class ToStringHelper {
    public final java.lang.Object instance;
    public final java.util.List<java.lang.String> fieldStrings;

    /**
     * Creates a ToStringHelper for the given {@code instance}.
     *
     * @param instance Instance of the class that needs a string representation.
     */
    public ToStringHelper(java.lang.Object instance, ToStringOptions options) {
        super();
        // A null instance throws a NullPointerException with this message.
        Objects.requireNonNull(instance, "null reference");
        this.instance = instance;
        fieldStrings = new ArrayList<>();
    }

    /**
     * Adds the <code>value</code> to the string representation of this object. The string
     * representation of field <code>name</code> is the {@link String#valueOf} of <code>value</code>.
     *
     * @param name Field name.
     * @param value Field value.
     */
    @androidx.annotation.RecentlyNonNull()
    public final ToStringHelper addField(@androidx.annotation.RecentlyNonNull()
    java.lang.String name, java.lang.Object value) {
        List<String> fieldStrings = this.fieldStrings;
        // A null value is printed as "null".
        String valueString = String.valueOf(value);
        // Exact capacity is name plus '=' plus value; "id" and "42" give 5.
        int nameLength = name.length() + 1;
        int capacity = valueString.length() + nameLength;
        fieldStrings.add(new StringBuilder(capacity).append(name).append("=").append(valueString).toString());
        return this;
    }

    /**
     * Returns the string representation of this instance in the format
     * <code>ClassName{field1=value1, field2=value2}</code>, where {@code ClassName} is the simple
     * name of the instance's class and the fields appear in the order they were added.
     */
    @java.lang.Override()
    @androidx.annotation.RecentlyNonNull()
    public final java.lang.String toString() {
        // 100 is only the starting capacity. The builder grows as needed.
        StringBuilder builder = new StringBuilder(100);
        // For anonymous classes the simple name is empty, so output starts with '{'.
        builder.append(instance.getClass().getSimpleName());
        builder.append('{');
        int size = fieldStrings.size();
        for (int i = 0; i < size; i++) {
            builder.append(fieldStrings.get(i));
            // The separator goes only between entries. With no fields the result is "Name{}".
            if (i < size - 1) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}

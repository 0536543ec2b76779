package unnamed;

/**
 * Stand-in for an inlined Kotlin metadata internal: the class kind codes packed by
 * BitFieldDefinitions.categoryField.
 */
public final class Category {
    public enum Code implements ProtoInternal.ValueEnum {
        CLASS(0),
        INTERFACE(1),
        ENUM_CLASS(2),
        ENUM_ENTRY(3),
        ANNOTATION_CLASS(4),
        OBJECT(5),
        COMPANION_OBJECT(6);

        public final int value;

        Code(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }
}

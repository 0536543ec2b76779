package unnamed;

public final class TypeAndDefaultQualifiers {
    public final st5 type;
    public final bi5 defaultQualifiers;

    @Override
    public boolean equals(Object other) {
        // Equal to itself, or to another instance whose type and defaultQualifiers both match
        // under f35.a; never equal to other classes or null.
        if (this != other) {
            if (other instanceof TypeAndDefaultQualifiers) {
                TypeAndDefaultQualifiers that = (TypeAndDefaultQualifiers) other;
                if (f35.a(this.type, that.type) && f35.a(this.defaultQualifiers, that.defaultQualifiers)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        st5 type = this.type;
        // Null fields hash as 0. For example, type hash 2 and qualifiers hash 5 give 2*31+5 = 67.
        // Keep this in step with equals.
        int result = (type != null ? type.hashCode() : 0) * 31;
        bi5 defaultQualifiers = this.defaultQualifiers;
        return result + (defaultQualifiers != null ? defaultQualifiers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ")";
    }

    public TypeAndDefaultQualifiers(st5 type, bi5 defaultQualifiers) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
    }

}

/*
 * Immutable name and value pair with value equality: equals compares both strings with
 * TextUtils.equals, so two null names match, and hashCode combines them as the name hash times 31
 * plus the value hash.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is checked, so only another Header can be equal.
        if (o != null && Header.class == o.getClass()) {
            final Header header = (Header)o;
            return TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}

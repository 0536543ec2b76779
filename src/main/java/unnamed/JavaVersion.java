/*
 * All parsing happens once, in the static initialiser, over up to two passes.
 */
package unnamed;

/**
 * Detects the major version of the running Java platform from the
 * <code>java.version</code> system property, falling back to
 * <code>6</code> when it cannot be parsed.
 */
public final class JavaVersion {
    public static final int JAVA_MAJOR_VERSION;

    static {
        String property = System.getProperty("java.version");
        int i = -1;
        try {
            // The first pass splits on dots and underscores. A leading 1 marks the old 1.x scheme,
            // so the second part is taken instead: "1.8.0_292" gives 8, and "11.0.2" gives 11.
            String[] split = property.split("[._]");
            int parseInt = Integer.parseInt(split[0]);
            if (parseInt == 1 && split.length > 1) {
                parseInt = Integer.parseInt(split[1]);
            }
            i = parseInt;
        } catch (NumberFormatException unused) {
        }
        if (i == -1) {
            // The second pass keeps only the leading digits, so "17-ea", which fails the first
            // pass, gives 17.
            try {
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < property.length(); i2++) {
                    char charAt = property.charAt(i2);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                // With no leading digit this parse fails, and i stays -1.
                i = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        if (i == -1) {
            i = 6;
        }
        JAVA_MAJOR_VERSION = i;
    }
}

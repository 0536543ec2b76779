/*
 * Holds one shared kotlinx coroutines Symbol named "RESUME_TOKEN", used as a marker value that
 * code compares by identity.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokens {
    public static final Symbol resumeToken = new Symbol(
        "RESUME_TOKEN");
}

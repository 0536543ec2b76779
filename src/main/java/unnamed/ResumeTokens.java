package unnamed;

public final class ResumeTokens {
    /**
     * Single shared token, created once when this class loads.
     */
    public static final ResumeToken resumeToken = new ResumeToken(
        "RESUME_TOKEN");
}

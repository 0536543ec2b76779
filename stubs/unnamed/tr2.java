package unnamed;

/** Stand-in for an inlined Crashlytics internal: a request to upload one report. */
public final class tr2 {
    public final String organizationId;
    public final String googleAppId;
    public final Report c;

    public tr2(String organizationId, String googleAppId, Report report) {
        this.organizationId = organizationId;
        this.googleAppId = googleAppId;
        this.c = report;
    }
}

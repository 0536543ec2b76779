package unnamed;

/** Stand-in for an inlined Crashlytics internal: a call to one of its web services. */
public class ServiceCall {
    public final String url;
    public final String organizationId;
    public final RequestFactory requestFactory;
    public final RequestMethod method;
    public final String appName;

    public ServiceCall(String url, String organizationId, RequestFactory requestFactory, RequestMethod method, String appName) {
        this.url = url;
        this.organizationId = organizationId;
        this.requestFactory = requestFactory;
        this.method = method;
        this.appName = appName;
    }
}

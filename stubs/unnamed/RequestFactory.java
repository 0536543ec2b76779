package unnamed;

/** Stand-in for an inlined Crashlytics internal: makes the HTTP requests of its calls. */
public class RequestFactory {
}

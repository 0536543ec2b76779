package unnamed;

/** Stand-in for an inlined Crashlytics internal: the HTTP method of a settings or report call. */
public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE
}

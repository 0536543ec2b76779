package unnamed;

/**
 * Options of a request to the app's JSON API; a request built with the defaults posts its JSON
 * body and takes the JSON reply.
 */
public class RequestOptions {
}

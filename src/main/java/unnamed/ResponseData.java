/*
 * Holds a response's status code, headers, declared content length and body stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class ResponseData {
    public final InputStream body;
    public final int contentLength;
    public final List<Header> headers;
    public final int statusCode;

    /**
     * For responses without a body: contentLength is -1 and body is null.
     */
    public ResponseData(int statusCode, List<Header> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = -1;
        this.body = null;
    }

    public ResponseData(int statusCode, List<Header> headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}

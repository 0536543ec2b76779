/*
 * RequestException subtype without fields, recognised by callers through its class alone.
 */
package cz.dalrenix.eticket.v2.common.remote.exception;

public class ConnectionException extends RequestException {
}

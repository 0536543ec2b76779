/*
 * RequestException subtype with no data, told apart from its siblings by class.
 */
package cz.dalrenix.eticket.v2.common.remote.exception;

public class FatalException extends RequestException {
}

/*
 * Another data-less RequestException subtype, distinguished from the others solely by type.
 */
package cz.dalrenix.eticket.v2.common.remote.exception;

public class NeedUpdateException extends RequestException {
}

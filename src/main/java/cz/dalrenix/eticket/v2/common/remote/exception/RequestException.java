/*
 * Checked abstract base, so callers can catch all its subclasses in one clause.
 */
package cz.dalrenix.eticket.v2.common.remote.exception;

public abstract class RequestException extends Exception { }

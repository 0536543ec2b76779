/*
 * An IOException with a fixed message for a timed-out connection.
 */
package cz.dalrenix.eticket.v3.base.network.exception

import java.io.IOException

class TimeoutConnectionException : IOException("Connection timed out")

/*
 * Signals no active connected network; RetrofitClient's interceptor throws it.
 */
package cz.dalrenix.eticket.v3.base.network.exception

import java.io.IOException

class NoConnectionException : IOException("No internet connection")

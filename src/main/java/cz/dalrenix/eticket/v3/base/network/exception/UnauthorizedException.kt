/*
 * A plain Exception, not an IOException, with a fixed message.
 */
package cz.dalrenix.eticket.v3.base.network.exception

class UnauthorizedException : Exception("Unauthorized")

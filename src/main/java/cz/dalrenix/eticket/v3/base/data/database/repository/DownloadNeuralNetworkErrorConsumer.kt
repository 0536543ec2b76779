/*
 * Singleton that accepts a nullable Throwable through lt4 and only reads
 * ValuableDownloadHandler.TAG into a local.
 */
package cz.dalrenix.eticket.v3.base.data.database.repository

import unnamed.lt4
import unnamed.ValuableDownloadHandler

object DownloadNeuralNetworkErrorConsumer : lt4<Throwable> {
    override fun accept(t: Throwable?) {
        val tag = ValuableDownloadHandler.TAG
    }
}

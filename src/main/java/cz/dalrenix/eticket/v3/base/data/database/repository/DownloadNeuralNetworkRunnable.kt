/*
 * Singleton ht4 whose run only reads ValuableDownloadHandler.TAG into a local.
 */
package cz.dalrenix.eticket.v3.base.data.database.repository

import unnamed.ht4
import unnamed.ValuableDownloadHandler

object DownloadNeuralNetworkRunnable: ht4 {
    override fun run() {
        val tag = ValuableDownloadHandler.TAG
    }

}

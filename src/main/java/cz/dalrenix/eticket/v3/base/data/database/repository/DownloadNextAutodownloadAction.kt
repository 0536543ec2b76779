/*
 * When invoked, builds an AutoDownloader from one AutoDownloadResponse, using the application
 * context, its name, code and is_gift flag plus false, and starts it.
 */
package cz.dalrenix.eticket.v3.base.data.database.repository

import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.network.AutoDownloadResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.AutoDownloader

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed
 * wherever such a block is expected.
 */
class DownloadNextAutodownloadAction(private val autodownload: AutoDownloadResponse): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lock = AutoDownloader.lock
        AutoDownloader(
            CoolTicketApplication.getAppContext(),
            autodownload.name,
            autodownload.code,
            false,
            autodownload.is_gift
        ).start()
    }
}

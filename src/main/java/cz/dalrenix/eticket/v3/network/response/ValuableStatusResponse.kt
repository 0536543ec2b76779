package cz.dalrenix.eticket.v3.network.response

import com.squareup.moshi.Json
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus
import cz.dalrenix.eticket.v3.base.network.BaseResponse
import org.json.JSONArray

/**
 * The server's answer to a status request: one entry per known code.
 */
class ValuableStatusListResponse(private val data: List<ValuableStatusResponse>?) {
    fun getData(): List<ValuableStatusResponse>? = data
}

/**
 * One valuable's status entry.
 */
class ValuableStatusResponse(private val data: ValuableStatusData?) {
    fun getData(): ValuableStatusData? = data
}

/**
 * A valuable's code, its status key and, once a gifted valuable was used, where and when.
 */
data class ValuableStatusData(
    val code: String?,
    val status: String?,
    val scan_info: ValuableScanInfoResponse? = null
) {
    val statusEnum: ValuableStatus?
        get() = ValuableStatus.fromApiKey(status)
}

/**
 * When and where a valuable was scanned.
 */
data class ValuableScanInfoResponse(
    val scanned_at: String?,
    val place: String?
)

/**
 * The valuables of one download: the entries of "data" as the valuable parser reads them; an
 * unknown code comes back as the server's error.
 */
class ValuableDownloadResponse(@Json(name = "data") private val rawData: List<Any?>?) : BaseResponse() {
    val data: JSONArray?
        get() = rawData?.let { JSONArray(it) }
}

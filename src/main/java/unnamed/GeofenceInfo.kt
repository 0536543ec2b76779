package unnamed

/**
 * One valuable geofence to register: a circle (metres) around a point, active between two times
 * (epoch milliseconds), reported for the given valuable and variant.
 */
data class GeofenceInfo(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val startTime: Long,
    val endTime: Long,
    val valuableId: Long,
    val variantId: Long?
)

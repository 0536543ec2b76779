package unnamed

import cz.dalrenix.eticket.v3.base.data.domain.UserStatusEnum
import java.io.Serializable
import java.util.Date

/**
 * A status the user picked (ready or away), with its time span and note.
 */
data class StatusChangeDTO(
    val status: UserStatusEnum? = null,
    val until: Date? = null,
    val from: Date? = null,
    val note: String? = null
) : Serializable

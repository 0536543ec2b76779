/*
 * Conversions between three nested entity types and JSON text via Gson. Each type has a mirrored
 * pair, one to text and one back to the object.
 */
package cz.dalrenix.eticket.v3.base.data.database

import com.google.gson.Gson
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableFriend
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableStatusInfo
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableTexts

/**
 * Stores the nested parts of Room entities as JSON text; null stays null both ways.
 */
class BaseRoomDatabaseConverters {
    /**
     * A single Gson instance serves all six functions; Gson instances are thread-safe.
     */
    private val gson = Gson()

    /**
     * let skips the conversion for null, which is why a null column maps back to a null object.
     */
    fun friendToString(value: GiftedValuableFriend?): String? = value?.let { gson.toJson(it) }

    fun stringToFriend(value: String?): GiftedValuableFriend? = value?.let { gson.fromJson(it, GiftedValuableFriend::class.java) }

    fun textsToString(value: GiftedValuableTexts?): String? = value?.let { gson.toJson(it) }

    fun stringToTexts(value: String?): GiftedValuableTexts? = value?.let { gson.fromJson(it, GiftedValuableTexts::class.java) }

    fun statusInfoToString(value: GiftedValuableStatusInfo?): String? = value?.let { gson.toJson(it) }

    fun stringToStatusInfo(value: String?): GiftedValuableStatusInfo? = value?.let { gson.fromJson(it, GiftedValuableStatusInfo::class.java) }
}

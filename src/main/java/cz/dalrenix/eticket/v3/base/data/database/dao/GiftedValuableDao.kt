/*
 * Room DAO of gifted valuables: BaseDao's writes plus suspend reads of all rows, of every code, or
 * of one row by id or code.
 */
package cz.dalrenix.eticket.v3.base.data.database.dao

import cz.dalrenix.eticket.v3.base.data.database.BaseDao
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity

interface GiftedValuableDao : BaseDao<GiftedValuableEntity> {
    suspend fun getAll(): MutableList<GiftedValuableEntity>

    suspend fun getById(valuableId: Long): GiftedValuableEntity?

    suspend fun getAllCodes(): List<String>

    /**
     * Resolves to null when no stored row has this code.
     */
    suspend fun getByCode(code: String): GiftedValuableEntity?
}

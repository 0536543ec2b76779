package cz.dalrenix.eticket.v3.base.data.database

/**
 * The writes every Room DAO of the app offers.
 */
interface BaseDao<T> {
    suspend fun save(entity: T): Long

    suspend fun save(entity: List<T>): List<Long>

    suspend fun update(entity: T)

    suspend fun delete(entity: T)

    suspend fun delete(entity: List<T>)
}

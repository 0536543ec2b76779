package cz.dalrenix.eticket.v3.base.data.database.dao

import cz.dalrenix.eticket.v3.base.data.database.BaseDao
import cz.dalrenix.eticket.v3.base.data.database.entity.OfferFakeExpirationEntity

/**
 * DAO for the offers' made-up expirations, one row per offer id; getByOfferId resolves to null
 * when the offer has none.
 */
interface OfferFakeExpirationDao : BaseDao<OfferFakeExpirationEntity> {
    suspend fun getByOfferId(offerId: String): OfferFakeExpirationEntity?
}

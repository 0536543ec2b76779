/*
 * Keeps one stored expiration timestamp per offer id through OfferFakeExpirationDao. Callers use
 * getOreCreateFakeExpiration, which reuses a still-future entry and otherwise has the private
 * creator save a random one and return its epoch milliseconds.
 */
package cz.dalrenix.eticket.v3.base.data.database.repository

import cz.dalrenix.eticket.v3.base.data.database.dao.OfferFakeExpirationDao
import cz.dalrenix.eticket.v3.base.data.database.entity.OfferFakeExpirationEntity
import cz.dalrenix.eticket.v3.base.data.domain.Offer
import java.util.Calendar

class OfferFakeExpirationRepository(private val offerFakeExpirationDao: OfferFakeExpirationDao) {

    // Stores an expiration 60 to 84 hours from now
    private suspend fun createFakeExpiration(offer: Offer): Long {
        // The range is inclusive, giving 25 possible hour offsets; for example, 72 puts the
        // expiration three days ahead.
        val randomTime = (60..84).random()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, randomTime)

        val date = calendar.time.time

        offerFakeExpirationDao.save(OfferFakeExpirationEntity(offer.id, date))
        return date
    }

    // Returns the stored expiration, replacing it with a new one once it has passed
    suspend fun getOreCreateFakeExpiration(offer: Offer): Long {
        val fakeExpirationEntity = offerFakeExpirationDao.getByOfferId(offer.id) ?: return createFakeExpiration(offer)
        // Only a strictly positive difference keeps the stored date, so a date equal to the
        // current millisecond counts as passed.
        if (fakeExpirationEntity.date - System.currentTimeMillis() > 0) return fakeExpirationEntity.date

        // The passed entry is deleted before a new one is saved for the same offer id.
        offerFakeExpirationDao.delete(fakeExpirationEntity)
        return createFakeExpiration(offer)
    }
}

package unnamed;

import cz.dalrenix.eticket.v3.base.data.domain.Offer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The offers last loaded, for the screens that look one up by its shopping code.
 */
public final class OfferCache {
    public static final OfferCache INSTANCE = new OfferCache();
    public static final List<Offer> OFFERS = new CopyOnWriteArrayList<>();
}

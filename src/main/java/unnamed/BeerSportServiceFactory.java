/*
 * A two-argument function object, shared through INSTANCE, that checks both arguments with f35.e
 * and builds a ValuablesViewModel from the API service that scope.b resolves for that service
 * class.
 */
package unnamed;

import cz.dalrenix.eticket.v3.base.network.BeerSportApiService;

public final class BeerSportServiceFactory extends g35 implements m25 {

    public static final BeerSportServiceFactory INSTANCE = new BeerSportServiceFactory();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        r76 scope = (r76) receiver;
        l76 params = (l76) parameters;
        f35.e(scope, "$receiver");
        f35.e(params, "it");
        return new ValuablesViewModel((BeerSportApiService) scope.b(w35.a(BeerSportApiService.class), null, null));
    }

    public BeerSportServiceFactory() {
        super(2);
    }
}

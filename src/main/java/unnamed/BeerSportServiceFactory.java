package unnamed;

import cz.dalrenix.eticket.v3.base.network.BeerSportApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BeerSportServiceFactory extends Lambda implements Function2 {

    public static final BeerSportServiceFactory INSTANCE = new BeerSportServiceFactory();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Builds a new ValuablesViewModel on each call, resolving BeerSportApiService from the
        // scope.
        return new ValuablesViewModel((BeerSportApiService) scope.get(Reflection.getOrCreateKotlinClass(BeerSportApiService.class), null, null));
    }

    public BeerSportServiceFactory() {
        super(2);
    }
}

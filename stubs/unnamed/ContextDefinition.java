package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Stand-in for koin-android's inlined androidContext definition lambda: it yields the given context. */
public final class ContextDefinition implements Function2<Scope, DefinitionParameters, Context> {
    public final Context context;

    public ContextDefinition(Context context) {
        this.context = context;
    }

    @Override
    public Context invoke(Scope scope, DefinitionParameters parameters) {
        return context;
    }
}

/*
 * Stateless singleton function that builds a new AwarenessFenceHelper on each call, passing null
 * as its second argument.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Makes the shared AwarenessFenceHelper from a context.
 */
public final class AwarenessFenceHelperConstructor implements Function1<Context, AwarenessFenceHelper> {
    public static final AwarenessFenceHelperConstructor INSTANCE = new AwarenessFenceHelperConstructor();

    @Override
    public AwarenessFenceHelper invoke(Context context) {
        return new AwarenessFenceHelper(context, null);
    }
}

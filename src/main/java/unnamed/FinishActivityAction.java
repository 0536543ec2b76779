/*
 * Zero-argument Kotlin function that finishes the activity hosting the owner fragment;
 * requireActivity throws if the fragment is not attached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final BaseFragment owner;

    public Object invoke() {
        owner.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(BaseFragment owner) {
        // Arity 0.
        super(0);
        this.owner = owner;
    }
}

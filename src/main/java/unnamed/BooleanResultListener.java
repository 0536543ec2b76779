/*
 * Rx consumer that unboxes each emitted Boolean and forwards the primitive to a BooleanSink.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultListener<T> implements Consumer {
    public final BooleanSink target;

    public BooleanResultListener(BooleanSink targetSink) {
        this.target = targetSink;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Boolean item throws ClassCastException here, and a null item fails the check
        // below.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "");
        this.target.onValue(bool.booleanValue());
    }
}

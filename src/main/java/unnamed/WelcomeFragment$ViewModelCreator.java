/*
 * Produces the WelcomeViewModel through Koin on each invoke, using the stored fragment and store
 * producer. The qualifier, extras and parameters producers taken by the constructor are discarded,
 * and getViewModel receives null for its qualifier and parameter arguments. In this document,
 * WelcomeFragment wraps the creator in an unsynchronized lazy.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class WelcomeFragment$ViewModelCreator extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProducer;

    public WelcomeFragment$ViewModelCreator(final Fragment fragment, final Qualifier qualifier, final Function0 extrasProducer, final Function0 storeProducer, final Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProducer, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), null);
    }
}

/*
 * Supplies a FriendsViewModel on demand: invoke asks the Koin instance reached through the given
 * component callbacks for the root scope's FriendsViewModel. A kotlin Lazy wrapping this function
 * therefore runs the lookup only when it is first read.
 */
package cz.dalrenix.eticket.v3.ui.main;

import android.content.ComponentCallbacks;

import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class FriendsViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public FriendsViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The lookup passes no qualifier and no parameters, so whatever the root scope resolves
        // for the class is returned.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FriendsViewModel.class), null, null);
    }
}

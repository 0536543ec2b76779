/*
 * Kotlin type constructor that works out its supertypes lazily and breaks cycles among them. The
 * storage manager computes the raw list once through SupertypesProvider, hands back a one-element
 * cyclic-error placeholder if the value is requested again while still being computed, and then
 * runs SupertypesUpdater, which disconnects loops, substitutes a fallback when nothing is left and
 * stores the final list. getSupertypes returns that final list, while collectSupertypes lets the
 * loop checks walk other resolvers through their raw lists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class SupertypeResolver implements TypeConstructor {
    public final NotNullLazyValue<SupertypesState> supertypesLazyValue;

    /**
     * Extra supertypes a subclass may add while loops are searched; the flag is false in the first
     * loop pass and true in the second.
     */
    public Collection<KotlinType> computeAdditionalSupertypes(boolean flag) {
        return CollectionsKt.emptyList();
    }

    public abstract Collection<KotlinType> computeSupertypes();

    /**
     * Used only when loop removal leaves no supertypes; null means the list becomes empty.
     */
    public KotlinType getFallbackSupertype() {
        return null;
    }

    public abstract SupertypeLoopChecker getSupertypeHelper();

    public void reportLoop(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    public SupertypeResolver(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.supertypesLazyValue = storageManager.createLazyValueWithPostCompute(new SupertypesProvider(), SupertypesDefaultFunction.INSTANCE, new SupertypesUpdater());
    }

    public final class SupertypesProvider extends Lambda implements Function0 {
        public SupertypesProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SupertypesState(SupertypeResolver.this.computeSupertypes());
        }
    }

    public static final class SupertypesState {
        public final Collection<KotlinType> allSupertypes;
        public List<? extends KotlinType> supertypes;

        /**
         * allSupertypes keeps the raw list; supertypes starts as a cyclic-error placeholder until
         * SupertypesUpdater replaces it.
         */
        public SupertypesState(Collection<? extends KotlinType> collection) {
            Intrinsics.checkNotNullParameter(collection, "allSupertypes");
            this.allSupertypes = (Collection<KotlinType>) collection;
            this.supertypes = CollectionsKt.listOf(ErrorUtils.createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES));
        }
    }

    public final class SupertypesUpdater extends Lambda implements Function1 {
        public SupertypesUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            SupertypesState supertypesState = (SupertypesState) obj;
            Intrinsics.checkNotNullParameter(supertypesState, "supertypes");
            // First pass over the raw list: loops found while walking neighbours are reported
            // through reportLoop and cut out of the returned collection.
            Collection collection = SupertypeResolver.this.getSupertypeHelper().findLoopsInSupertypesAndDisconnect(SupertypeResolver.this, supertypesState.allSupertypes, t -> collectSupertypes(SupertypeResolver.this, t, false), t -> { reportLoop(t); return Unit.INSTANCE; });
            if (collection.isEmpty()) {
                KotlinType fallbackSupertype = SupertypeResolver.this.getFallbackSupertype();
                if (fallbackSupertype != null) {
                    collection = CollectionsKt.listOf(fallbackSupertype);
                    if (collection == null) {
                        collection = CollectionsKt.emptyList();
                    }
                } else {
                    collection = CollectionsKt.emptyList();
                }
            }
            // Second pass over the chosen list, walking with the flag set to true and ignoring any
            // loops it finds.
            SupertypeResolver.this.getSupertypeHelper().findLoopsInSupertypesAndDisconnect(SupertypeResolver.this, collection, t -> collectSupertypes(SupertypeResolver.this, t, true), t -> Unit.INSTANCE);
            // A List result is stored as it is; any other collection is copied into a new list.
            List list = (List) (collection instanceof List ? collection : null);
            if (list == null) {
                list = CollectionsKt.toList(collection);
            }
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            supertypesState.supertypes = list;
            return Unit.INSTANCE;
        }
    }

    /**
     * For another SupertypeResolver this forces that resolver's lazy value and adds its additional
     * supertypes to its raw list; any other constructor just reports its own supertypes.
     */
    public static final Collection collectSupertypes(SupertypeResolver supertypeResolver, TypeConstructor other, boolean flag) {
        Objects.requireNonNull(supertypeResolver);
        SupertypeResolver otherResolver = (SupertypeResolver) (!(other instanceof SupertypeResolver) ? null : other);
        Collection collection;
        if (otherResolver != null) {
            collection = CollectionsKt.plus(((SupertypesState) otherResolver.supertypesLazyValue.invoke()).allSupertypes, otherResolver.computeAdditionalSupertypes(flag));
        } else {
            collection = other.getSupertypes();
            Intrinsics.checkNotNullExpressionValue(collection, "supertypes");
        }
        return collection;
    }

    @Override
    public List<KotlinType> getSupertypes() {
        // Forces the lazy value, so the first call runs the whole compute and update sequence.
        SupertypesState supertypesState = (SupertypesState) this.supertypesLazyValue.invoke();
        return (List<KotlinType>) supertypesState.supertypes;
    }
}

package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Supertypes are computed lazily through the storage manager from a provider, a default state and
 * an updater.
 */
public abstract class SupertypeResolver implements gu5 {
    public final ss5<SupertypesState> supertypesLazyValue;

    /**
     * Adds nothing by default, and flag is ignored.
     */
    public Collection<st5> computeAdditionalSupertypes(boolean flag) {
        return j05.g;
    }

    public abstract Collection<st5> computeSupertypes();

    /**
     * Null means there is no fallback, so an empty supertype result stays empty.
     */
    public st5 getFallbackSupertype() {
        return null;
    }

    public abstract pa5 getSupertypeHelper();

    /**
     * Does nothing by default beyond rejecting a null type.
     */
    public void reportLoop(st5 type) {
        f35.f(type, "type");
    }

    public SupertypeResolver(us5 storageManager) {
        f35.f(storageManager, "storageManager");
        this.supertypesLazyValue = storageManager.e(new SupertypesProvider(), SupertypesDefaultFunction.INSTANCE, new SupertypesUpdater());
    }

    public final class SupertypesProvider extends g35 implements x15 {
        public SupertypesProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SupertypesState(SupertypeResolver.this.computeSupertypes());
        }
    }

    public static final class SupertypesState {
        public final Collection<st5> allSupertypes;
        public List<? extends st5> supertypes;

        public SupertypesState(Collection<? extends st5> collection) {
            f35.f(collection, "allSupertypes");
            this.allSupertypes = (Collection<st5>) collection;
            // supertypes holds only lt5.c until the updater replaces it.
            this.supertypes = uy4.Y0(lt5.c);
        }
    }

    public final class SupertypesUpdater extends g35 implements i25 {
        public SupertypesUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            SupertypesState supertypesState = (SupertypesState) obj;
            f35.f(supertypesState, "supertypes");
            // First pass of allSupertypes through the helper. If that yields nothing, the fallback
            // supertype is used when there is one, otherwise an empty collection.
            Collection collection = SupertypeResolver.this.getSupertypeHelper().a(SupertypeResolver.this, supertypesState.allSupertypes, new at5(this), new bt5(this));
            if (collection.isEmpty()) {
                st5 fallbackSupertype = SupertypeResolver.this.getFallbackSupertype();
                if (fallbackSupertype != null) {
                    collection = uy4.Y0(fallbackSupertype);
                    if (collection == null) {
                        collection = j05.g;
                    }
                } else {
                    collection = j05.g;
                }
            }
            // Second helper pass over the chosen collection. Its return value is not kept, so the
            // collection chosen above is what gets stored.
            SupertypeResolver.this.getSupertypeHelper().a(SupertypeResolver.this, collection, new ys5(this), new zs5(this));
            // The collection is reused if it is already a List and copied via d05.c0 otherwise.
            List list = (List) (collection instanceof List ? collection : null);
            if (list == null) {
                list = d05.c0(collection);
            }
            f35.f(list, "<set-?>");
            supertypesState.supertypes = list;
            return rz4.a;
        }
    }

    /**
     * For another SupertypeResolver, this forces its lazy value and appends its additional
     * supertypes for flag. For any other type, it uses that type's b() list.
     */
    public static final Collection collectSupertypes(SupertypeResolver supertypeResolver, gu5 other, boolean flag) {
        Objects.requireNonNull(supertypeResolver);
        SupertypeResolver otherResolver = (SupertypeResolver) (!(other instanceof SupertypeResolver) ? null : other);
        Collection collection;
        if (otherResolver != null) {
            collection = d05.N(((SupertypesState) ((ns5.i) otherResolver.supertypesLazyValue).invoke()).allSupertypes, otherResolver.computeAdditionalSupertypes(flag));
        } else {
            collection = other.b();
            f35.b(collection, "supertypes");
        }
        return collection;
    }

    @Override // unnamed.gu5
    public List<st5> b() {
        // Forces the lazy computation on first access.
        SupertypesState supertypesState = (SupertypesState) ((ns5.i) this.supertypesLazyValue).invoke();
        return (List<st5>) supertypesState.supertypes;
    }
}

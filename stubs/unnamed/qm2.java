package unnamed;

/** Stand-in for an inlined Firebase components internal: the container a component's factory reads its dependencies from. */
public final class qm2 {
    public final bm2 component;
    public final im2 runtime;

    public qm2(bm2 component, im2 runtime) {
        this.component = component;
        this.runtime = runtime;
    }
}

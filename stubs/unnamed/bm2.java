package unnamed;

/** Stand-in for an inlined Firebase components internal: a component and the factory that makes it. */
public final class bm2 {
    public final Factory e;

    public bm2(Factory factory) {
        this.e = factory;
    }

    public interface Factory {
        Object a(qm2 container);
    }
}

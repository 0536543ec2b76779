package unnamed;

/** Stand-in for an inlined Google measurement internal: helps the job service that owns it. */
public final class JobServiceHelper {
    public final Object owner;

    public JobServiceHelper(Object owner) {
        this.owner = owner;
    }
}

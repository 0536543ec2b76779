package unnamed;

public abstract class AbstractBaseEntity extends a26 implements w06 {
    public AbstractBaseEntity() {
    }

    /**
     * marker is ignored; this behaves like the no-argument constructor.
     */
    public AbstractBaseEntity(a35 marker) {
    }
}

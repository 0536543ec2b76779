package unnamed;

public final class DescriptorState extends zd5 {

    public final i95 descriptor;

    public DescriptorState(i95 descriptor) {
        // The descriptor is checked before super runs.
        f35.f(descriptor, "descriptor");
        super(null);
        this.descriptor = descriptor;
    }
}

package unnamed;

public final class DiscardingImageListener
        implements ri.a {
    public static final DiscardingImageListener INSTANCE = new DiscardingImageListener();

    /**
     * Any IllegalStateException from acquiring the image is swallowed, so nothing propagates to
     * the caller.
     */
    @Override
    public final void a(final ri image) {
        final sf.f flag = sf.F;
        // Acquires the pending image and closes it right away
        try (zf ignored = image.c()) {
            final String message = "Discarding ImageProxy which was inadvertently acquired: " + ignored;
        } catch (IllegalStateException ex) {
        }
    }
}

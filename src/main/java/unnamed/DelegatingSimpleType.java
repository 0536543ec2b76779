package unnamed;

public abstract class DelegatingSimpleType extends WrappedSimpleType {
    public final SimpleKotlinType delegate;

    public DelegatingSimpleType(SimpleKotlinType delegate) {
        NullChecks.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public UnwrappedKotlinType replaceAnnotationsAsType(AnnotationSet newAnnotations) {
        NullChecks.checkNotNullParameter(newAnnotations, "newAnnotations");
        // Compared by identity. Passing the current set returns this and creates no wrapper.
        return newAnnotations != getAnnotations() ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    @Override
    public SimpleKotlinType withNullability(boolean z) {
        // When nullability already matches, this is returned unchanged.
        if (z == isMarkedNullable()) {
            return this;
        }
        // Nullability is changed on the delegate, then this type's annotations are reapplied so
        // they are kept.
        return this.delegate.withNullability(z).replaceAnnotations(getAnnotations());
    }

    @Override
    public SimpleKotlinType replaceAnnotations(AnnotationSet newAnnotations) {
        NullChecks.checkNotNullParameter(newAnnotations, "newAnnotations");
        return newAnnotations != getAnnotations() ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    @Override
    public SimpleKotlinType getDelegate() {
        return this.delegate;
    }
}

package unnamed;

public class TypeParameterBoundsProvider
        implements x15 {

    public final vb5.b cat;

    public TypeParameterBoundsProvider(
            vb5.b cat) {
        this.cat = cat;
    }

    /**
     * The label and upper bounds are read on each invoke, not at construction.
     */
    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Scope for type parameter ");
        builder.append(this.cat.val$h.g);
        return fq5.h(builder.toString(), this.cat.this$0.getUpperBounds());
    }
}

package unnamed;

import java.util.Objects;

public abstract class TypeParameterDescriptorBase extends vb5 {
    public TypeParameterDescriptorBase(
        us5 containingDeclaration,
        o95 declaration,
        yl5 name,
        uu5 variance,
        boolean isReified,
        int index,
        ma5 source,
        pa5 origin
    ) {
        Objects.requireNonNull(gb5.d);
        super(containingDeclaration, declaration, gb5.a.a, name, variance, isReified, index, source, origin);
    }

    @Override
    public String toString() {
        return String.format("", f ? "reified " : "", (e != uu5.INVARIANT) ? (e + " ") : "", b_3);
    }

}

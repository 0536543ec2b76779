package unnamed;

public final class OverridableMembersChecker
        implements wn5 {
    /**
     * Decides only when both are ha5 with equal names. If uy4.O0 holds for both the result is
     * OVERRIDABLE, and for exactly one INCOMPATIBLE. Every other case is UNKNOWN.
     */
    @Override
    public wn5.b b(final e95 superDescriptor, final e95 subDescriptor, final i95 subClassDescriptor) {
        final wn5.b unknown = wn5.b.UNKNOWN;
        f35.f(superDescriptor, "superDescriptor");
        f35.f(subDescriptor, "subDescriptor");
        if (subDescriptor instanceof ha5 && superDescriptor instanceof ha5) {
            final ha5 subFunction = (ha5) subDescriptor;
            final ha5 superFunction = (ha5) superDescriptor;
            if (!f35.a(subFunction.getName(), superFunction.getName())) {
                return unknown;
            }
            if (uy4.O0(subFunction) && uy4.O0(superFunction)) {
                return wn5.b.OVERRIDABLE;
            }
            if (uy4.O0(subFunction) || uy4.O0(superFunction)) {
                return wn5.b.INCOMPATIBLE;
            }
        }
        return unknown;
    }

    @Override
    public wn5.a a() {
        return wn5.a.BOTH;
    }
}

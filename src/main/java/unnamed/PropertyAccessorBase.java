package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class PropertyAccessorBase extends cc5 implements ga5 {
    public final ha5 property;
    public final x95 owner;
    public final boolean isDefaultAccessor;
    public final boolean isInline;
    public final f95.a accessorKind;
    public ya5 visibility;
    public boolean mutable;
    public v95 backingField = null;

    public PropertyAccessorBase(
        x95 owner,
        ya5 visibility,
        ha5 property,
        gb5 annotations,
        yl5 name,
        boolean mutable,
        boolean isDefaultAccessor,
        boolean isInline,
        f95.a accessorKind,
        ma5 source
    ) {
        super(property.c_4(), annotations, name, source);
        this.owner = owner;
        this.visibility = visibility;
        this.property = property;
        this.mutable = mutable;
        this.isDefaultAccessor = isDefaultAccessor;
        this.isInline = isInline;
        this.accessorKind = accessorKind;
    }

    @Override
    public r95 F_2() {
        return this.getSelfDescriptor();
    }

    public Collection<ga5> getAccessors(boolean getters) {
        ArrayList<ga5> accessors = new ArrayList<ga5>(0);
        Iterator iterator = this.property.f().iterator();

        while(true) {
            while(true) {
                ha5 overridden;
                ga5 accessor;
                do {
                    if (!iterator.hasNext()) {
                        return accessors;
                    }

                    overridden = (ha5)iterator.next();
                    if (getters) {
                        accessor = overridden.getGetter();
                    } else {
                        accessor = overridden.getSetter();
                    }
                } while(accessor == null);

                accessors.add(accessor);
            }
        }
    }

    @Override
    public boolean U() {
        return this.mutable;
    }

    @Override
    public e95 b_4() {
        return this.getSelfDescriptor();
    }

    @Override
    public p95 d_6(ou5 substitutor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public v95 e0() {
        return this.backingField;
    }

    @Override
    public List<ra5> getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public ya5 getVisibility() {
        return this.visibility;
    }

    @Override
    public ka5 h0() {
        return this.property.h0();
    }

    @Override
    public f95.a i() {
        return this.accessorKind;
    }

    @Override
    public x95 k() {
        return this.owner;
    }

    @Override
    public ka5 l0() {
        return this.property.l0();
    }

    @Override
    public boolean s() {
        return this.isInline;
    }

    @Override
    public ha5 u0() {
        return this.property;
    }

    @Override
    public boolean y() {
        return this.isDefaultAccessor;
    }

    @Override
    public f95 w_2(o95 newContainer,
                   x95 newOwner,
                   ya5 newVisibility,
                   f95.a newKind,
                   boolean copyFlag)
    {
        throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
    }

    @Override
    public boolean A0() {
        return false;
    }

    @Override
    public f95 b() {
        return this.getSelfDescriptor();
    }

    @Override
    public v95 d_5(ou5 substitutor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public o95 b_5() {
        return this.getSelfDescriptor();
    }

    @Override
    public v95 b_6() {
        return this.getSelfDescriptor();
    }

    public abstract ga5 getSelfDescriptor();

    @Override
    public <V> V f0(v95.b<V> key) {
        return null;
    }

    @Override
    public void s0(Collection<? extends f95> descriptors) {
    }

    @Override
    public boolean D() {
        return false;
    }

    @Override
    public boolean J() {
        return false;
    }

    @Override
    public boolean N() {
        return false;
    }

    @Override
    public boolean O() {
        return false;
    }

    @Override
    public boolean r0() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public boolean v0() {
        return false;
    }

    @Override
    public boolean x0() {
        return false;
    }
}

/*
 * Describes a property declaration: its flags, visibility, kind, types, receivers, accessors and
 * overridden declarations. The constructor fixes the flags, initialize supplies the return type,
 * type parameters and receivers, and the getter and setter are assigned as fields. Copying and
 * substitution go through CopyBuilder. build() gets a bare instance from createCopy, substitutes
 * types and receivers, rebuilds each accessor for the copy, and carries over overrides and any
 * constant value. original links a copy to its source, and F_2 follows those links to the root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PropertyImpl extends ed5 implements ha5 {
    public ka5 dispatchReceiverParameter;
    public ka5 extensionReceiverParameter;
    public List<ra5> typeParameters;
    public uc5 getter;
    public ja5 setter;
    /**
     * Set by build() when the setter's value parameter could not be substituted and a fallback
     * parameter was used.
     */
    public boolean substitutionFailed;
    /**
     * Null until s0 or build() sets it; f() reports null as an empty list.
     */
    public Collection<? extends ha5> overriddenDescriptors = null;
    public final x95 container;
    public ya5 visibility;
    public final ha5 original;
    public final f95.a kind;
    public final boolean isExternal;
    public final boolean isConst;
    public final boolean isOperator;
    public final boolean isInline;
    public final boolean isSuspend;
    public final boolean isExpect;

    public PropertyImpl(
            o95 containingDeclaration,
            ha5 original,
            gb5 annotations,
            x95 declarationContainer,
            ya5 visibility,
            boolean isVar,
            yl5 name,
            f95.a kind,
            ma5 source,
            boolean isExternal,
            boolean isConst,
            boolean isOperator,
            boolean isInline,
            boolean isSuspend,
            boolean isExpect
    ) {
        super(containingDeclaration, annotations, name, null, isVar, source);
        this.container = declarationContainer;
        this.visibility = visibility;
        // A null original makes this property its own root, which is where the chain walked by F_2
        // ends.
        this.original = original == null ? this : original;
        this.kind = kind;
        this.isExternal = isExternal;
        this.isConst = isConst;
        this.isOperator = isOperator;
        this.isInline = isInline;
        this.isSuspend = isSuspend;
        this.isExpect = isExpect;
    }

    @Override
    public <R, D> R I(q95<R, D> visitor, D data) {
        // Double dispatch: hands this property and the data to the visitor's d method.
        return visitor.d(this, data);
    }

    @Override
    public boolean J() {
        return isOperator;
    }

    @Override
    public boolean M() {
        return isExpect;
    }

    public PropertyImpl createCopy(
            o95 newOwner,
            x95 declarationContainer,
            ya5 visibility,
            ha5 original,
            f95.a kind,
            yl5 newName
    ) {
        // Copies every flag of this property into a new instance that has no types, receivers or
        // accessors yet. a_4 and f are passed through from the base class and the source is ma5.a,
        // so build() must call initialize on the result.
        return new PropertyImpl(newOwner, original, a_4, declarationContainer, visibility, f, newName, kind,
                                ma5.a, isExternal, isConst(), isOperator, isInline, y(), isExpect
        );
    }

    public void initialize(
            st5 outType,
            List<? extends ra5> typeParameters,
            ka5 dispatchReceiverParameter,
            st5 receiverType
    ) {
        // An extension receiver exists only when receiverType is non-null; the type is wrapped in
        // an hq5 owned by this property.
        wc5 receiverParameterDescriptor = receiverType == null ? null : new wc5(
                this,
                new hq5(
                        this, receiverType, null
                )
        );
        e = outType;
        // The list is copied, so later changes to the caller's list do not reach this property.
        this.typeParameters = new ArrayList<>(typeParameters);
        extensionReceiverParameter = receiverParameterDescriptor;
        this.dispatchReceiverParameter = dispatchReceiverParameter;
    }

    @Override
    public ha5 F_2() {
        // Recurses until it reaches a property that is its own original, so a copy of a copy
        // returns the first declaration.
        return original != this ? original.F_2() : this;
    }

    @Override
    public e95 b_4() {
        return F_2();
    }

    @Override
    public Collection<? extends ha5> f() {
        return overriddenDescriptors == null ? Collections.emptyList() : overriddenDescriptors;
    }

    @Override
    public ia5 getGetter() {
        return getter;
    }

    @Override
    public st5 getReturnType() {
        return e;
    }

    @Override
    public ja5 getSetter() {
        return setter;
    }

    @Override
    public List<ra5> getTypeParameters() {
        return typeParameters;
    }

    @Override
    public ya5 getVisibility() {
        return visibility;
    }

    @Override
    public ka5 h0() {
        return dispatchReceiverParameter;
    }

    @Override
    public f95.a i() {
        return kind;
    }

    @Override
    public boolean isConst() {
        return isConst;
    }

    @Override
    public x95 k() {
        return container;
    }

    @Override
    public o95 b_5() {
        return F_2();
    }

    @Override
    public ka5 l0() {
        return extensionReceiverParameter;
    }

    @Override
    public boolean o0() {
        return isExternal;
    }

    @Override
    public void s0(Collection<? extends f95> overriddenDescriptors) {
        // Stores the given collection as is, cast to the narrower element type, and f() returns
        // it.
        this.overriddenDescriptors = (Collection<? extends ha5>) overriddenDescriptors;
    }

    @Override
    public f95 w_2(
            o95 newOwner,
            x95 declarationContainer,
            ya5 visibility,
            f95.a kind,
            boolean copyOverrides
    ) {
        // The copy gets the given owner, container, visibility and kind but no original, so it
        // becomes its own root. Substitution keeps the builder default mu5.a.
        CopyBuilder builder = new CopyBuilder();
        builder.newOwner = newOwner;
        builder.original = null;
        builder.container = declarationContainer;
        builder.visibility = visibility;
        builder.kind = kind;
        builder.copyOverrides = copyOverrides;
        return builder.build();
    }

    @Override
    public List<ga5> x() {
        // Getter first, then setter, so the list holds 0, 1 or 2 entries depending on which
        // accessors are set.
        List<ga5> accessors = new ArrayList<>(2);
        if (getter != null) {
            accessors.add(getter);
        }
        if (setter != null) {
            accessors.add(setter);
        }
        return accessors;
    }

    @Override
    public boolean x0() {
        return isInline;
    }

    @Override
    public boolean y() {
        return isSuspend;
    }

    @Override
    public f95 b() {
        return F_2();
    }

    @Override
    public ha5 d_6(ou5 substitutor) {
        // When substitutor.e() is true, this same instance is returned. Otherwise the copy keeps
        // the builder defaults except for the substitution and records F_2() as its original.
        if (substitutor.e()) {
            return this;
        }
        CopyBuilder builder = new CopyBuilder();
        builder.substitution = substitutor.a;
        builder.original = F_2();
        return builder.build();
    }

    /**
     * Its defaults take this property's owner, container, visibility, kind, dispatch receiver and
     * name, with substitution mu5.a, overrides copied and no original; callers change fields
     * before build().
     */
    public class CopyBuilder {
        public o95 newOwner;
        public x95 container;
        public ya5 visibility;
        public ha5 original;
        public f95.a kind;
        public mu5 substitution;
        public boolean copyOverrides;
        public ka5 dispatchReceiverParameter;
        public yl5 name;

        public CopyBuilder() {
            newOwner = PropertyImpl.this.c_3;
            container = PropertyImpl.this.container;
            visibility = PropertyImpl.this.visibility;
            original = null;
            kind = PropertyImpl.this.kind;
            substitution = mu5.a;
            copyOverrides = true;
            dispatchReceiverParameter = PropertyImpl.this.dispatchReceiverParameter;
            name = PropertyImpl.this.b_3;
        }

        public ha5 build() {
            PropertyImpl property =
                    PropertyImpl.this.createCopy(newOwner, container, visibility, original, kind, name);

            List<ra5> typeParameters = PropertyImpl.this.typeParameters;
            int size = typeParameters.size();
            ArrayList<ra5> typeParameterDescriptors = new ArrayList<>(size);
            // typeParameterDescriptors starts empty and later becomes the copy's type parameter
            // list in initialize. The returned substitutor is applied to every type below, and a
            // null result throws AssertionError.
            ou5 newSubstitutor = uy4.O1(typeParameters, substitution, property, typeParameterDescriptors, null);
            if (newSubstitutor == null) {
                throw new AssertionError("Substitution failed");
            }

            // The return type is substituted with OUT_VARIANCE and the extension receiver type
            // with IN_VARIANCE. If either of them, or the dispatch receiver, fails to substitute,
            // build() returns null and the partly made copy is dropped.
            st5 type = newSubstitutor.h(PropertyImpl.this.e, uu5.OUT_VARIANCE);
            if (type == null) {
                return null;
            }

            ka5 receivers = null;
            if (dispatchReceiverParameter != null) {
                receivers = dispatchReceiverParameter.d_6(newSubstitutor);
                if (receivers == null) {
                    return null;
                }
            }

            st5 receiverType = null;
            ua5 extensionReceiver = PropertyImpl.this.extensionReceiverParameter;
            if (extensionReceiver != null) {
                receiverType = newSubstitutor.h(extensionReceiver.a(), uu5.IN_VARIANCE);
                if (receiverType == null) {
                    return null;
                }
            }

            // Types and receivers are set on the copy before any accessor is created for it.
            property.initialize(type, typeParameterDescriptors, receivers, receiverType);
            uc5 getter2 = null;
            uc5 getter1 = PropertyImpl.this.getter;
            if (getter1 != null) {
                gb5 annotations = getter1.a_4;
                ya5 getterVisibility = getter1.k;
                // Private accessors of a fake override become invisible
                ya5 newVisibility = kind == f95.a.FAKE_OVERRIDE && xa5.d(getterVisibility.d())
                                      ? xa5.h
                                      : getterVisibility;
                sc5 getterBase = PropertyImpl.this.getter;
                // The new getter keeps the old getter's annotations and its e, f and i values,
                // takes the builder's container and kind, and links to the getter of the builder's
                // original when there is one.
                getter2 = new uc5(property, annotations, container,
                                  newVisibility, getterBase.e, getterBase.f, getterBase.i,
                                  kind, original == null ? null : original.getGetter(), ma5.a
                );
            }

            if (getter2 != null) {
                uc5 getter = PropertyImpl.this.getter;
                st5 returnType = getter.m;
                // The getter's l value and its return type m are substituted separately, and a
                // null m stays null.
                getter2.l =
                        getter.e0() != null ? getter.e0().d_5(newSubstitutor) : null;
                getter2.a0(returnType != null ? newSubstitutor.h(returnType, uu5.OUT_VARIANCE) : null);
            }

            vc5 setter2 = null;
            ja5 setter1 = PropertyImpl.this.setter;
            if (setter1 != null) {
                List valueParameters;
                ya5 setterVisibility = setter1.getVisibility();
                // Built like the getter, with the same rule that turns a private accessor of a
                // fake override into xa5.h.
                setter2 = new vc5(property, setter1.getAnnotations(), container,
                                  kind == f95.a.FAKE_OVERRIDE && xa5.d(setterVisibility.d()) ? xa5.h : setterVisibility,
                                  setter1.U(), setter1.y(), setter1.s(),
                                  kind, original == null ? null : original.getSetter(), ma5.a
                );
                valueParameters = hc5.y0(setter2, setter1.h(), newSubstitutor, false,
                                         false, null
                );
                // If hc5.y0 cannot substitute the setter's parameters, the copy is flagged with
                // substitutionFailed and gets one parameter typed from lp5.f(newOwner).p(), so the
                // setter still has a value parameter.
                if (valueParameters == null) {
                    property.substitutionFailed = true;
                    valueParameters =
                            Collections.singletonList(
                                    vc5.a0(
                                            setter2, lp5.f(newOwner).p()));
                }
                // A setter must end up with exactly one value parameter; any other count throws
                // IllegalStateException.
                if (valueParameters.size() != 1) {
                    throw new IllegalStateException();
                }
                v95 setter = PropertyImpl.this.setter;
                setter2.l = setter.e0() != null
                                      ? setter.e0().d_5(newSubstitutor)
                                      : null;
                setter2.m = (va5) valueParameters.get(0);
            }
            // Both accessors are always assigned, so an accessor this property lacks is null on
            // the copy as well.
            property.getter = getter2;
            property.setter = setter2;

            // Each overridden declaration is substituted with the same substitutor, in the order
            // f() returns them. With no overrides, the copy gets a uw5 with nothing added.
            if (copyOverrides) {
                uw5 newOverridden = new uw5<>(null);
                for (ha5 overridden : PropertyImpl.this.f()) {
                    ha5 substitutedOverridden = overridden.d_6(newSubstitutor);
                    newOverridden.add(substitutedOverridden);
                }
                property.overriddenDescriptors = newOverridden;
            }

            // A constant value is carried over only for const properties, and only when one is
            // set; otherwise the copy's g is not touched.
            if (PropertyImpl.this.isConst()) {
                ts5 compileTimeConstant = PropertyImpl.this.g;
                if (compileTimeConstant != null) {
                    property.g = compileTimeConstant;
                }
            }

            return property;
        }
    }
}

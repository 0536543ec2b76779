/*
 * Abstract descriptor for one accessor, getter or setter, of a Kotlin property in the reflection
 * descriptor model. It sits in the same container as its property and takes receivers and
 * overridden properties from it, while modality, visibility, kind and its flags come from
 * constructor arguments. Copying and type substitution throw, user data is never kept, and the
 * multiplatform and modifier queries answer false. Subclasses supply getOriginal, which the
 * short-named bridge methods return at different declared types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class PropertyAccessorBase extends DeclarationDescriptorNonRootImpl implements PropertyAccessorDescriptor {
    /**
     * Owning property; receivers and the overrides walked by getAccessors come from it.
     */
    public final PropertyDescriptor property;
    /**
     * Returned by getModality.
     */
    public final Modality owner;
    /**
     * Reported through isExternal.
     */
    public final boolean isDefaultAccessor;
    public final boolean isInline;
    public final CallableMemberDescriptor.Kind accessorKind;
    /**
     * Not final, so visibility may change after construction; getVisibility returns the current
     * value.
     */
    public DescriptorVisibility visibility;
    /**
     * Reported through isDefault.
     */
    public boolean mutable;
    /**
     * Starts null; getInitialSignatureDescriptor returns whatever is stored here.
     */
    public FunctionDescriptor backingField = null;

    public PropertyAccessorBase(
        Modality owner,
        DescriptorVisibility visibility,
        PropertyDescriptor property,
        Annotations annotations,
        Name name,
        boolean mutable,
        boolean isDefaultAccessor,
        boolean isInline,
        CallableMemberDescriptor.Kind accessorKind,
        SourceElement source
    ) {
        // The containing declaration is the property's container, so the accessor sits beside its
        // property rather than inside it.
        super(property.getContainingDeclaration(), annotations, name, source);
        this.owner = owner;
        this.visibility = visibility;
        this.property = property;
        this.mutable = mutable;
        this.isDefaultAccessor = isDefaultAccessor;
        this.isInline = isInline;
        this.accessorKind = accessorKind;
    }

    /**
     * Bridge to getOriginal at the PropertyAccessorDescriptor type; b_4, b, b_5 and b_6 make the
     * same call at other return types.
     */
    public PropertyAccessorDescriptor F_2() {
        return this.getOriginal();
    }

    /**
     * Returns the getters (getters true) or setters of the properties the owning property
     * overrides, in iteration order, skipping those without that accessor. Example: two overridden
     * properties where only one has a setter give a one-element list when getters is false. An
     * empty override collection gives an empty list.
     */
    public Collection<PropertyAccessorDescriptor> getAccessors(boolean getters) {
        ArrayList<PropertyAccessorDescriptor> accessors = new ArrayList<PropertyAccessorDescriptor>(0);
        Iterator iterator = this.property.getOverriddenDescriptors().iterator();

        while(true) {
            while(true) {
                PropertyDescriptor overridden;
                PropertyAccessorDescriptor accessor;
                // Keeps pulling overridden properties until one has the wanted accessor; running
                // out of elements is the only way out of the loops.
                do {
                    if (!iterator.hasNext()) {
                        return accessors;
                    }

                    // The cast assumes every overridden descriptor is a PropertyDescriptor.
                    overridden = (PropertyDescriptor)iterator.next();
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
    public boolean isDefault() {
        return this.mutable;
    }

    public CallableDescriptor b_4() {
        return this.getOriginal();
    }

    /**
     * Substitution is unsupported: d_6 and substitute both throw UnsupportedOperationException.
     */
    public DeclarationDescriptorNonRoot d_6(TypeSubstitutor substitutor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public FunctionDescriptor getInitialSignatureDescriptor() {
        return this.backingField;
    }

    @Override
    public List<TypeParameterDescriptor> getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public DescriptorVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public ReceiverParameterDescriptor getDispatchReceiverParameter() {
        // Getter and setter share the property's receivers, since both read them from it.
        return this.property.getDispatchReceiverParameter();
    }

    @Override
    public CallableMemberDescriptor.Kind getKind() {
        return this.accessorKind;
    }

    @Override
    public Modality getModality() {
        return this.owner;
    }

    @Override
    public ReceiverParameterDescriptor getExtensionReceiverParameter() {
        return this.property.getExtensionReceiverParameter();
    }

    @Override
    public boolean isInline() {
        return this.isInline;
    }

    @Override
    public PropertyDescriptor getCorrespondingProperty() {
        return this.property;
    }

    @Override
    public boolean isExternal() {
        return this.isDefaultAccessor;
    }

    @Override
    public PropertyAccessorDescriptor copy(DeclarationDescriptor newContainer,
                   Modality newOwner,
                   DescriptorVisibility newVisibility,
                   CallableMemberDescriptor.Kind newKind,
                   boolean copyFlag)
    {
        throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
    }

    @Override
    public boolean hasSynthesizedParameterNames() {
        return false;
    }

    public CallableMemberDescriptor b() {
        return this.getOriginal();
    }

    @Override
    public FunctionDescriptor substitute(TypeSubstitutor substitutor) {
        throw new UnsupportedOperationException();
    }

    public DeclarationDescriptor b_5() {
        return this.getOriginal();
    }

    public FunctionDescriptor b_6() {
        return this.getOriginal();
    }

    /**
     * Each subclass defines what counts as the original; every bridge method above returns it.
     */
    public abstract PropertyAccessorDescriptor getOriginal();

    @Override
    public <V> V getUserData(CallableDescriptor.UserDataKey<V> key) {
        return null;
    }

    @Override
    public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> descriptors) {
    }

    @Override
    public boolean isActual() {
        return false;
    }

    @Override
    public boolean isExpect() {
        return false;
    }

    @Override
    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return false;
    }

    @Override
    public boolean isHiddenToOvercomeSignatureClash() {
        return false;
    }

    @Override
    public boolean isInfix() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public boolean isOperator() {
        return false;
    }

    @Override
    public boolean isTailrec() {
        return false;
    }
}

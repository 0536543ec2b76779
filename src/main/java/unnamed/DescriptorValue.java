/*
 * Receiver parameter descriptor with no annotations that only reports the declaration and receiver
 * value given to its constructor; it keeps no other state.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public class DescriptorValue extends AbstractReceiverParameterDescriptor {

    public final DeclarationDescriptor dec;
    public final ReceiverValue type;

    public DescriptorValue(DeclarationDescriptor desc, ReceiverValue type) {
        // Passes the empty annotations set up, so the descriptor reports no annotations.
        super(Annotations.Companion.getEMPTY());
        this.dec = desc;
        this.type = type;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.dec;
    }

    @Override
    public ReceiverValue getValue() {
        return this.type;
    }
}

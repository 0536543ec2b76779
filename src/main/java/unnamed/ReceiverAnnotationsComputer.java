/*
 * Lazily computes the annotations on an extension receiver. It maps the containing declaration to
 * a ProtoContainer, asks the annotation loader for the receiver annotations of the given proto
 * member and kind, and tags each one with the RECEIVER use-site target. The result is always a
 * list, which is empty when no container is found.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUseSiteTarget;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverAnnotationsComputer extends Lambda implements Function0 {
    public final DeclarationDeserializer source;
    public final MessageLite typeOwner;
    public final AnnotatedCallableKind annotationsOwner;

    @Override
    public Object invoke() {
        DeclarationDeserializer source = this.source;
        // toContainer may return null; that case skips loading and ends in an empty list.
        ProtoContainer container = source.toContainer(source.context.getContainingDeclaration());
        List receiver;
        if (container != null) {
            Iterable annotations = this.source.context.getComponents().getAnnotationAndConstantLoader().loadExtensionReceiverParameterAnnotations(container, typeOwner, annotationsOwner);
            // Sized from the loaded annotations when they form a Collection, otherwise it starts
            // at 10.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
            for (AnnotationDescriptor annotation : (Iterable<AnnotationDescriptor>) annotations) {
                arrayList.add(new AnnotationWithTarget(annotation, AnnotationUseSiteTarget.RECEIVER));
            }
            receiver = CollectionsKt.toList(arrayList);
        } else {
            receiver = null;
        }
        return receiver == null ? CollectionsKt.emptyList() : receiver;
    }

    public ReceiverAnnotationsComputer(DeclarationDeserializer declarationDeserializer, MessageLite value, AnnotatedCallableKind memberKind) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.source = declarationDeserializer;
        this.typeOwner = value;
        this.annotationsOwner = memberKind;
    }
}

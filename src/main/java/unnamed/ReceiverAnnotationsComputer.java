package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the extension-receiver annotations and tags each one with the RECEIVER site target.
 */
public final class ReceiverAnnotationsComputer extends Lambda implements Function0 {
    public final DeclarationDeserializer source;
    public final Value typeOwner;
    public final AnnotatedMemberKind annotationsOwner;

    @Override
    public Object invoke() {
        DeclarationDeserializer source = this.source;
        DeclarationContainer container = source.toContainer(source.context.containingDeclaration);
        List receiver;
        if (container != null) {
            Iterable annotations = this.source.context.components.annotationLoader.loadExtensionReceiverAnnotations(container, typeOwner, annotationsOwner);
            // Sized from the annotations, with 10 as the default capacity.
            ArrayList arrayList = new ArrayList<>(Continuations.collectionSizeOrDefault(annotations, 10));
            for (Annotation2 annotation : (Iterable<Annotation2>) annotations) {
                arrayList.add(new TargetedAnnotation(annotation, AnnotationSiteTarget.RECEIVER));
            }
            receiver = CollectionHelpers.toList(arrayList);
        } else {
            receiver = null;
        }
        // Callers always get a list. With no container the result is the empty list, never null.
        return receiver == null ? EmptyListHolder.INSTANCE : receiver;
    }

    public ReceiverAnnotationsComputer(DeclarationDeserializer declarationDeserializer, Value value, AnnotatedMemberKind memberKind) {
        super(0);
        this.source = declarationDeserializer;
        this.typeOwner = value;
        this.annotationsOwner = memberKind;
    }
}

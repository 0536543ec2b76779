/*
 * Turns a class index into a ClassDescriptor from the NotFoundClasses component, along with how
 * many type arguments each nesting level uses. invoke resolves the index to a ClassId, walks the
 * type proto outward, and records each level's argument count with NestedClassCounter. It then
 * counts the class id's nesting levels with OuterClassIdGetter and pads the counts to that length.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClassCountCalculator extends Lambda implements Function1 {
    public final DeserializationContext $this_computeEnumEntriesIfNeeded;
    public final ProtoBuf.Type $nestedClassProtos;

    /**
     * The context supplies the name resolver, type table and components; the type proto is where
     * the outward walk starts.
     */
    public ClassCountCalculator(DeserializationContext typeResolver, ProtoBuf.Type typeProto) {
        super(1);
        this.$this_computeEnumEntriesIfNeeded = typeResolver;
        this.$nestedClassProtos = typeProto;
    }

    public final ClassDescriptor invoke(int i) {
        ClassId classId = NameResolverUtilKt.getClassId(this.$this_computeEnumEntriesIfNeeded.getNameResolver(), i);

        // Steps from a type to its outer type.
        final class OuterTypeStep extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Resolves the outer type through the context's type table; generateSequence stops
                // when this returns null.
                ProtoBuf.Type typeProto = (ProtoBuf.Type) o;
                Intrinsics.checkNotNullParameter(typeProto, "it");
                return ProtoTypeTableUtilKt.outerType(typeProto, ClassCountCalculator.this.$this_computeEnumEntriesIfNeeded.getTypeTable());
            }

            public OuterTypeStep() {
                super(1);
            }
        }

        // Example: for Outer<A>.Inner<B, C> the sequence yields Inner then Outer, giving counts
        // [2, 1].
        List list = SequencesKt.toMutableList(SequencesKt.map(SequencesKt.generateSequence(this.$nestedClassProtos, new OuterTypeStep()), NestedClassCounter.INSTANCE));
        Sequence outerClassIds = SequencesKt.generateSequence(classId, OuterClassIdGetter.INSTANCE);
        Intrinsics.checkNotNullParameter(outerClassIds, "$this$count");
        int count = 0;
        for (Iterator iterator = outerClassIds.iterator(); iterator.hasNext();) {
            iterator.next();
            // A count that wraps into negative values raises an error instead.
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        // Pads with zeros until every nesting level has an entry.
        while (true) {
            ArrayList padded = (ArrayList) list;
            // Example: a class id three levels deep with counts [2] is passed as [2, 0, 0]; a list
            // already long enough is passed unchanged.
            if (padded.size() >= count) {
                return this.$this_computeEnumEntriesIfNeeded.getComponents().getNotFoundClasses().getClass(classId, list);
            }
            padded.add(Integer.valueOf(0));
        }
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}

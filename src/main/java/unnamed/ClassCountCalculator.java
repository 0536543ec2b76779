package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClassCountCalculator extends LambdaBase implements SingleArgFunction {
    public final TypeResolver $this_computeEnumEntriesIfNeeded;
    public final TypeProto $nestedClassProtos;

    public ClassCountCalculator(TypeResolver typeResolver, TypeProto typeProto) {
        super(1);
        this.$this_computeEnumEntriesIfNeeded = typeResolver;
        this.$nestedClassProtos = typeProto;
    }

    /**
     * Resolves the class at name index i and pairs it with one type-argument count per nesting
     * level, innermost first.
     */
    public final ResolvedClass invoke(int i) {
        ClassId classId = ProtoTypeUtils.getClassId(this.$this_computeEnumEntriesIfNeeded.context.nameResolver, i);

        // Steps from a type to its outer type.
        final class OuterTypeStep extends LambdaBase implements SingleArgFunction {
            @Override
            public Object invoke(Object o) {
                TypeProto typeProto = (TypeProto) o;
                RuntimeChecks.checkArgumentNotNull(typeProto, "it");
                return ProtoTypeUtils.outerType(typeProto, ClassCountCalculator.this.$this_computeEnumEntriesIfNeeded.context.typeTable);
            }

            public OuterTypeStep() {
                super(1);
            }
        }

        // Type-argument counts of the type and each outer type, one entry per level.
        List list = SequenceOps.toMutableList(SequenceOps.map(MathUtils2.generateSequence(this.$nestedClassProtos, new OuterTypeStep()), NestedClassCounter.INSTANCE));
        LazySequence outerClassIds = MathUtils2.generateSequence(classId, OuterClassIdGetter.INSTANCE);
        RuntimeChecks.checkArgumentNotNull(outerClassIds, "$this$count");
        int count = 0;
        // Counts the class and its outer classes; ++count turning negative means int overflow.
        for (Iterator iterator = outerClassIds.iterator(); iterator.hasNext();) {
            iterator.next();
            if (++count < 0) {
                CollectionErrors.throwCountOverflow();
                throw null;
            }
        }
        // Pads with zeros until every nesting level has an entry.
        while (true) {
            // Example: a class nested two deep (count 3) whose types give [1] becomes [1, 0, 0].
            ArrayList padded = (ArrayList) list;
            if (padded.size() >= count) {
                return this.$this_computeEnumEntriesIfNeeded.context.components.notFoundClasses.findClass(classId, list);
            }
            padded.add(Integer.valueOf(0));
        }
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}

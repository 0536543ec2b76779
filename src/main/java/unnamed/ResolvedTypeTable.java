/*
 * Exposes the types of a Kotlin metadata type table by index, marking as nullable every type from
 * the first-nullable position onward. Without that field, the stored list is used as is; with it,
 * a new list is built in the same order. Example: four types and a first-nullable value of 2 keep
 * types 0 and 1 and replace types 2 and 3 with nullable copies.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ResolvedTypeTable {
    public final List<ProtoBuf.Type> types;

    public ResolvedTypeTable(ProtoBuf.TypeTable protoTypeTable) {
        Intrinsics.checkParameterIsNotNull(protoTypeTable, "typeTable");
        List<ProtoBuf.Type> typeList = protoTypeTable.getTypeList();
        if (protoTypeTable.hasFirstNullable()) {
            int firstNonSerializable = protoTypeTable.getFirstNullable();
            Intrinsics.checkExpressionValueIsNotNull(typeList, "typeTable.typeList");
            ArrayList<ProtoBuf.Type> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            int index = 0;
            for (ProtoBuf.Type type : typeList) {
                if (index >= firstNonSerializable) {
                    Objects.requireNonNull(type);
                    // Protobuf messages are immutable, so each affected type is rebuilt as a copy.
                    // buildPartial skips the required-field check, which isInitialized performs
                    // right after.
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(type).setNullable(true);
                    type = builder.buildPartial();
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException(type);
                    }
                }
                arrayList.add(type);
                index++;
            }
            typeList = arrayList;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(typeList, "originalTypes");
        }
        this.types = typeList;
    }

    /**
     * Indexes follow the table's order, so an out-of-range i throws IndexOutOfBoundsException from
     * the list.
     */
    public final ProtoBuf.Type getType(int i) {
        return this.types.get(i);
    }
}

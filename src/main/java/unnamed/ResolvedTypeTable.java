package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Holds the type list from a type table. Entries are addressed by index through getType.
 */
public final class ResolvedTypeTable {
    public final List<ProtoType> types;

    public ResolvedTypeTable(ProtoTypeTable protoTypeTable) {
        Intrinsics.checkParameterIsNotNull(protoTypeTable, "typeTable");
        List<ProtoType> typeList = protoTypeTable.typeList;
        // When bit 1 is set, every type from index firstNonSerializable onward is rebuilt with bit
        // 2 set and stable = true. For example, with 5 types and firstNonSerializable = 3, indexes
        // 3 and 4 are rebuilt.
        if ((protoTypeTable.bitField & 1) == 1) {
            int firstNonSerializable = protoTypeTable.firstNonSerializable;
            Intrinsics.checkExpressionValueIsNotNull(typeList, "typeTable.typeList");
            ArrayList<ProtoType> arrayList = new ArrayList<>(uy4.r(typeList, 10));
            int index = 0;
            for (ProtoType type : typeList) {
                if (index >= firstNonSerializable) {
                    Objects.requireNonNull(type);
                    ProtoType.Builder builder = ProtoType.toBuilder(type);
                    builder.bitField |= 2;
                    builder.stable = true;
                    type = builder.buildPartial();
                    // buildPartial does not check required fields, so the check is done here.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(type);
                index++;
            }
            typeList = arrayList;
        } else {
            // Without bit 1, the original list is kept as it is.
            Intrinsics.checkExpressionValueIsNotNull(typeList, "originalTypes");
        }
        this.types = typeList;
    }

    public final ProtoType getType(int i) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return this.types.get(i);
    }
}

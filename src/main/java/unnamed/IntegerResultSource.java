/*
 * Names a protobuf list type whose elements are boxed integers.
 */
package unnamed;

import com.google.protobuf.Internal;

public interface IntegerResultSource extends Internal.ProtobufList<Integer> {
}

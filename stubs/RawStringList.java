package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

/**
 * Stand-in for protobuf's inlined lazy string list: each element is held raw (a String or the
 * bytes it was read as) until it is asked for.
 */
public interface RawStringList extends List {
    Object getRawItem(int index);

    void addBytes(ByteString bytes);

    RawStringList asUnmodifiable();

    List<?> getRawList();
}

package unnamed;

import com.google.protobuf.Parser;

/** Stand-in for play-services-measurement's shaded protobuf-lite parser (not served): the served Parser, under the shaded name. */
public interface gh1<T> extends Parser<T> {
}

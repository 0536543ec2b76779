package unnamed;

/** Stand-in for play-services-measurement's shaded protobuf-lite interface (not served), under a second shaded name: the served MessageLiteOrBuilder. */
public interface ah1 extends MessageLiteOrBuilder {
}

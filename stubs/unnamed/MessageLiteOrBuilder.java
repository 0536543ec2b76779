package unnamed;

/** Stand-in for play-services-measurement's shaded protobuf-lite interface (not served): the served MessageLiteOrBuilder. */
public interface MessageLiteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

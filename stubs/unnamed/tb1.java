package unnamed;

/**
 * Stand-in for a play-services-measurement protobuf-lite message (not served): an entry of a
 * measurement message. ProtoMessage names it only as a list's element type and in its message
 * info, whose empty info string reads no fields, so it needs no members.
 */
public final class tb1 {
}

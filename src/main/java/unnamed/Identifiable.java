/*
 * Protobuf enum-lite contract exposing each constant's wire number; TriggerType implements it.
 */
package unnamed;

import com.google.protobuf.Internal;

public interface Identifiable extends Internal.EnumLite {
    int getNumber();
}

/*
 * Lists the Java value kinds of protobuf fields, each with its default value; ENUM and MESSAGE
 * have none (null).
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldJavaType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(0.0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultDefault;

    FieldJavaType(Object obj) {
        this.defaultDefault = obj;
    }
}

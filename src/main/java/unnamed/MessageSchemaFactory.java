/*
 * Builds message schemas for protobuf message classes. The constructor chains a fixed message-info
 * factory with a descriptor-based one loaded by reflection, and uses a shared default when that
 * reflective lookup fails. getSchema checks the class, asks the chained factory for its message
 * info, and then builds either an lt1 schema or a kt1 schema from lite or full runtime parts,
 * chosen by the class and the info.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageSchemaFactory implements SchemaProvider {
    public static final gt1 fallbackFactory = new ys1();
    public final gt1 schemaFactory;

    public MessageSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Slot 0 is always bs1.a and slot 1 is the reflective factory or fallbackFactory; zs1
        // receives both in that order.
        gt1[] messageInfoFactories = new gt1[2];
        messageInfoFactories[0] = bs1.a;
        gt1 dynamicFactory = fallbackFactory;
        // Any failure of the reflective lookup is caught, not only a missing class, so
        // construction goes on with fallbackFactory.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            dynamicFactory = (gt1) clazz.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // The descriptor-based factory is not available; keep the fallback.
        }
        messageInfoFactories[1] = dynamicFactory;
        this.schemaFactory = new zs1(messageInfoFactories);
        Charset charset = es1.a;
    }

    @Override // unnamed.SchemaProvider
    public final <T> wt1<T> getSchema(Class<T> cls) {
        wt1<T> schema;
        Class<?> genericBase = yt1.a;
        // A class passes when it extends cs1 or the yt1.a base; if yt1.a is null, a class that
        // does not extend cs1 passes too.
        if (!cs1.class.isAssignableFrom(cls)) {
            Class<?> genericBase2 = yt1.a;
            if (genericBase2 != null && !genericBase2.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
        ft1 messageInfo = this.schemaFactory.a(cls);
        // When the info's c() is true an lt1 schema is built: cs1 subclasses get yt1.d with sr1.a,
        // other classes get yt1.b with sr1.b, which must be non-null.
        if (messageInfo.c()) {
            if (cs1.class.isAssignableFrom(cls)) {
                ju1 unknownFieldSetSchema = yt1.d;
                pr1<?> lite = sr1.a;
                schema = new lt1(unknownFieldSetSchema, lite, messageInfo.a());
            } else {
                ju1 unknownFieldSetSchema2 = yt1.b;
                pr1<?> full = sr1.b;
                if (full == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = new lt1(unknownFieldSetSchema2, full, messageInfo.a());
            }
            return schema;
        } else {
            nt1 messageInfoFactory;
            ss1 extensionSchema;
            ju1 unknownFieldSetSchema3;
            pr1<?> extensionSchema2;
            ct1 listFactory;
            if (cs1.class.isAssignableFrom(cls)) {
                messageInfoFactory = pt1.b;
                extensionSchema = ss1.b;
                unknownFieldSetSchema3 = yt1.d;
                // A b() value of 1 selects sr1.a here; any other value leaves the extension schema
                // null.
                if (messageInfo.b() == 1) {
                    extensionSchema2 = sr1.a;
                } else {
                    extensionSchema2 = null;
                }
                listFactory = et1.b;
            } else {
                messageInfoFactory = pt1.a;
                extensionSchema = ss1.a;
                // For classes outside cs1, a b() value of 1 also switches the unknown-field schema
                // from yt1.c to yt1.b and requires sr1.b to be loaded.
                if (messageInfo.b() == 1) {
                    unknownFieldSetSchema3 = yt1.b;
                    extensionSchema2 = sr1.b;
                    if (extensionSchema2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                } else {
                    unknownFieldSetSchema3 = yt1.c;
                    extensionSchema2 = null;
                }
                listFactory = et1.a;
            }
            return kt1.j(messageInfo, messageInfoFactory, extensionSchema, unknownFieldSetSchema3, extensionSchema2, listFactory);
        }
    }
}

/*
 * Declares a class read from binary form that reports a name, a ClassId and a KotlinClassHeader,
 * and accepts a Creator or Marker paired with a byte array. A Creator turns a ClassId and
 * SourceElement into an Emitter. The Emitter takes named values, opens nested Emitters through
 * visitChild and opens a Visitor for constants and fields through visitLabel.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface BinaryClass {

    void addFactory(Creator creator, byte[] data);

    void addAttribute(Marker marker, byte[] data);

    String getName();

    ClassId getDescriptor();

    KotlinClassHeader getTable();

    interface Emitter {

        void visitValue(Name name, Object value);

        Emitter visitChild(Name name, ClassId descriptor);

        Visitor visitLabel(Name name);

        void visitCall(Name name, ClassId descriptor, Name target);

        void finish();

    }

    interface Visitor {

        void visitConstant(Object value);

        void visitField(ClassId descriptor, Name name);

        void end();

    }

    /**
     * Adds no members, so an ExtendedCreator is used exactly as a Creator.
     */
    interface ExtendedCreator extends Creator {
    }

    interface Creator {

        Emitter create(ClassId descriptor, SourceElement context);

    }

    interface Marker {
    }

}

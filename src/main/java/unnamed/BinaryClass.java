package unnamed;

public interface BinaryClass {

    /**
     * Both add methods take raw bytes together with their key object.
     */
    void addFactory(Creator creator, byte[] data);

    void addAttribute(Marker marker, byte[] data);

    String getName();

    Descriptor getDescriptor();

    ClassTable getTable();

    /**
     * visitChild returns a nested Emitter and visitLabel returns a Visitor.
     */
    interface Emitter {

        void visitValue(Name name, Object value);

        Emitter visitChild(Name name, Descriptor descriptor);

        Visitor visitLabel(Name name);

        void visitCall(Name name, Descriptor descriptor, Name target);

        void finish();

    }

    interface Visitor {

        void visitConstant(Object value);

        void visitField(Descriptor descriptor, Name name);

        void end();

    }

    /**
     * Adds no methods and only marks a Creator as a separate kind.
     */
    interface ExtendedCreator extends Creator {
    }

    interface Creator {

        Emitter create(Descriptor descriptor, ClassContext context);

    }

    interface Marker {
    }

}

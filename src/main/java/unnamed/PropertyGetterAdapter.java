package unnamed;

public class PropertyGetterAdapter extends n35 {
    public PropertyGetterAdapter(t45 property,
                                 String owner,
                                 String signature) {
        // The last argument is 1 unless property is an r45, in which case it is 0.
        super(w25.NO_RECEIVER,
                ((x25) property).b(), owner, signature, !(property instanceof r45) ? 1 : 0);
    }

    @Override
    public Object get() {
        // Calls the getter with no arguments.
        return getGetter().call();
    }
}

package unnamed;

public final class ToStateFunction extends g35 implements i25 {
    public static final ToStateFunction INSTANCE = new ToStateFunction();

    public ToStateFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e15.a state = (e15.a) obj;
        // A non-p06 state maps to null; an argument that is not an e15.a throws
        // ClassCastException.
        return (p06) (state instanceof p06 ? state : null);
    }
}

package unnamed;

public final class NegativeOneResolver implements hb2 {
    public static final hb2 instance = new NegativeOneResolver();

    @Override // unnamed.hb2
    public final Object a(nb2 task) {
        Object obj = zu2.c;
        return -1;
    }
}

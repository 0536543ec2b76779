package unnamed;

import androidx.fragment.app.Fragment;

public final class WelcomeFragment$ViewModelCreator extends g35 implements x15 {
    public final Fragment fragment;
    public final x15 storeProducer;

    /**
     * The qualifier, extras and parameters producers are accepted but not stored. Only the
     * fragment and storeProducer reach invoke.
     */
    public WelcomeFragment$ViewModelCreator(final Fragment fragment, final m76 qualifier, final x15 extrasProducer, final x15 storeProducer, final x15 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }

    @Override
    public Object invoke() {
        return MathUtils2.b0(this.fragment, null, null, this.storeProducer, w35.a(WelcomeViewModel.class), null);
    }
}

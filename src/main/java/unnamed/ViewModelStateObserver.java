package unnamed;

public final class ViewModelStateObserver extends Lambda implements Function1 {
    public final ViewModelHost owner;

    @Override
    public Object invoke(Object value) {
        ViewModelState state = (ViewModelState) value;
        // The loading indicator shows only for LoadingState, and every other state hides it.
        owner.showLoading(Intrinsics.a(state, LoadingState.INSTANCE));
        // The error handler runs after loading has already been hidden.
        if(state instanceof ViewModelStateError) {
            owner.getErrorHandler().onError();
        }
        return Unit.a;
    }

    public ViewModelStateObserver(ViewModelHost owner) {
        super(1);
        this.owner = owner;
    }

}

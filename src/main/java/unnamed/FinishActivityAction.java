package unnamed;

public final class FinishActivityAction extends g35 implements x15 {
    public final BaseStateFragment owner;

    public Object invoke() {
        owner.requireActivity().finish();
        return rz4.a;
    }

    public FinishActivityAction(BaseStateFragment owner) {
        super(0);
        this.owner = owner;
    }
}

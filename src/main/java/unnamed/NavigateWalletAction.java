package unnamed;

public final class NavigateWalletAction extends LambdaBase implements NoArgFunction {
    public final NoArgFunction $navigateToWallet;

    /**
     * Runs the wrapped callback and returns the unit value the interface requires.
     */
    @Override
    public Object invoke() {
        this.$navigateToWallet.invoke();
        return UnitValue.INSTANCE;
    }

    public NavigateWalletAction(NoArgFunction navigateToWallet) {
        super(0);
        this.$navigateToWallet = navigateToWallet;
    }
}

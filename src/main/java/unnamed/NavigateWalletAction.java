/*
 * Wraps a navigate-to-wallet callback as a zero-argument function; invoke runs it and returns
 * Unit, for OfferPurchaseHandler's payment dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateWalletAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $navigateToWallet;

    @Override
    public Unit invoke() {
        this.$navigateToWallet.invoke();
        return Unit.INSTANCE;
    }

    public NavigateWalletAction(Function0<Unit> navigateToWallet) {
        super(0);
        this.$navigateToWallet = navigateToWallet;
    }
}

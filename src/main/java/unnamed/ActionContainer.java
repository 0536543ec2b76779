package unnamed;

/**
 * A finished valuable download that the user has not seen yet, with the code it was started with.
 */
public final class ActionContainer {
    public final ValuableAction action;
    public final String shoppingCode;

    public ActionContainer(ValuableAction action, String shoppingCode) {
        this.action = action;
        this.shoppingCode = shoppingCode;
    }
}

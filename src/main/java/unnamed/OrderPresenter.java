package unnamed;

import org.json.JSONObject;

/**
 * Takes the server's reply to a shopping order: the order was taken.
 */
public class OrderPresenter extends PayloadBuilder {
    public final ShoppingOrderHandler handler;

    public OrderPresenter(ShoppingOrderHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleResponse(JSONObject response) {
        ((OrderCallbacks) handler.requestCallbacks).onStart();
    }
}

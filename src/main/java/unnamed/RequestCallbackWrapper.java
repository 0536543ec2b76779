/*
 * Wraps a RequestCallback for one Order managed by an OrderManager. Each outcome first calls
 * OrderManager.finish for the order and then passes the same outcome to the delegate. Fatal
 * errors, server errors and required updates also remove the order from owner.orders under its
 * context-dependent key, while network errors leave it there. onError additionally calls
 * owner.onServerError when the parsed type has ordinal 8.
 */
package unnamed;

import android.os.Bundle;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

import java.util.Objects;

// finishes request and decides when to call callbacks
public class RequestCallbackWrapper implements RequestCallback {
    public final OrderManager owner;
    public final Order request;
    public final RequestCallback delegate;

    public RequestCallbackWrapper(OrderManager owner, Order request, RequestCallback delegate) {
        this.owner = owner;
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public void onFatalError() {
        OrderManager.finish(owner, request);
        owner.orders.remove(request.getKey(owner.context));
        delegate.onFatalError();
    }

    @Override
    public void onNetworkError() {
        // Only a network error keeps the order in owner.orders; every other outcome removes it.
        OrderManager.finish(owner, request);
        delegate.onNetworkError();
    }

    @Override
    public void onError(String typeString, String title, String description, Bundle additionalData) {
        OrderManager owner = this.owner;
        Objects.requireNonNull(owner);
        // A type string that does not parse throws JsonUnknownEnumException, which is caught, so
        // the order is still finished and the delegate still gets the error.
        try {
            // the notification type with ordinal 8 is reported to the owner
            if (ErrorCodes.Code.parse(typeString).ordinal() == 8) {
                owner.onServerError();
            }
        } catch (JsonUnknownEnumException e) {}

        OrderManager.finish(this.owner, request);
        this.owner.orders.remove(request.getKey(this.owner.context));
        delegate.onError(typeString, title, description, additionalData);
    }

    @Override
    public void onUpdateRequired() {
        OrderManager.finish(owner, request);
        owner.orders.remove(request.getKey(owner.context));
        delegate.onUpdateRequired();
    }
}

package unnamed;

import android.os.Bundle;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

import java.util.Objects;

// finishes request and decides when to call callbacks
public class RequestCallbackWrapper implements RequestCallback {
    public final RequestOwner owner;
    public final Request request;
    public final RequestCallback delegate;

    public RequestCallbackWrapper(RequestOwner owner, Request request, RequestCallback delegate) {
        this.owner = owner;
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess() {
        RequestOwner.finish(owner, request);
        // A finished request leaves pendingRequests under its owner-specific key.
        owner.pendingRequests.remove(request.keyFor(owner.id));
        delegate.onSuccess();
    }

    @Override
    public void onFailure() {
        RequestOwner.finish(owner, request);
        // On failure the request is finished but stays in pendingRequests.
        delegate.onFailure();
    }

    @Override
    public void onNotification(String typeString, String title, String description, Bundle additionalData) {
        RequestOwner owner = this.owner;
        Objects.requireNonNull(owner);
        // Unknown type strings are ignored; finishing and forwarding still happen.
        try {
            // the notification type with ordinal 8 is reported to the owner
            if (NotificationTypeAdapter.INSTANCE.fromJson(typeString).ordinal() == 8) {
                owner.onServerError();
            }
        } catch (JsonUnknownEnumException e) {}

        // In every path the owner's bookkeeping runs before the delegate is called.
        RequestOwner.finish(this.owner, request);
        this.owner.pendingRequests.remove(request.keyFor(this.owner.id));
        delegate.onNotification(typeString, title, description, additionalData);
    }

    @Override
    public void onCancel() {
        RequestOwner.finish(owner, request);
        owner.pendingRequests.remove(request.keyFor(owner.id));
        delegate.onCancel();
    }
}

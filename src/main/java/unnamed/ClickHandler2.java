package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Dispatches on kind: 0 submits the payment, 1 runs the success callback, 2 dismisses the payment
 * view. Any other kind throws. For every kind, owner must be a PaymentDialogFragment or the cast
 * fails.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickHandler2(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;

        if (i == 0) {
            PaymentPresenter paymentPresenter = ((PaymentDialogFragment) this.owner).presenter;
            if (paymentPresenter != null) {
                PaymentRepository repository = paymentPresenter.repository;
                mm0 request = mm0.d(((PaymentView) paymentPresenter.getView()).getPaymentData());
                Objects.requireNonNull(repository);
                PaymentRequestCallable callable = new PaymentRequestCallable(repository, request);
                pu4 single = new pu4(callable);
                PaymentResultMapper mapper = PaymentResultMapper.INSTANCE;
                hx4 mapperFunction = new hx4<>(mapper);
                xw4 mappedSingle = new xw4<>(mapperFunction, single);
                PaymentSubscribeAction onSubscribe = new PaymentSubscribeAction(paymentPresenter);
                at4 source = new dx4<>(mappedSingle, onSubscribe).d(tb3.a);
                PaymentFinishAction onFinish = new PaymentFinishAction(paymentPresenter);
                PaymentSuccessConsumer onSuccess = new PaymentSuccessConsumer(paymentPresenter);
                PaymentErrorConsumer onError = new PaymentErrorConsumer(paymentPresenter);
                ju4 observer = new ju4<>(onSuccess, onError);
                // The observer is checked before subscribing, so a null observer fails here and
                // nothing subscribes.
                Objects.requireNonNull(observer, "subscriber is null");
                try {
                    // A NullPointerException passes through unchanged. Any other throwable is
                    // rethrown as a NullPointerException with the original as its cause.
                    source.b(new bx4<>(observer, onFinish));
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    zb3.L(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            }
            // Reached only when presenter is null; the following throw null means this branch
            // never returns normally.
            f35.l("presenter");
            throw null;
        } else if (i == 1) {
            x15<rz4> function0 = ((PaymentDialogFragment) this.owner).onSuccessButtonClicked;
            if (function0 != null) {
                rz4 unit = function0.invoke();
            }
        } else if (i == 2) {
            PaymentPresenter paymentPresenter2 = ((PaymentDialogFragment) this.owner).presenter;
            if (paymentPresenter2 != null) {
                ((PaymentView) paymentPresenter2.getView()).dismiss();
            } else {
                f35.l("presenter");
                throw null;
            }
        } else {
            // throw null raises a NullPointerException for an unsupported kind.
            throw null;
        }
    }
}

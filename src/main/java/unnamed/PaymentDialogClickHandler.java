/*
 * One click listener class serves three click actions on a PaymentDialogFragment, chosen by the
 * kind passed at construction. Kind 0 starts a payment request through the presenter's repository
 * and routes RxJava callbacks back to the presenter. Kind 1 runs the fragment's success callback
 * if one is set. Kind 2 dismisses the presenter's view. The owner must be a PaymentDialogFragment
 * for every kind, or the cast throws ClassCastException. Its presenter must be set for kinds 0 and
 * 2.
 */
package unnamed;

import android.view.View;

import java.util.Objects;
import java.util.Optional;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PaymentDialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;

        if (i == 0) {
            PaymentPresenter paymentPresenter = ((PaymentDialogFragment) this.owner).presenter;
            if (paymentPresenter != null) {
                PaymentRepository repository = paymentPresenter.paymentRepository;
                // Optional.of rejects null, so a null payment data value throws
                // NullPointerException here, before any request is built.
                Optional<Boolean> request = Optional.of(((PaymentDialogView) paymentPresenter.getView()).getPaymentData());
                Objects.requireNonNull(repository);
                PaymentRequestCallable callable = new PaymentRequestCallable(repository, request);
                Single<cz.dalrenix.eticket.v3.base.network.PaymentData> single = Single.fromCallable(callable);
                PaymentResultMapper mapper = PaymentResultMapper.INSTANCE;
                Single<PaymentResult> mappedSingle = single.map(mapper);
                PaymentSubscribeAction onSubscribe = new PaymentSubscribeAction(paymentPresenter);
                Single<PaymentResult> source = mappedSingle.compose(SingleMainTransformer.INSTANCE.<PaymentResult>get()).doOnSubscribe(onSubscribe);
                PaymentFinishAction onFinish = new PaymentFinishAction(paymentPresenter);
                PaymentSuccessConsumer onSuccess = new PaymentSuccessConsumer(paymentPresenter);
                PaymentErrorConsumer onError = new PaymentErrorConsumer(paymentPresenter);
                Consumer<PaymentResult> observer = onSuccess;
                Objects.requireNonNull(observer, "subscriber is null");
                try {
                    // doFinally runs the finish action after success, error or disposal, so the
                    // presenter is told the request ended in every outcome.
                    source.doFinally(onFinish).subscribe(observer, onError);
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            }
            // Reached only when presenter is null; this intrinsic always throws, so the throw null
            // after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else if (i == 1) {
            Function0<Unit> function0 = ((PaymentDialogFragment) this.owner).getOnSuccessButtonClicked();
            if (function0 != null) {
                Unit unit = function0.invoke();
            }
        } else if (i == 2) {
            PaymentPresenter paymentPresenter2 = ((PaymentDialogFragment) this.owner).presenter;
            if (paymentPresenter2 != null) {
                ((PaymentDialogView) paymentPresenter2.getView()).dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            // A kind other than 0, 1 or 2 fails here with a NullPointerException.
            throw null;
        }
    }
}

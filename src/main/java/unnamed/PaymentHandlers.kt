package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment
import cz.dalrenix.eticket.v3.base.network.PaymentData
import cz.dalrenix.eticket.v3.base.network.PaymentRequest
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.Callable

/** Work on the I/O threads, results on the main thread. */
object SingleMainTransformer {
    fun <T> get(): SingleTransformer<T, T> = SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}

object ObservableMainTransformer {
    fun <T> get(): ObservableTransformer<T, T> = ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}

object CompletableMainTransformer {
    fun get(): CompletableTransformer = CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}

/** The outcome of a payment: paid, or waiting for the gateway at url. */
data class PaymentResult(val paid: Boolean, val paymentId: String, val url: String?, val credit: Int?, val creditToppedUp: Int)

object PaymentResultMapper : Function<PaymentData, PaymentResult> {
    override fun apply(data: PaymentData): PaymentResult =
        PaymentResult(data.status == "PAID", data.payment_id, data.url, data.credit, data.credit_topped_up ?: 0)
}

/** Sends the payment of the presenter's item; the remembered-card choice is kept for next time. */
class PaymentRequestCallable(private val repository: PaymentRepository, private val rememberCard: Optional<Boolean>) : Callable<PaymentData> {
    override fun call(): PaymentData {
        val remember = rememberCard.orElse(false)
        repository.sessionSource.saveRememberCard(remember)
        return repository.dataSource.api.pay(PaymentRequest(repository.itemId, repository.currency, remember))
    }
}

class PaymentSubscribeAction(private val presenter: PaymentPresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.view?.setLoading(true)
    }
}

class PaymentFinishAction(private val presenter: PaymentPresenter) : Action {
    override fun run() {
        presenter.view?.setLoading(false)
    }
}

/** A paid payment shows the success; a pending one opens the gateway. */
class PaymentSuccessConsumer(private val presenter: PaymentPresenter) : Consumer<PaymentResult> {
    override fun accept(result: PaymentResult) {
        result.credit?.let { presenter.creditRepository.store(it) }
        if (result.paid) {
            presenter.view?.showPlainSuccess()
        } else if (result.url != null) {
            presenter.paymentId = result.paymentId
            presenter.view?.openCustomTab(result.paymentId, result.url)
        }
    }
}

class PaymentErrorConsumer(private val presenter: PaymentPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log2.logError(error)
        presenter.view?.setLoading(false)
        (presenter.view as? Fragment)?.context?.let { Toast.makeText(it, error.message ?: it.getString(R.string.payment_failed), Toast.LENGTH_LONG).show() }
    }
}

/** The remembered-card state of the payment, shown in the dialog. */
class OffersHandler(private val presenter: PaymentPresenter) : Consumer<PaymentSession> {
    override fun accept(session: PaymentSession) {
        val view = presenter.view ?: return
        view.bindPaymentState(session.state, presenter.currency == "CTC", presenter.credits, presenter.title ?: "", presenter.image ?: "")
        view.setRememberCardChecked(session.rememberCard)
    }
}

class CreditsCallable(private val dataSource: CreditDataSource) : Callable<Int> {
    override fun call(): Int = dataSource.getCredit()
}

/** Keeps the balance the server told. */
class PaymentHandler(private val creditRepository: CreditRepository) : Function<Int, Int> {
    override fun apply(credit: Int): Int = creditRepository.store(credit)
}

class CreditHandler(private val presenter: PaymentPresenter, private val isCredit: Boolean) : Consumer<Int> {
    override fun accept(credit: Int) {
        // A credit payment's label shows the price in credits; the balance itself is shown from
        // CreditManager.
        presenter.view?.setPayButtonLabel(presenter.price, if (isCredit) "CTC" else presenter.currency)
    }
}

class PaymentStatusMapper(private val repository: PaymentRepository) : Function<PaymentData, PaymentResult> {
    override fun apply(data: PaymentData): PaymentResult {
        data.credit?.let { repository.creditRepository.store(it) }
        return PaymentResultMapper.apply(data)
    }
}

/** The gateway's payment completes once paid; otherwise it fails as not paid. */
class PaymentResultHandler(private val repository: PaymentRepository, private val reference: Optional<String>) : Function<PaymentResult, Completable> {
    override fun apply(result: PaymentResult): Completable =
        if (result.paid) Completable.complete() else Completable.error(PaymentNotPaidException(reference.get()))
}

class PaymentNotPaidException(paymentId: String) : Exception("Payment $paymentId is not paid")

class PaymentErrorHandler(private val repository: PaymentRepository, private val reference: Optional<String>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log2.logCaughtException(error)
    }
}

/** The gateway's payment is paid: show the topped-up credits. */
class SuccessHandler(private val presenter: PaymentPresenter) : Action {
    override fun run() {
        presenter.paymentId = null
        (presenter.view as? PaymentDialogFragment)?.showSuccess(presenter.credits)
    }
}

/** The success countdown has run out: close the dialog. */
class ProgressEndHandler(private val fragment: PaymentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}

/*
 * Runs a payment flow in a bottom-sheet dialog driven by a presenter. When its view is created it
 * loads the offer and the credit balance and passes both to the presenter. It then shows whatever
 * state the presenter pushes back: the pay button label, the payment mode, loading, and a one-time
 * success screen. The presenter must be assigned before onCreateView, which sets this fragment as
 * its view; onDestroyView detaches it. setupDialog inflates the binding that every other view
 * method reads. On resume, a pending payment id is rechecked against the API. A credit-balance
 * subscription is replaced on each onStart and disposed on dismiss.
 */
package unnamed

import android.app.ActivityOptions
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import cz.dalrenix.eticket.v3.base.data.domain.Offer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Optional
import java.util.concurrent.Callable

class PaymentDialogFragment : BaseBottomSheetDialogFragment(), PaymentDialogView {
    private lateinit var views: BottomSheetPaymentV2Binding
    /**
     * Must be set by the caller before the view is created, because onCreateView reads it first.
     */
    lateinit var presenter: PaymentPresenter

    /**
     * Kept so that onStart can replace the credit observer and onDismiss can dispose it.
     */
    private var creditUpdateDisposable: Disposable? = null
    /**
     * Stored in setupDialog; onActivityCreated styles its parent.
     */
    private lateinit var rootView: View
    /**
     * Invoked at the end of each onResume while non-null; showSuccess sets it back to null, so it
     * stops firing once success is shown.
     */
    private var onResumedShowSuccess: (() -> Unit)? = null
    var onSuccessButtonClicked: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is registered before the async loads start, since their handlers report back
        // through the presenter.
        presenter.view = this

        // Only the exact currency string "CTC" counts as a credit payment.
        val isCredit = presenter.currency == "CTC"
        val errorConsumer = Consumer<Throwable>(Log2::logError)

        // The offer is loaded through a callable and delivered on the main thread to
        // OffersHandler; failures are only logged.
        Single.fromCallable(Callable(presenter.offerRepository.offerSource::loadOffer))
            .compose(SingleMainTransformer.get())
            .subscribe(OffersHandler(presenter), errorConsumer)
        val creditRepository = presenter.creditRepository
        // Credits read from the data source pass through PaymentHandler before CreditHandler
        // receives them together with isCredit.
        Single.fromCallable(CreditsCallable(creditRepository.dataSource))
            .map(PaymentHandler(creditRepository))
            .compose(SingleMainTransformer.get())
            .subscribe(CreditHandler(presenter, isCredit), errorConsumer)

        (presenter.view as PaymentDialogView).setPayButtonLabel(presenter.price, presenter.currency)

        // The layout comes from setupDialog, so this only returns the base class view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dispose the credit subscription if it is still active
        creditUpdateDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Retaining the instance keeps the presenter, the flags and the pending callback across
        // configuration changes.
        setRetainInstance(true)

        // Inflated without a parent; setContentView at the end of this method attaches it.
        views = DataBindingUtil.inflate(
            LayoutInflater.from(context), 2131558461, null, false
        )

        views.buttonPay.setOnClickListener { presenter.onPaymentButtonClicked() }

        views.successButton.setOnClickListener { onSuccessButtonClicked?.invoke() }
        views.bottomSheetHelp.setOnClickListener { onSuccessButtonClicked?.invoke() }

        // Starts on the payment content; showSuccess later swaps these two visibilities.
        views.contentLayout.visibility = View.VISIBLE
        views.successLayout.visibility = View.GONE

        views.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {
                    // Returning true on DOWN keeps this view the gesture target, which is what
                    // lets it receive the matching UP.
                    MotionEvent.ACTION_DOWN -> {
                        // Pause the progress bar while the dialog is being pressed.
                        views.horizontalProgressbar.animationSuccess?.pause()
                        views.horizontalProgressbar.animationFinish?.pause()
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        views.horizontalProgressbar.animationSuccess?.resume()
                        views.horizontalProgressbar.animationFinish?.resume()

                        // Report the click so accessibility services see it
                        v.performClick()
                    }
                }

                // UP and every other action fall through to false.
                return false
            }

        })

        rootView = views.root

        dialog.setContentView(views.root)
    }

    override fun openCustomTab(uuid: String, url: String) {
        // Builds a Custom Tabs launch by hand; the session extra must be present, even with a null
        // binder, for a browser to treat the intent as a tab.
        val intent = Intent("android.intent.action.VIEW")
        val sessionExtras = Bundle()
        sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
        intent.putExtras(sessionExtras)
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)
        // Enter animations go in as startActivity options, while the exit bundle travels as an
        // extra for when the tab closes.
        val startAnimations = ActivityOptions.makeCustomAnimation(requireContext(), R.anim.custom_tab_slide_in_right, R.anim.custom_tab_slide_out_left).toBundle()
        intent.putExtra(
            "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
            ActivityOptions.makeCustomAnimation(
                requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right
            ).toBundle()
        )
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", requireContext().getColor(2131099690))
        intent.putExtra(
            "android.support.customtabs.extra.CLOSE_BUTTON_ICON",
            BitmapFactory.decodeResource(resources, 2131231053)
        )
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val context = requireContext()
        intent.data = Uri.parse(url)
        context.startActivity(intent, startAnimations)
        // Restores the pay button so it is usable when the user comes back.
        setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        // Only when the presenter holds a payment id is the payment status rechecked on resume.
        val paymentId = presenter.paymentId
        if (paymentId != null) {
            val paymentRepository = presenter.paymentRepository
            val reference = Optional.of(paymentId)
            // The status is mapped and turned into a completable, and PaymentResultHandler decides
            // whether it completes. Errors reach PaymentErrorHandler through doOnError, and the
            // subscribe error consumer is empty. SuccessHandler runs only on completion.
            paymentRepository.dataSource.api.checkPayment(reference.get() as String)
                .map(PaymentStatusMapper(paymentRepository))
                .flatMapCompletable(PaymentResultHandler(paymentRepository, reference))
                // Only the error callback does work, the other lifecycle callbacks are no-ops
                .doOnError(PaymentErrorHandler(paymentRepository, reference))
                .compose(CompletableMainTransformer.get())
                .subscribe(SuccessHandler(presenter), Consumer<Throwable> { })
        }

        // This runs right after the recheck is started, not after it finishes, since that chain is
        // asynchronous.
        onResumedShowSuccess?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // Allows showing after state has been saved without an exception, at the cost of the add
        // being lost if state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun isRememberCardChecked(): Boolean = views.checkboxRememberCard.isChecked

    override fun setRememberCardChecked(isChecked: Boolean) {
        views.checkboxRememberCard.isChecked = isChecked
        // Skips the checkbox toggle animation so the state appears at once.
        views.checkboxRememberCard.jumpDrawablesToCurrentState()
    }

    /**
     * A zero top-up selects the offer-based texts in showSuccess.
     */
    override fun showPlainSuccess() = showSuccess(0.0)

    override fun bindPaymentState(
        sessionState: SessionState,
        isCreditPayment: Boolean,
        creditsValue: Double,
        title: String,
        image: String
    ) {
        // The image and price badge appear only for a non-credit payment with nonzero credits, for
        // example isCreditPayment false and credits 50.0 gives a badge of 50 "CTC". Otherwise the
        // image is hidden and the title gets 40dp top padding.
        if (!isCreditPayment && creditsValue != 0.0) {
            views.textTitle.setPadding(0, 0, 0, 0)
            views.termsOfUse.setPadding(0, 0, 0, 0)
            views.paymentImageContainer.visibility = View.VISIBLE

            val imageView = views.paymentImageView
            val imageLoader = coil.Coil.imageLoader(imageView.context)
            val request = coil.request.ImageRequest.Builder(imageView.context)
            request.data(image)
            request.target(imageView)
            imageLoader.enqueue(request.build())

            views.priceBadge.setPrice(creditsValue, "CTC")
        } else {
            views.paymentImageContainer.visibility = View.GONE
            views.textTitle.setPadding(0, dpToPxFloat(40).toInt(), 0, 0)
            views.termsOfUse.setPadding(dpToPxFloat(16).toInt(), 0, dpToPxFloat(16).toInt(), 0)
        }

        // Any nonzero credits value replaces the given title, whatever the payment mode.
        views.textTitle.text = if (creditsValue != 0.0) {
            requireContext().getString(2131886965)
        } else title

        if (isCreditPayment) {
            views.termsOfUse.setText(2131886165)
            views.checkboxRememberCard.visibility = View.GONE
            views.gatewayProviderContainer.visibility = View.GONE

        } else {
            // Branches on the enum position: 0 versus 1 or 2. Other positions leave the texts
            // unchanged, so reordering SessionState changes this mapping.
            when (sessionState.ordinal) {
                0 ->
                {
                    views.termsOfUse.setText(2131886166)
                    views.checkboxRememberCard.setText(2131886160)
                }

                1, 2 ->
                {
                    views.termsOfUse.setText(2131886167)
                    views.checkboxRememberCard.setText(2131886161)
                }
            }
        }
    }

    override fun setPayButtonLabel(price: Double?, currency: String) {
        // The price must be non-null here, or the non-null assertion throws.
        val priceValue = price!!
        if ("CTC" == currency) {
            views.buttonPay.setState(
                requireContext().getString(2131886245),
                credit = priceValue
            )
        } else {
            views.buttonPay.setState(
                requireContext().getString(2131886158, formatAmount(priceValue, currency != "CTC"))
            )
        }
    }


    /**
     * isVisible means loading: true hides the pay button, shows the spinner and blocks cancelling;
     * false reverses all three.
     */
    override fun setLoading(isVisible: Boolean) {
        views.buttonPay.visibility = if (!isVisible) View.VISIBLE else View.GONE
        views.progressBar.visibility = if (!isVisible) View.GONE else View.VISIBLE
        setCancelable(!isVisible)
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Never reset in this class, so the success screen is built at most once per fragment
     * instance.
     */
    private var showingSuccess = false
    fun showSuccess(creditToppedUp: Double) {
        if (showingSuccess) {
            return
        }
        showingSuccess = true

        setCancelable(true)

        // A nonzero top-up uses a fixed title. Otherwise the offer type's title is used, and a
        // default applies when the offer or its type is null.
        views.successTitleTextView.text = requireContext().getString(
            if (creditToppedUp != 0.0)
                2131886298
            else
                presenter.offer?.objectType?.successTitleRes ?: 2131887115
        )

        // The top-up is truncated before plural selection and formatting, so 12.7 selects and
        // shows 12.
        views.successSubtitleTextView.text = if (creditToppedUp != 0.0) {
            requireContext().getString(2131887145) + " " +
                requireContext().resources.getQuantityString(
                    2131755008,
                    creditToppedUp.toInt(),
                    creditToppedUp.toInt()
                )
        } else {
            requireContext().getString(presenter.offer?.objectType?.successSubtitleRes ?: 2131886297)
        }

        // Shows the current balance from the shared CreditManager, truncated to an integer.
        views.creditValueTextView.text =
            CreditManager.getInstance(requireContext()).creditCurrentValue.toInt().numberFormatter()

        views.contentLayout.visibility = View.GONE
        views.successLayout.visibility = View.VISIBLE

        // Resetting progress makes the animation play from its start each time.
        views.success.progress = 0f
        views.success.playAnimation()

        // The countdown bar is only shown from the second success onwards
        val preferencesManager = SharedPreferencesManager.getInstance(requireContext())
        // The flag defaults to true. The first success only clears it. Every later success shows a
        // 5000 ms countdown bar that ends in ProgressEndHandler.
        if (preferencesManager.preferences.getBoolean(
                "cz.dalrenix.eticket.persistence.FIRST_SUCCESS_BOTTOM_SHEET", true
            )
        ) {
            preferencesManager.preferences.edit().putBoolean(
                "cz.dalrenix.eticket.persistence.FIRST_SUCCESS_BOTTOM_SHEET", false
            ).apply()
        } else {
            views.horizontalProgressbar.visibility = View.VISIBLE
            views.horizontalProgressbar.start(5000L, ProgressEndHandler(this))
        }

        onResumedShowSuccess = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Needs rootView from setupDialog, and its parent exists only after the content view is
        // set.
        super.onActivityCreated(savedInstanceState)

        (rootView.parent as View).setBackgroundColor(Color.TRANSPARENT)
        (rootView.parent as View).apply {
            // Expects the sheet's parent layout params to be CoordinatorLayout ones; adds 16dp
            // side margins over the transparent background.
            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                setMargins(dpToPxFloat(16).toInt(), 0, dpToPxFloat(16).toInt(), 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reattached on each start; the handler opens the terms page.
        views.termsOfUse.setOnClickListener {
            requireContext().openUrl("https://www.terms.example/cs/obchodni-podminky".toUri())
        }

        // The old subscription is disposed first, so at most one credit observer is live. The
        // emitted value is ignored and the text is reread from the manager.
        creditUpdateDisposable?.dispose()
        creditUpdateDisposable = CreditManager.getInstance(requireContext())
            .observeCreditValue()
            .compose(ObservableMainTransformer.get())
            .subscribe(Consumer<Int> {
                views.creditValueTextView.text =
                    CreditManager.getInstance(requireContext()).creditCurrentValue.toInt().numberFormatter()
            }, Consumer<Throwable> {
                // Failures are only logged with a prefixed message; the text keeps its last value.
                logErrorMessage(it, buildLogMessage(it, "Error while subscribing credit value: "))
            })
    }

    companion object {
        /**
         * Packs the purchase details into arguments under fixed keys; a null credits becomes 0.0.
         * The presenter is not set here.
         */
        fun newInstance(
            itemId: String,
            currency: String,
            price: Double,
            credits: Double? = null,
            title: String? = null,
            image: String? = null,
            offer: Offer? = null
        ): PaymentDialogFragment {
            val arguments = Bundle().apply {
                putString("item_id", itemId)
                putString("currency", currency)
                putDouble("price", price)
                putDouble("credits", credits ?: 0.0)
                putString("title", title)
                putString("image", image)
                // The offer is stored as a Serializable, so it is copied into the bundle rather
                // than shared.
                putSerializable("argOffer", offer)
            }

            return PaymentDialogFragment().apply { setArguments(arguments) }
        }
    }
}

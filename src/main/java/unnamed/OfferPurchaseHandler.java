/*
 * Decides what happens when a user picks an offer. Logged-out users get a login dialog carrying an
 * OfferAfterLoginAction built from the same arguments. Logged-in users first pass an age check
 * when the offer sets a minimum age. Priced offers then go to an insufficient-funds sheet or a
 * payment dialog, and unpriced ones go straight to downloadValuable. Each branch shows at most one
 * dialog or sheet and returns.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cz.dalrenix.eticket.v3.base.data.domain.Offer;
import cz.dalrenix.eticket.v3.base.data.domain.User;

import java.time.LocalDate;
import java.time.Period;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OfferPurchaseHandler {
    public static final OfferPurchaseHandler INSTANCE = new OfferPurchaseHandler();
    public static final Set<Offer> offers = new LinkedHashSet<>();

    public final void handleOffer(BaseFragment fragment, Offer offer, Function0<Unit> navigateToWallet, Function0<Unit> downloadValuable) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(offer, "offer");
        Intrinsics.checkNotNullParameter(navigateToWallet, "navigateToWallet");
        Intrinsics.checkNotNullParameter(downloadValuable, "downloadValuable");
        if (AppSession.INSTANCE.isLoggedIn()) {
            Number minAge = offer.getMinAge();
            if (minAge != null) {
                int intValue = minAge.intValue();
                User user = AppSession.INSTANCE.getUser();
                Date bornDate = null;
                if (user != null) {
                    bornDate = user.getBornDate();
                }
                // Without a birth date no age can be computed, so only the need-age dialog is
                // shown.
                if (bornDate == null) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
                    AppExtensionsKt.showNeedAgeDialog(requireContext);
                    return;
                }
                // Age as the period between the birth date and today in the default time zone.
                LocalDate birthDate = OfferExtensions.toDateTime(bornDate.getTime()).toLocalDate();
                LocalDate today = LocalDate.now();
                Period zero = Period.ZERO;
                Objects.requireNonNull(birthDate);
                LocalDate end = LocalDate.from(today);
                // The steps below compute the period from birthDate to today by hand: whole months
                // apart, then the day difference, borrowing a month when the signs disagree.
                long totalMonths = (end.getYear() * 12L + end.getMonthValue()) - (birthDate.getYear() * 12L + birthDate.getMonthValue());
                int days = end.getDayOfMonth() - birthDate.getDayOfMonth();
                // Example: born on day 20, today day 10 of the month 25 months later gives
                // totalMonths 25 and days -10, so totalMonths becomes 24, days are counted from
                // the birth date plus 24 months, and years is 2.
                if (totalMonths > 0L && days < 0) {
                    totalMonths -= 1L;
                    LocalDate shifted = birthDate.plusMonths(totalMonths);
                    days = (int) (end.toEpochDay() - shifted.toEpochDay());
                } else if (totalMonths < 0L && days > 0) {
                    totalMonths += 1L;
                    days -= end.lengthOfMonth();
                }
                long years = totalMonths / 12L;
                int months = (int) (totalMonths % 12L);
                // toIntExact throws ArithmeticException if years exceed int range.
                int wholeYears = Math.toIntExact(years);
                Period age;
                if ((wholeYears | months | days) == 0) {
                    age = Period.ZERO;
                } else {
                    age = Period.of(wholeYears, months, days);
                }
                Intrinsics.checkNotNullExpressionValue(age, "Period.between(\n        \u2026LocalDate.now()\n        )");
                // Only whole years are compared, so a user reaching the minimum age later this
                // year is refused.
                if (age.getYears() < intValue) {
                    OfferExtensions.showFragmentAlertDialog(fragment, AgeRestrictionDialogBuilder.INSTANCE);
                    return;
                }
            }
            if (offer.getPrice() != null) {
                CreditManager creditManager = CreditManager.getInstance(fragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(creditManager, "CreditManager.getInstanc…ragment.requireContext())");
                // The balance is truncated to a whole number before comparing with the price.
                Double valueOf = Double.valueOf(creditManager.getBalance().intValue());
                Double price = offer.getPrice();
                // The balance check applies only to the currency "CTC"; a shortfall in any other
                // currency still opens the payment dialog.
                if (valueOf.doubleValue() < (price != null ? price.doubleValue() : 0.0d) && Intrinsics.areEqual(offer.getCurrency(), "CTC")) {
                    BottomSheetDialogFragment insufficientFundsSheet = new InsufficientFundsSheet();
                    // actionCallback is a static field, so each new sheet replaces the callback
                    // set for an earlier one.
                    InsufficientFundsSheet.actionCallback = new IndexedCallback(0, insufficientFundsSheet, fragment);
                    insufficientFundsSheet.show(fragment.getParentFragmentManager(), "INSUFFICIENT_FUNDS_BOTTOM_SHEET");
                    return;
                }
                PaymentDialogFragment.Companion companion = PaymentDialogFragment.Companion;
                String shoppingId = offer.getShoppingId();
                // A missing shopping id or currency falls back to "" or "CTC" before newInstance
                // is called.
                if (shoppingId == null) {
                    shoppingId = "";
                }
                String currency = offer.getCurrency();
                if (currency == null) {
                    currency = "CTC";
                }
                Double price2 = offer.getPrice();
                PaymentDialogFragment paymentDialog = companion.newInstance(shoppingId, currency, price2 != null ? price2.doubleValue() : 0.0d, null, offer.getTitle(), offer.getImage(), offer);
                // The success button is wired to an IndexedCallback holding navigateToWallet
                // wrapped in NavigateWalletAction, plus the dialog itself.
                paymentDialog.setOnSuccessButtonClicked(new IndexedCallback(1, new NavigateWalletAction(navigateToWallet), paymentDialog));
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "fragment.parentFragmentManager");
                paymentDialog.show(parentFragmentManager, "TOP_UP_BOTTOM_SHEET");
                return;
            }
            // Offers without a price skip payment entirely.
            downloadValuable.invoke();
            return;
        }
        Context requireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "fragment.requireContext()");
        AppExtensionsKt.showLoginDialogDefaults$default(requireContext2, 2131886734, 2131886733, new OfferAfterLoginAction(fragment, offer, navigateToWallet, downloadValuable), null, false, null, false, 120);
    }
}

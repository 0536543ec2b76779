/*
 * Observes a User value and shows its formatted bank account number as the summary of the owner
 * fragment's bank-account preference, or a string resource from the preference's context when
 * there is no number.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import cz.dalrenix.eticket.v3.base.data.domain.BankAccount;
import cz.dalrenix.eticket.v3.base.data.domain.BankAccountNumber;
import cz.dalrenix.eticket.v3.base.data.domain.User;

import java.util.Objects;

public final class BankAccountPreferenceUpdater<T> implements Observer {
    public final SettingsFragment owner;

    public BankAccountPreferenceUpdater(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        // A null user, bank account or account number each collapse to a null formatted string,
        // which takes the fallback branch below.
        User user = (User) obj;
        SettingsFragment owner = this.owner;
        BankAccount bankAccount = user != null ? user.getBankAccount() : null;
        BankAccountNumber bankAccountNumber = bankAccount != null ? bankAccount.getBankAccountNumber() : null;
        Objects.requireNonNull(owner);
        String number = bankAccountNumber != null ? bankAccountNumber.format() : null;
        // empty stays 1 for a null or zero-length formatted number, so format() returning "" still
        // shows the fallback text.
        int empty = 1;
        if (!(number == null || number.length() == 0)) {
            empty = 0;
        }
        if (empty == 0) {
            Preference preference = owner.bankAccountPreference;
            // With no preference attached to the owner, the update is skipped in both branches.
            if (preference != null) {
                preference.setSummary(bankAccountNumber != null ? bankAccountNumber.format() : null);
                return;
            }
            return;
        }
        Preference preference2 = owner.bankAccountPreference;
        if (preference2 != null) {
            preference2.setSummary(preference2.getContext().getString(2131887008));
        }
    }
}

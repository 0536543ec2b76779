package unnamed;

import androidx.preference.Preference;

import cz.dalrenix.eticket.v3.base.data.domain.BankAccount;
import cz.dalrenix.eticket.v3.base.data.domain.User;

import java.util.Objects;

public final class BankAccountPreferenceUpdater<T> implements iy {
    public final hk4 owner;

    public BankAccountPreferenceUpdater(hk4 owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object obj) {
        User user = (User) obj;
        hk4 owner = this.owner;
        // A null user, a missing bank account or a missing number all end up on the fallback
        // branch below.
        BankAccount bankAccount = user != null ? user.getBankAccount() : null;
        hj3 bankAccountNumber = bankAccount != null ? bankAccount.getBankAccountNumber() : null;
        int i = hk4.D;
        Objects.requireNonNull(owner);
        String number = bankAccountNumber != null ? bankAccountNumber.c() : null;
        int empty = 1;
        // Null and empty numbers are treated alike; both take the fallback resource string instead
        // of the number.
        if (!(number == null || number.length() == 0)) {
            empty = 0;
        }
        if (empty == 0) {
            Preference preference = owner.t;
            // The preference may not exist yet; then this update is dropped without error.
            if (preference != null) {
                preference.Z(bankAccountNumber != null ? bankAccountNumber.c() : null);
                return;
            }
            return;
        }
        Preference preference2 = owner.t;
        if (preference2 != null) {
            preference2.Z(preference2.g.getString(2131887008));
        }
    }
}

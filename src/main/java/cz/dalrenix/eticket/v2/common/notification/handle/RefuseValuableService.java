/*
 * Adds to the dismiss handling. After the parent hands the notification tag and id on for
 * cancelling, each code in the VALUABLE_CODES array gets its own ValuableRefusal, executed with
 * this service as context.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import android.content.Intent;

import java.util.Arrays;

import unnamed.ValuableRefusal;

public class RefuseValuableService extends DismissNotificationService {

    public static final String TAG2 = RefuseValuableService.class.getSimpleName();

    /**
     * The implicit super() runs the parent constructor, so the worker thread is named with the
     * parent's TAG, not TAG2.
     */
    public RefuseValuableService() {
    }

    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (intent == null) {
            return;
        }

        String[] valuableCodes = intent.getStringArrayExtra("VALUABLE_CODES");
        Arrays.toString(valuableCodes);

        // A missing array means nothing to refuse, and an empty array loops zero times.
        if (valuableCodes == null) {
            return;
        }

        for (String valuableCode : valuableCodes) {
            ValuableRefusal valuableRefusal = new ValuableRefusal(valuableCode);
            valuableRefusal.execute(this);
        }
    }
}

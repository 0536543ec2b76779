/*
 * Stores the incoming camera result in the shared info state, then picks the next step of a
 * capture sequence. The step logged as triggerAf runs only when imageCapture.p is set, the result
 * reports ON_MANUAL_AUTO and its nh state is INACTIVE, and it marks info.b. The mode from
 * imageCapture.B() then decides whether the step logged as triggerAePrecapture runs, which marks
 * info.c and returns that step's future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AfTriggerFunction implements jk {

    public final sf imageCapture;
    public final sf.i info;

    @Override
    public final ListenableFuture apply(Object it) {
        sf imageCapture = this.imageCapture;
        rh result = (rh) it;

        info.a = result;

        // info.a was assigned just above, so info.a.h() reads the same result as the result
        // variable.
        if (imageCapture.p && result.f() == mh.ON_MANUAL_AUTO && info.a.h() == nh.INACTIVE) {
            CameraLogger.log("ImageCapture", "triggerAf", null);
            info.b = true;
            imageCapture.b().f().addListener(id.g, r6.h());
        }

        boolean flashRequired;
        switch (imageCapture.B()) {
            case 0:
                flashRequired = info.a.g() == lh.FLASH_REQUIRED;
                break;
            case 1:
                flashRequired = true;
                break;
            case 2:
                flashRequired = false;
                break;
            default:
                // Any mode other than 0, 1 or 2 fails here instead of falling through to a flash
                // decision.
                throw new AssertionError(imageCapture.B());
        }

        if (flashRequired) {
            CameraLogger.log("ImageCapture", "triggerAePrecapture", null);
            info.c = true;

            return imageCapture.b().a();
        }
        return ok.d(null);
    }

    public AfTriggerFunction(sf imageCapture, sf.i state) {
        this.imageCapture = imageCapture;
        info = state;
    }
}

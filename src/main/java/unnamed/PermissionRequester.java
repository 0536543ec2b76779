/*
 * Checks a permission request before passing it on: every name must be non-empty, and an activity
 * implementing the validator may check the request code first.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.text.TextUtils;

import java.util.Arrays;

public class PermissionRequester extends ContextCompat {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public interface PermissionRequestValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    /**
     * propNames must be non-null; propType is passed on as the request code.
     */
    public static void requestPermissions(Activity activity, String[] propNames, int propType) {
        int len = propNames.length;

        for(int i = 0; i < len; ++i) {
            String prop = propNames[i];
            // isEmpty is true for both null and "", and the message prints the whole array.
            if (TextUtils.isEmpty(prop)) {
                String tmpl = "Permission request for permissions " + Arrays.toString(propNames);
                String exceptionMessage = tmpl + " must not contain null or empty values";
                throw new IllegalArgumentException(exceptionMessage);
            }
        }

        // Lets the activity reject the request code, by throwing, before the request is sent.
        if (activity instanceof PermissionRequester.PermissionRequestValidator) {
            ((PermissionRequester.PermissionRequestValidator)activity).validateRequestPermissionsRequestCode(propType);
        }

        activity.requestPermissions(propNames, propType);
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for the package-private font loading of androidx core's FontsContractCompat: fetches
 * a downloadable font request from its provider and builds the typeface in the given style.
 */
public final class FontLoader {

    /** A loaded typeface, or null with the reason (a FontRequestCallback failure code). */
    public static final class a {
        public final Typeface typeface;
        public final int result;

        public a(Typeface typeface, int result) {
            this.typeface = typeface;
            this.result = result;
        }
    }

    public static a loadFont(String id, Context context, FontRequest request, int style) {
        FontsContractCompat.FontFamilyResult fonts;
        try {
            fonts = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new a(null, FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        if (fonts.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new a(null, fonts.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts.getFonts(), style);
        return new a(typeface, typeface != null ? FontsContractCompat.FontRequestCallback.RESULT_OK
                : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
}

/*
 * Maps lowercase two-letter country codes to a pair of image resource ids, one square and one
 * rounded, and looks entries up from free-form strings.
 */
package unnamed;

public enum CountryCode {

    CZ("cz", 2131230993, 2131230994),
    BR("br", 2131230991, 2131230992),
    DE("de", 2131230995, 2131230996),
    PL("pl", 2131230997, 2131230998),
    PT("pt", 2131230999, 2131231000),
    SK("sk", 2131231001, 2131231002),
    UA("ua", 2131231003, 2131231004),
    UK("uk", 2131231005, 2131231006),
    US("us", 2131231007, 2131231008);

    private final String mCode;
    private final int mRoundedImageRes;
    private final int mSquareImageRes;


    /**
     * Arguments come square first, then rounded, while the fields are declared rounded first, so
     * each constant's first int is its square image.
     */
    CountryCode(final String code, final int squareRes, final int roundedRes) {
        mCode = code;
        mSquareImageRes = squareRes;
        mRoundedImageRes = roundedRes;
    }


    /**
     * Lowercases before the linear scan, so "UA" finds UA; null or an unlisted code gives null
     * rather than throwing.
     */
    public static CountryCode fromValue(final String value) {
        if (value == null) {
            return null;
        }

        final String code = value.toLowerCase();
        for (final CountryCode countryCode : values()) {
            if (countryCode.getCode().equals(code)) {
                return countryCode;
            }
        }
        return null;
    }


    public String getCode() {
        return mCode;
    }


    public int getResRoundedImg() {
        return mRoundedImageRes;
    }


    public int getResSquareImg() {
        return mSquareImageRes;
    }
}

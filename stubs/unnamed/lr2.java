package unnamed;

import java.nio.charset.Charset;

/** Stand-in for an inlined Crashlytics internal: its shared UTF-8 charset. */
public final class lr2 {
    public static final Charset g = Charset.forName("UTF-8");
}

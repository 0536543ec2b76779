/*
 * Captures the arguments of a font load so that FontLoader.loadFont can run later through the
 * Callable interface, for example on an executor; call returns whatever loadFont returns, untyped.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public class FontRequestCallable implements Callable {
    public final String fontName;
    public final Context context;
    public final FontRequest request;
    public final int style;

    public FontRequestCallable(String str, Context context, FontRequest fontQuery, int i) {
        this.fontName = str;
        this.context = context;
        this.request = fontQuery;
        this.style = i;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return FontLoader.loadFont(this.fontName, this.context, this.request, this.style);
    }
}

/*
 * Static view helpers for three jobs: emptying the unthemed-entries map of a ThemedResourceCache
 * through reflection, filling an editor's hint from an enclosing WithHint view, and setting
 * tooltips across API levels. The reflective lookups of the cache class and its mUnthemedEntries
 * field run once. Their results are remembered in static fields, failures included, so later calls
 * skip the search.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.TooltipCompat;
import androidx.appcompat.widget.WithHint;

import java.lang.reflect.Field;

public final class ViewCompatUtils {
  public static Field unthemedEntriesField;
  public static boolean unthemedEntriesFieldLoaded;
  public static Field themedCacheUnusedField;
  public static boolean themedCacheUnusedFlag;
  public static Field fieldCacheUnused;
  public static boolean fieldCacheUnusedFlag;

  /**
   * Does nothing when the class or field cannot be found or the field cannot be read; a non-null
   * object of the wrong type makes get() throw IllegalArgumentException.
   */
  public static void clearUnthemedCache(Object object) {
    if (!themedResourceCacheLoaded) {
      try {
        themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
      } catch (ClassNotFoundException ignored) {
      } // Ignored
      // Set after the attempt whether or not it succeeded, so a missing class is searched for only
      // once.
      themedResourceCacheLoaded = true;
    }
    if (themedResourceCacheClass == null) {
      return;
    }
    if (!unthemedEntriesFieldLoaded) {
      try {
        unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
        unthemedEntriesField.setAccessible(true);
      } catch (NoSuchFieldException ignored) {
      } // Ignored
      // Also set on failure, leaving the field null so every later call returns early at the check
      // below.
      unthemedEntriesFieldLoaded = true;
    }
    Field entriesField = unthemedEntriesField;
    if (entriesField == null) {
      return;
    }
    LongSparseArray value = null;
    try {
      // The cast assumes the field holds a LongSparseArray; a null value is left alone.
      value = (LongSparseArray) entriesField.get(object);
    } catch (IllegalAccessException ignored) {
    } // Ignored
    if (value != null) {
      value.clear();
    }
  }

  public static InputConnection configureHintText(
     InputConnection ic,
     EditorInfo editorInfo,
     View view
  ) {
     // An existing hint is never overwritten, and a null connection is returned untouched; the
     // same connection object is returned in every case.
     if (ic == null || editorInfo.hintText != null) {
        return ic;
     }
     ViewParent parent = view.getParent();
     // Walks up the ancestors; the nearest WithHint supplies the hint. The walk stops at the first
     // parent that is not a View.
     while (parent instanceof View) {
        if (parent instanceof WithHint) {
            editorInfo.hintText = ((WithHint) parent).getHint();
           return ic;
        }
        parent = parent.getParent();
     }

     return ic;
  }

  public static Class<?> themedResourceCacheClass;
  public static boolean themedResourceCacheLoaded;

  public static void setTooltipCompat(View view, CharSequence tooltip) {
    // Levels below 26 route through TooltipCompat, because View.setTooltipText exists only from
    // API 26.
    int currentApiVersion = android.os.Build.VERSION.SDK_INT;
    // API 26 and above use the platform tooltip; older versions go through appcompat's TooltipCompat.
    if (currentApiVersion >= android.os.Build.VERSION_CODES.O) { // if API 26
      view.setTooltipText(tooltip);
    } else {
      TooltipCompat.setTooltipText(view, tooltip);
    }
  }
}

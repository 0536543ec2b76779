/*
 * Extends the AndroidX API 26 typeface helper and overrides its two reflection hooks for
 * Typeface's non-public createFromFamiliesWithDefault. One hook resolves the four-parameter
 * method, and the other calls it through the inherited method handle.
 */
package unnamed;

import androidx.core.graphics.TypefaceCompatApi26Impl;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends TypefaceCompatApi26Impl {
   @Override
   protected Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> type) throws NoSuchMethodException {
      // A one-element array of the family type is created only to get its array Class, which the
      // reflective lookup needs to match the first parameter.
      Class<?> arrayType = Array.newInstance(type, 1).getClass();
      Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{arrayType, String.class, Integer.TYPE, Integer.TYPE});
      // The method is not public, so access must be opened before invoke.
      method.setAccessible(true);
      return method;
   }

   @Override
   protected Typeface createFromFamiliesWithDefault(Object font) {
      try {
         // The single family is wrapped in an array of the inherited mFontFamily type, matching
         // the looked-up signature.
         Object fonts = Array.newInstance(mFontFamily, 1);
         Array.set(fonts, 0, font);
         return (Typeface)mCreateFromFamiliesWithDefault.invoke(null, fonts, "sans-serif", -1, -1);
      } catch (InvocationTargetException | IllegalAccessException e) {
         // Reflection failures are rethrown unchecked, so callers get no null Typeface.
         throw new RuntimeException(e);
      }
   }
}

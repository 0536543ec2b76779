/*
 * Immutable value holding a Coil fetch outcome: the drawable, whether it was sampled, and the data
 * source it came from, with value-based equality, hashing and text form.
 */
package unnamed;

import coil.decode.DataSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends FetchResultBase {
   public final Drawable drawable;

   public final boolean sampled;

   public final DataSource dataSource;

   public DrawableResult(Drawable drawable, boolean sampled, DataSource dataSource) {
      // The null marker only satisfies the base class's synthetic constructor signature.
      super((DefaultConstructorMarker) null);
      // Both object fields are checked non-null here, so the null branches in hashCode never fire
      // for instances built through this constructor.
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.drawable = drawable;
      this.sampled = sampled;
      this.dataSource = dataSource;
   }

   public boolean equals(Object other) {
      // Equal when it is the same instance, or another DrawableResult with equal drawable, the
      // same sampled flag and equal dataSource.
      return this != other ? (other instanceof DrawableResult ? (!Intrinsics.areEqual(this.drawable, ((DrawableResult)other).drawable) || this.sampled != ((DrawableResult)other).sampled || !Intrinsics.areEqual(this.dataSource, ((DrawableResult)other).dataSource) ? false : true) : false) : true;
   }

   @Override
   public int hashCode() {
      Drawable drawable = this.drawable;
      // Fold with multiplier 31: for hash codes d and s with sampled true the result is (d*31 +
      // 1)*31 + s.
      int result = (drawable != null ? drawable.hashCode() : 0) * 31;
      result = (result + (this.sampled ? 1 : 0)) * 31;
      DataSource dataSource = this.dataSource;
      return result + (dataSource != null ? dataSource.hashCode() : 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("DrawableResult(drawable=").append(this.drawable).append(", isSampled=").append(this.sampled)
            .append(", dataSource=").append(this.dataSource).append(")").toString();
   }
}
